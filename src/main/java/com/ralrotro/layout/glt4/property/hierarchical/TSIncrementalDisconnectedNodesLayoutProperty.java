/*
 * Holds a boolean layout setting, false by default, and on commit passes its current value to
 * incrementalDisconnectedNodesLayout on the tailor from hTailor() of the engine's layout graph; if
 * that tailor is null the setting is skipped.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

public final class TSIncrementalDisconnectedNodesLayoutProperty
      extends TSBooleanLayoutProperty
{
   public static final String NAME_KEY = "hierarchical.incrementalDisconnectedNodesLayout";
   public static final boolean DEFAULT_VALUE = false;


   public TSIncrementalDisconnectedNodesLayoutProperty()
   {
      super(NAME_KEY, DEFAULT_VALUE);
   }


   @Override
   public void commit(TSLayoutEngine engine)
   {
      TSHGraphTailor tailor = engine.getDGraph().hTailor();
      if (tailor != null)
         tailor.incrementalDisconnectedNodesLayout(getCurrentValueAsBoolean());
   }
}
