package com.ralrotro.layout.glt1;

import com.ralrotro.layout.TSLayoutData;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Layout engine that reads serialized layout data from an input stream and
 * writes the result to an output stream.
 */
public class TSServletHelper extends TSRemoteLayoutEngine
{


    /**
     * Null until fetchGraphData succeeds.
     */
    TSLayoutData layoutData;
    InputStream inputStream;
    OutputStream outputStream;


    /**
     * Creates an instance of this class, initializing the input and output
     * streams.
     *
     * @param  inStream   The input stream.
     * @param  outStream  The output stream.
     */
    public TSServletHelper( InputStream inStream, OutputStream outStream )
    {

        super();
        inputStream = inStream;
        outputStream = outStream;

    }


    /**
     * Fetches graph data from the input stream.
     * @throws IOException if an I/O error occurs.
     */
    public void fetchGraphData() throws IOException
    {

        try
        {
            // Read in the layout data.
            ObjectInputStream in = new ObjectInputStream(inputStream)
            {
                // Class names that isLayoutDataClass rejects fail here with InvalidClassException
                // before the class is resolved, and the fetch reports them as IOException.
                protected Class resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException
                {
                    if( !isLayoutDataClass(desc.getName()) )
                    {
                        throw new InvalidClassException(desc.getName(), "class not accepted in layout data");
                    }
                    return super.resolveClass(desc);
                }
            };
            layoutData = (TSLayoutData)in.readObject();
        }
        catch( Exception e )
        {
            e.printStackTrace();
            // Every failure, including ClassNotFoundException and a ClassCastException on the
            // result, becomes an IOException carrying only the message. The trace goes to standard
            // error.
            throw new IOException(e.getMessage());
        }

    }


    /**
     * Tells whether a class may appear in serialized layout data.
     */
    private static boolean isLayoutDataClass( String name )
    {
        String className = name;
        // Array descriptors: leading "[" dimensions are stripped, a single remaining letter is a
        // primitive element type and is accepted, and "Lname;" is unwrapped. Example:
        // "[[Ljava.lang.String;" becomes "java.lang.String".
        if( className.startsWith("[") )
        {
            while( className.startsWith("[") )
            {
                className = className.substring(1);
            }
            if( className.length()==1 )
            {
                return true;
            }
            if( className.startsWith("L") && className.endsWith(";") )
            {
                className = className.substring(1, className.length()-1);
            }
        }
        int dot = className.lastIndexOf('.');
        String packageName = (dot<0) ? "" : className.substring(0, dot);
        // Only the exact packages java.lang and java.util match, not subpackages such as
        // java.util.concurrent; any name starting with "com.ralrotro." matches.
        return className.startsWith("com.ralrotro.") ||
            packageName.equals("java.lang") ||
            packageName.equals("java.util");
    }


    /**
     * Gets the layout data.
     * @return The layout data.
     */
    public TSLayoutData getLayoutData()
    {
        return layoutData;
    }


    /**
     * Runs the layout engine.
     * @throws IOException if an I/O error occurs.
     */
    public void run() throws IOException
    {

        // Fetch the graph data.
        fetchGraphData();
        // Fill the graph.
        graphDataToDigraph();
        // Perform layout.
        performLayout();
        // Convert the digraph back to graph data.
        digraphToGraphData();
        // Store graph data.
        storeGraphData();
        // Free memory.
        freeResources();

    }


    /**
     * Stores graph data to the output stream.
     * @throws IOException if an I/O error occurs.
     */
    public void storeGraphData() throws IOException
    {

        ObjectOutputStream out = new ObjectOutputStream(outputStream);
        out.writeObject(layoutData);
        // The stream is not closed here, so flush is needed to push buffered bytes to the output
        // stream.
        out.flush();

    }


}
