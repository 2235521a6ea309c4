package com.ralrotro.layout.glt4;

import com.ralrotro.layout.TSLayoutData;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * This class implements the servlet helper engine. It reads the layout data from an input stream,
 * uses methods inherited from the superclass to convert it to and from the engine graph,
 * performs the layout and writes the result to an output stream.
 */
public class TSServletHelper extends TSRemoteLayoutEngine
{
    /**
     * The layout data.
     */
    TSLayoutData layoutData;

    /**
     * The input stream.
     */
    InputStream inputStream;

    /**
     * The output stream.
     */
    OutputStream outputStream;

    /**
     * Constructor.
     */
    public TSServletHelper(InputStream inputStream, OutputStream outputStream)
    {
        super();
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    /**
     * Fetches graph data.
     */
    public void fetchGraphData() throws IOException
    {
        try
        {
            // The constructor reads the stream header, so it blocks until that header arrives.
            ObjectInputStream in = new ObjectInputStream(inputStream);
            // The filter must be set before readObject, or no class check is made.
            in.setObjectInputFilter(LAYOUT_DATA_FILTER);
            layoutData = (TSLayoutData)in.readObject();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Only the message is carried over, not the cause. A refused class and a failed cast
            // both surface here.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Returns the data in the layout engine.
     */
    public TSLayoutData getLayoutData()
    {
        // Return
        return layoutData;
    }

    /**
     * This method runs the servlet helper to perform layout.
     */
    public void run() throws IOException
    {
        // Fetch graph data
        this.fetchGraphData();
        // The style must be converted before the layout. A null object in the stream passes the
        // cast and fails here.
        layoutStyle = convertLayoutStyle(layoutData.layoutStyle);
        
        

        // Graph data to DGraph
        this.graphDataToDGraph();

        // Layout graph
        this.performLayout();

        // DGraph to graph data
        this.dGraphToGraphData();

        // Store graph data
        this.storeGraphData();
        
        //release any memory resources
        freeResources();
    }

    /**
     * Stores graph data.
     */
    public void storeGraphData() throws IOException
    {
        // flush is needed because the object stream buffers. The stream is not closed, so the
        // caller keeps ownership of outputStream.
        ObjectOutputStream out = new ObjectOutputStream(outputStream);
        out.writeObject(layoutData);
        out.flush();
    }
}
