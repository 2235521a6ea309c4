package com.ralrotro.layout;

import com.ralrotro.graph.TSDGraph;

/**
* This interface defines the interface for a layout server 
* responsible for laying out graphs. A <CODE>TSLayoutServer</CODE> can 
* be implemented using many different techniques and methodologies.
*/
public interface TSLayoutServer
{
	/**
	* This method gets the available layout styles from the server.
	* @return the available layout styles from the server.
	*/
	public String getAvailableStyles();

	/**
	* This method gets the server version supported by this layout server.
	* @return the server version supported by this layout server.
	*/
	public String getServerVersion();

	/**
	* This method lays out the given graph and places the results in 
	* the passed graph.
	* @param graph a <CODE>TSDGraph</CODE> object.
	*/
	public void layout(TSDGraph graph) throws java.lang.Exception;
}
