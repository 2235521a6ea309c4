/*
 * Holds a boolean layout setting, true by default, and on commit passes its current value to
 * incrementalComponentsLayout on the tailor returned by hTailor() of the engine's layout graph;
 * without a tailor nothing is set.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

public final class TSIncrementalComponentsLayoutProperty
      extends TSBooleanLayoutProperty
{
   public static final String NAME_KEY = "hierarchical.incrementalComponentsLayout";
   public static final boolean DEFAULT_VALUE = true;


   public TSIncrementalComponentsLayoutProperty()
   {
      super(NAME_KEY, DEFAULT_VALUE);
   }


   @Override
   public void commit(TSLayoutEngine engine)
   {
      TSHGraphTailor tailor = engine.getDGraph().hTailor();
      if (tailor != null)
         tailor.incrementalComponentsLayout(getCurrentValueAsBoolean());
   }
}
