package com.ralrotro.layout.glt4.property;

/**
 * Marker interface for layout properties whose values affect only the
 * output graph, after the layout is performed.
 */

public interface TSPostLayoutProperty
{

}
