package com.ralrotro.layout;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* A Remote Method Invocation (RMI) Layout Server can be used for 
* creating multiple layout requests.
*/
public interface TSRMILayoutServer extends Remote
{
	/**
	* Gets the layout data that can be used by the client for laying out the graph.
	* @param id the integer identification of the layout data.
	* @return a <CODE>TSLayoutData</CODE> object used by the client for laying out the graph.
	* @exception java.rmi.RemoteException
	* 		A <CODE>java.rmi.RemoteException</CODE> occurs during a layout operation.
	*/
	public TSLayoutData fetch(Integer id) throws RemoteException;

	/**
	* Gets the layout data that can be used by the client for laying out the graph.
	* @param id the integer identification of the layout data.
	* @return a <CODE>TSLayoutData</CODE> object used by the client for laying out the graph.
	* @exception java.rmi.RemoteException
	* 		A <CODE>java.rmi.RemoteException</CODE> occurs during a layout operation.
	*/
	public TSLayoutData fetchData(Integer id) throws RemoteException;

	/**
	* Gets the <CODE>Integer</CODE> identifier of this layout server.
	* @return the <CODE>Integer</CODE> identifier of this layout server.
	* @exception java.rmi.RemoteException
	* 		A <CODE>java.rmi.RemoteException</CODE> occurs during a layout operation.
	*/
	public Integer getID() throws RemoteException;

	/**
	* Stores the data specified in the <CODE>TSLayoutData</CODE> object.
	* @param layoutData a <CODE>TSLayoutData</CODE> object.
	* @exception java.rmi.RemoteException
	* 		A <CODE>java.rmi.RemoteException</CODE> occurs during a layout operation.
	*/
	public void store(TSLayoutData layoutData) throws RemoteException;

	/**
	* Stores the data specified in the <CODE>TSLayoutData</CODE> object.
	* @param layoutData a <CODE>TSLayoutData</CODE> object.
	* @exception java.rmi.RemoteException
	* 		A <CODE>java.rmi.RemoteException</CODE> occurs during a layout operation.
	*/
	public void storeData(TSLayoutData layoutData) throws RemoteException;
}
