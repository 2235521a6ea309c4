package com.ralrotro.layout;

import com.ralrotro.layout.data.TSGraphTopology;

import java.io.Serializable;

/**
* This class represents the data that is sent to perform a layout. Instances
* of this class are sent to the layout server as well as to the
* layout servlet to perform a layout.
*/
public class TSLayoutData implements Serializable
{
	/**
	* Stores the <CODE>TSGraphTopology</CODE> for the layout algorithm.
	*/
	public TSGraphTopology graphData;

	/**
	* Stores the <CODE>Integer</CODE> id for the layout algorithm object.
	*/
	public Integer id;

	/**
	* Stores the <CODE>String</CODE> status for the layout algorithm object.
	*/
	public String status;

	/**
	* Stores the status "needs layout" for the <CODE>TSLayoutData</CODE> object.
	*/
	public static final String STATUS_NEEDS_LAYOUT = "needs layout";

	/**
	* Stores the status "layout complete" for the <CODE>TSLayoutData</CODE> object.
	*/
	public static final String STATUS_LAYOUT_COMPLETE = "layout complete";

	/**
	* Stores the <CODE>String</CODE> name for the layout style to use.
	*/
	public String layoutStyle;

	/**
	* Stores the <CODE>String</CODE> version for the server.
	*/
	public String serverVersion;

	/**
	* Stores the available styles for the layout algorithm.
	*/
	public String availableStyles;

	/**
	* Stores the <CODE>long</CODE> timeout for the layout algorithm.
	*/
	public long timeout;
}
