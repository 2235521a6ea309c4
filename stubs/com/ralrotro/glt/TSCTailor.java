/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The tailor of circular layout: it keeps every value it is given.
 */
public class TSCTailor extends TSTailor
{

    boolean clusterByBiconnectivity;
    boolean clusterByGroupID;
    boolean clusterByIPAddress;
    int degree;
    boolean disableMaximumNodesInCluster;
    boolean disableMinimumNodesInCluster;
    int maximumNodesInCluster;
    int minimumNodesInCluster;
    double nodeSpacingMultiplier;


    /**
     * Sets whether nodes are clustered by biconnectivity.
     */
    public void clusterByBiconnectivity( boolean clusterByBiconnectivity )
    {
        this.clusterByBiconnectivity = clusterByBiconnectivity;
    }


    /**
     * Sets whether nodes are clustered by group ID.
     */
    public void clusterByGroupID( boolean clusterByGroupID )
    {
        this.clusterByGroupID = clusterByGroupID;
    }


    /**
     * Sets whether nodes are clustered by IP address.
     */
    public void clusterByIPAddress( boolean clusterByIPAddress )
    {
        this.clusterByIPAddress = clusterByIPAddress;
    }


    /**
     * Sets the degree that clusters nodes.
     */
    public void degree( int degree )
    {
        this.degree = degree;
    }


    /**
     * Sets whether the maximum number of nodes in a cluster is disabled.
     */
    public void disableMaximumNodesInCluster( boolean disableMaximumNodesInCluster )
    {
        this.disableMaximumNodesInCluster = disableMaximumNodesInCluster;
    }


    /**
     * Sets whether the minimum number of nodes in a cluster is disabled.
     */
    public void disableMinimumNodesInCluster( boolean disableMinimumNodesInCluster )
    {
        this.disableMinimumNodesInCluster = disableMinimumNodesInCluster;
    }


    /**
     * Sets the maximum number of nodes in a cluster.
     */
    public void maximumNodesInCluster( int maximumNodesInCluster )
    {
        this.maximumNodesInCluster = maximumNodesInCluster;
    }


    /**
     * Sets the minimum number of nodes in a cluster.
     */
    public void minimumNodesInCluster( int minimumNodesInCluster )
    {
        this.minimumNodesInCluster = minimumNodesInCluster;
    }


    /**
     * Sets the node spacing multiplier.
     */
    public void nodeSpacingMultiplier( double nodeSpacingMultiplier )
    {
        this.nodeSpacingMultiplier = nodeSpacingMultiplier;
    }

}
