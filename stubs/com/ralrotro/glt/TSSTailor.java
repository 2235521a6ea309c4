/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The tailor of symmetric layout: it keeps every value it is given.
 */
public class TSSTailor extends TSTailor
{

    int dummySNodeSpacing;
    double epsilon;
    int maxMoveIterations;
    int maxNodeIterations;
    int maxNodesMovedMultiplier;
    int randomSeed;
    int shrinkagePercent;


    /**
     * Sets the spacing of dummy nodes.
     */
    public void dummySNodeSpacing( int dummySNodeSpacing )
    {
        this.dummySNodeSpacing = dummySNodeSpacing;
    }


    /**
     * Sets the epsilon of the iterations.
     */
    public void epsilon( double epsilon )
    {
        this.epsilon = epsilon;
    }


    /**
     * Sets the maximum number of move iterations.
     */
    public void maxMoveIterations( int maxMoveIterations )
    {
        this.maxMoveIterations = maxMoveIterations;
    }


    /**
     * Sets the maximum number of node iterations.
     */
    public void maxNodeIterations( int maxNodeIterations )
    {
        this.maxNodeIterations = maxNodeIterations;
    }


    /**
     * Sets the multiplier of the maximum number of nodes moved.
     */
    public void maxNodesMovedMultiplier( int maxNodesMovedMultiplier )
    {
        this.maxNodesMovedMultiplier = maxNodesMovedMultiplier;
    }


    /**
     * Sets the random seed.
     */
    public void randomSeed( int randomSeed )
    {
        this.randomSeed = randomSeed;
    }


    /**
     * Sets the shrinkage, in percent.
     */
    public void shrinkagePercent( int shrinkagePercent )
    {
        this.shrinkagePercent = shrinkagePercent;
    }

}
