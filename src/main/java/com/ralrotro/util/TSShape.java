package com.ralrotro.util;

import java.io.Serializable;

/**
 * The base of the shapes that a node can have, such as polygons and
 * ovals. A shape is described relative to the bounds of its node.
 */
public abstract class TSShape implements Serializable {
}
