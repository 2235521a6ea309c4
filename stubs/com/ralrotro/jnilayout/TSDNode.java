/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A node of an engine graph, with its labels, shape and tailors.
 */
public class TSDNode extends TSGNode
{
    TSSList labels = new TSSList();
    String name;
    TSShape shape;

    /**
     * The tailors, the global one first, then by style number.
     */
    TSNodeTailor[] tailors = {new TSNodeTailor(), new TSHNodeTailor(), null,
        new TSSNodeTailor(), new TSTNodeTailor(), new TSONodeTailor()};

    /**
     * Answers the labels.
     */
    public TSSList labelList()
    {
        return labels;
    }

    /**
     * Sets the name of the node.
     */
    public void nameString(String name)
    {
        this.name = name;
    }

    /**
     * Sets the shape of the node.
     */
    public void shape(TSShape shape)
    {
        this.shape = shape;
    }

    /**
     * Adds a connector.
     * @param magnifiedX the x offset, -1000..1000 across the node.
     * @param magnifiedY the y offset, -1000..1000 across the node.
     * @param constantX the constant x offset.
     * @param constantY the constant y offset.
     * @param update unused.
     * @param flags unused.
     */
    public TSConnector addConnector(int magnifiedX, int magnifiedY, int constantX, int constantY,
        boolean update, int flags)
    {
        return new TSConnector(this, magnifiedX, magnifiedY, constantX, constantY);
    }

    /**
     * Adds a label.
     * @param flags unused.
     */
    public TSNodeLabel addLabel(String text, int flags)
    {
        TSNodeLabel label = new TSNodeLabel(text);
        labels.objects.add(label);
        return label;
    }

    /**
     * Answers the global tailor.
     */
    public TSNodeTailor tailor()
    {
        return tailors[0];
    }

    /**
     * Answers the tailor of a style (1 hierarchical, 3 symmetric, 4 tree,
     * 5 orthogonal), or null.
     */
    public TSNodeTailor styleTailor(int style)
    {
        return tailors[style];
    }

    /**
     * Answers the hierarchical tailor.
     */
    public TSHNodeTailor hTailor()
    {
        return (TSHNodeTailor) tailors[1];
    }

    /**
     * Answers the symmetric tailor.
     */
    public TSSNodeTailor sTailor()
    {
        return (TSSNodeTailor) tailors[3];
    }

    /**
     * Answers the tree tailor.
     */
    public TSTNodeTailor tTailor()
    {
        return (TSTNodeTailor) tailors[4];
    }

    /**
     * Answers the orthogonal tailor.
     */
    public TSONodeTailor oTailor()
    {
        return (TSONodeTailor) tailors[5];
    }
}
