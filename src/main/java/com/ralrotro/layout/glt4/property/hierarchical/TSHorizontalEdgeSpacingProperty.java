/*
 * Holds an integer layout setting that starts at 12 and, on commit, passes its current value to
 * horizontalEdgeSpacing on the tailor from the engine's layout graph; when hTailor() returns null
 * the value is not applied.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

public final class TSHorizontalEdgeSpacingProperty
      extends TSIntLayoutProperty
{
   public static final String NAME_KEY = "hierarchical.horizontalEdgeSpacing";
   public static final int DEFAULT_VALUE = 12;


   public TSHorizontalEdgeSpacingProperty()
   {
      super(NAME_KEY, DEFAULT_VALUE);
   }


   @Override
   public void commit(TSLayoutEngine engine)
   {
      TSHGraphTailor tailor = engine.getDGraph().hTailor();
      if (tailor != null)
         tailor.horizontalEdgeSpacing(getCurrentValueAsInt());
   }
}
