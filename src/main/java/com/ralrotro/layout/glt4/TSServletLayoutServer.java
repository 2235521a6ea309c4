package com.ralrotro.layout.glt4;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet which is used to perform the layout on the server.  This servlet
 * is basically a pass through which forwards the request to an instance of the
 * <code>TSServletHelper</code> class for processing, and allows the user to
 * avoid having to write a servlet.
 * 
 */
public class TSServletLayoutServer extends HttpServlet implements SingleThreadModel {

	/**
	 * <code>javax.servlet.Servlet</code>'s method to allow servlets to 
	 * release resources they have acquired. It is called once a servlet is 
	 * taken out of service, only after all existing threads within the service 
	 * method have finished or timed out. This method should not return until 
	 * all threads within the servlet's service method have exited.
	 */
	public void destroy() {
		System.out.println("Layout servlet destroyed ...");
	}

	/**
	 * Handles the HTTP <code>GET</code> method.
	 */
	public void doGet(
		HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException, IOException {

		// GET is handled exactly like POST, so both methods read a layout request from the request
		// body.
		doPost(request, response);
	}

	/**
	 * Handles the HTTP <code>POST</code> method.
	 */
	public void doPost(
		HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException, IOException {

		// The content type is set before the helper writes anything, since headers can no longer
		// change once the response is committed.
		response.setContentType("application/java");
		// The helper reads the request input stream and writes its result straight to the response
		// output stream.
		TSServletHelper helper = new TSServletHelper(request.getInputStream(), response.getOutputStream());
		helper.run();
	}

	/**
	 * <code>javax.servlet.Servlet</code>'s method to allow servlets to 
	 * initialize themselves.
	 */
	public void init(ServletConfig config) throws ServletException {
		try {
			super.init(config);
		} catch (Throwable e) {
			// Any failure in base initialization, including an Error, is rethrown as a
			// ServletException that keeps only the message text.
			throw new ServletException(e.getMessage());
		}
	}
}
