package com.ralrotro.layout.glt1;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * Layout servlet for thin-client configurations, where all communication
 * between client and server is done using Java Serialization.
 *
 */
public class TSServletLayoutServer extends HttpServlet implements SingleThreadModel
{

    /**
     * Destroys the servlet.
     */
    public void destroy()
    {
        System.out.println("Layout servlet destroyed ...");
    }


    /**
     * Delegates processing to doPost().
     */
    public void doGet( HttpServletRequest req, HttpServletResponse res ) throws ServletException, IOException
    {
        // GET is handled like POST; the request body is read as serialized layout data.
        doPost(req, res);
    }


    /**
     * Get POSTed data.
     */
    public void doPost( HttpServletRequest req, HttpServletResponse res ) throws ServletException, IOException
    {
        // Each request gets its own helper, so no layout state carries over between requests.
        res.setContentType("application/java");
        (new TSServletHelper(req.getInputStream(), res.getOutputStream())).run();
    }


    /**
     * Initializes servlet.
     */
    public void init( ServletConfig config ) throws ServletException
    {
        try
        {
            super.init(config);
        }
        catch( Throwable e )
        {
            // Any Throwable is rethrown as ServletException, keeping only the message.
            throw new ServletException(e.getMessage());
        }
    }


}
