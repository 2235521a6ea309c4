/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.tree.node.TSDesiredRootNodeProperty;

/**
 * The tailor of a node for the tree layout: it keeps the values the layout properties give it.
 */
public class TSTNodeTailor extends TSNodeTailor
{
    boolean desiredRootNode = TSDesiredRootNodeProperty.DEFAULT_VALUE;
    boolean rootNode;

    /**
     * Keeps the value that TSDesiredRootNodeProperty commits.
     */
    public void desiredRootNode(boolean value)
    {
        desiredRootNode = value;
    }

    /**
     * Answers the kept value, at first the default of TSDesiredRootNodeProperty.
     */
    public boolean desiredRootNode()
    {
        return desiredRootNode;
    }

    /**
     * Answers whether the last tree layout made the node a root.
     */
    public boolean isRootNode()
    {
        return rootNode;
    }
}
