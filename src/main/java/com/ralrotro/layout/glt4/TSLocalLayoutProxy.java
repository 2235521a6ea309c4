/*
 * Lays out a model TSDGraph by copying it into the layout graph returned by getDGraph(), running
 * the layout there, and writing the resulting geometry back. layout is the entry point and picks
 * one of three passes: a random placement, a labels-only pass (gltLabelLayout), or a full node,
 * edge and label pass (gltNodeEdgeLayout), with tailor-property callbacks and freeResources around
 * it. During a pass, each copied model object's user object temporarily holds its layout-graph
 * counterpart. The original user objects are kept in arrays indexed by iteration position and put
 * back during copy-back. Copy-back therefore relies on nodes, edges and labels being iterated in
 * the same order as during copy-in.
 */
package com.ralrotro.layout.glt4;

import com.ralrotro.graph.TSConnector;
import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.graph.TSEdgeLabel;
import com.ralrotro.graph.TSNodeLabel;
import com.ralrotro.graph.TSSolidGeometricObject;
import com.ralrotro.jnilayout.TSGEdge;
import com.ralrotro.jnilayout.TSGNode;
import com.ralrotro.jnilayout.TSLabel;
import com.ralrotro.jnilayout.TSPEdge;
import com.ralrotro.jnilayout.TSPNode;
import com.ralrotro.jnilayout.TSPoint;
import com.ralrotro.jnilayout.TSRect;
import com.ralrotro.jnilayout.TSSList;
import com.ralrotro.jnilayout.TSSListIterator;
import com.ralrotro.jnilayout.TSShape;
import com.ralrotro.jnilayout.TSSize;
import com.ralrotro.layout.TSLayoutServer;
import com.ralrotro.layout.glt4.property.TSLabelSelectionProperty;
import com.ralrotro.layout.glt4.property.TSLayoutConstraintProperty;
import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSProperty;

/**
 * Layout server built on the layout graph of TSLayoutEngine; all per-pass state lives in local
 * arrays and counters, and debugLevel is the only field it declares.
 */
public class TSLocalLayoutProxy
  extends TSLayoutEngine implements TSLayoutServer
{
  
  /**
   * When above zero, gltNodeEdgeLayout writes the layout graph to beforelayout.ps and
   * afterlayout.ps around its layout call.
   */
  protected int debugLevel=0;
  
  
  /**
   * This method invokes glt label layout.
   *
   */
  void gltLabelLayout(TSDGraph graph)
  {	
    // label selection: 0 none, 2 node labels, 3 edge labels, 7 all labels
    if(graph!=null 
        && getLabelSelection()!=TSLabelSelectionProperty.TS_NO_LABELS 
        && (getLabelSelection()!=TSLabelSelectionProperty.TS_EDGE_LABELS || graph.numberOfEdgeLabels()>0) 
        && (getLabelSelection()!=TSLabelSelectionProperty.TS_NODE_LABELS || graph.numberOfNodeLabels()>0) 
        && (getLabelSelection()!=TSLabelSelectionProperty.TS_NODE_AND_EDGE_LABELS || graph.numberOfEdgeLabels()+graph.numberOfNodeLabels()>0)
    )
    {
      
      // Each save array is written and later read through a running index in iteration order. Its
      // length, taken from the graph's counts, must be at least the number of objects the loops
      // visit, or the index overflows the array.
      Object[]	nodeSaves   = new Object[graph.numberOfNodes()];
      Object[]	nodeLabelSaves   = new Object[graph.numberOfNodeLabels()];
      Object[]	edgeLabelSaves   = new Object[graph.numberOfEdgeLabels()];
              
      int 			si				= 0;
      int 			slabeli		= 0;
      int 			sedgelabeli		= 0;

      
      // iterator variable
      TSIterator	i;

      // iterator on nodes
      TSDNode					mdgn;
      com.ralrotro.jnilayout.TSDNode						jdgn;

      // iterator on edges
      TSDEdge					mdge;
      com.ralrotro.jnilayout.TSDEdge						jdge;
      
      // iterator on edgelabels
      TSEdgeLabel					medgelabel;
      com.ralrotro.jnilayout.TSEdgeLabel						jedgelabel;
     
      // iterator on nodelabels
      TSNodeLabel					mnodelabel;
      com.ralrotro.jnilayout.TSNodeLabel						jnodelabel;
      
      
      // put node in GLT

      i				= graph.nodes().iterator();

      // Each model node gets a new layout node with the node's current center and size. Its user
      // object is swapped for that layout node so the edge loop below can find edge endpoints
      // through getUserObject.
      while(i.hasNext())
      {
        mdgn	= (TSDNode)i.next();
        nodeSaves[si] = mdgn.getUserObject();
        si++;
        // copy node to GLT
        jdgn	= (com.ralrotro.jnilayout.TSDNode)getDGraph().addNode(0);
        mdgn.setUserObject(jdgn);
        jdgn.moveTo((int)mdgn.getCenterX(),(int) mdgn.getCenterY(),true);
        jdgn.resize((int) mdgn.getWidth(),(int) mdgn.getHeight(),true);
      
		// set labels
        TSIterator ni = mdgn.labels().iterator();
        while(ni.hasNext()) {
            mnodelabel    = (TSNodeLabel)ni.next();
            nodeLabelSaves[slabeli] = mnodelabel.getUserObject();
            slabeli++;        	
            // A null label text is passed as an empty string, so every model label gets a layout
            // label and the save indices stay aligned.
            if (mnodelabel.getText()!=null){
              jnodelabel = jdgn.addLabel(mnodelabel.getText(),0);
            } else {
                jnodelabel   = jdgn.addLabel("",           0 );
            	
            }
            mnodelabel.setUserObject(jnodelabel);
            jnodelabel.resize((int) mnodelabel.getWidth(),(int) mnodelabel.getHeight(),true);
            jnodelabel.moveTo( (int)mnodelabel.getCenterX(),(int) mnodelabel.getCenterY(),true);
            // Label tailor properties are forwarded only after the layout label has its size and
            // position.
            if(mnodelabel.getTailorProperties() != null){
                TSIterator tailorIt = mnodelabel.getTailorProperties().iterator();
                while(tailorIt.hasNext()){
                	onNodeLabelProperty(jnodelabel, (TSProperty) tailorIt.next());
                }
            }
        }
      }

      // put edge in GLT

      i				= graph.edges().iterator();
      
      // prevPNode and aPoint are shared by all edges; aPoint is moved for every point and
      // discarded only at the end of the pass.
      TSPNode prevPNode = null;
      TSPoint aPoint = new TSPoint();

      while(i.hasNext())
      {
        // Edge user objects are left untouched in this pass; only node and label user objects are
        // swapped.
        mdge		= (TSDEdge)i.next();
        
        // copy edge to GLT

        jdge	= getDGraph().addEdge(((com.ralrotro.jnilayout.TSDNode)
            mdge.getSourceNode().getUserObject()),
            ((com.ralrotro.jnilayout.TSDNode)
                mdge.getTargetNode().getUserObject()),0);

        // The whole path goes to the layout edge as a chain of bends, each added after the
        // previous one: the source connector center, then every model bend in order, then the
        // target connector center.
        aPoint.moveTo((int) mdge.getSourceConnector().getCenterX(),
        		(int) mdge.getSourceConnector().getCenterY());
        prevPNode = jdge.addBendAfter(null, aPoint,true);
        
        if (mdge.pathNodes().size()>0){
        	// copy edge path nodes to JNI edge
        	TSIterator it = mdge.bendIterator();
        	while(it.hasNext()){
        		com.ralrotro.graph.TSPNode  tspn = (com.ralrotro.graph.TSPNode) it.next();
        		aPoint.moveTo((int) tspn.getCenterX(), (int) tspn.getCenterY());
        		prevPNode = jdge.addBendAfter(prevPNode, aPoint,true);
        	}
        }
        
        aPoint.moveTo((int) mdge.getTargetConnector().getCenterX(),
                (int) mdge.getTargetConnector().getCenterY());
        jdge.addBendAfter(prevPNode, aPoint,true);

        
        TSIterator ei = mdge.labels().iterator();
        while(ei.hasNext()) {
            medgelabel    = (TSEdgeLabel)ei.next();
            edgeLabelSaves[sedgelabeli] = medgelabel.getUserObject();
            sedgelabeli++;        	
            if (medgelabel.getText()!=null){
                jedgelabel = jdge.addLabel(medgelabel.getText(),0);
              } else {
                  jedgelabel   = jdge.addLabel("",           0 );
              	
              }
            medgelabel.setUserObject(jedgelabel);
            jedgelabel.resize((int) medgelabel.getWidth(),(int) medgelabel.getHeight(),true);
            jedgelabel.moveTo((int) medgelabel.getCenterX(),(int) medgelabel.getCenterY(),true);
            if(medgelabel.getTailorProperties() != null){
                TSIterator tailorIt = medgelabel.getTailorProperties().iterator();
                while(tailorIt.hasNext()){
                	onEdgeLabelProperty(jedgelabel, (TSProperty) tailorIt.next());
                }
            }
        }

        
        
      }

      //layout labels
    
      
      getDGraph().layoutLabels(getLabelSelection());

      // copy labels data back

      si				= 0;
      // The indices restart at zero so the second walk over nodes and labels reads the save arrays
      // in the order they were written.
      slabeli		= 0;
      sedgelabeli		= 0;
      i				= graph.nodes().iterator();
      TSRect rect = new TSRect();
      while(i.hasNext())
      {
        mdgn	= (TSDNode)i.next();
        mdgn.setUserObject(nodeSaves[si]);
        si++;
        // Only label kinds covered by the selection take positions from the layout. For example,
        // with TS_EDGE_LABELS, node labels keep their bounds and the else branch only restores
        // their user objects.
        if(getLabelSelection()==TSLabelSelectionProperty.TS_NODE_AND_EDGE_LABELS || getLabelSelection()==TSLabelSelectionProperty.TS_NODE_LABELS){
        	TSIterator ni = mdgn.labels().iterator();
	        while(ni.hasNext())
	        {
	        	mnodelabel	= (TSNodeLabel)ni.next();
	        	jnodelabel = (com.ralrotro.jnilayout.TSNodeLabel)mnodelabel.getUserObject();
	        	mnodelabel.setUserObject(nodeLabelSaves[slabeli]);
	        	slabeli++;
	            // A label the layout moved takes the layout graph's bounding rectangle; an unmoved
	            // one calls ntShiftBounds instead.
	            if(jnodelabel.repositioned())
	            {
	              jnodelabel.getBoundingRect(rect,true);
	              setBounds(mnodelabel,rect);
	              
	            }
	            else{
	            	mnodelabel.ntShiftBounds();
	            }
	        	if(mnodelabel.getTailorProperties() != null){
	        		TSIterator tailorIt = mnodelabel.getTailorProperties().iterator();
	        		while(tailorIt.hasNext()){
	        			onNodeLabelPostLayoutProperty(jnodelabel,
	        					(TSProperty) tailorIt.next());
	        		}
	        	}
	        }
        } else {
        	// Labels outside the selection still need their saved user objects back, which also
        	// keeps slabeli in step with nodeLabelSaves.
        	TSIterator ni = mdgn.labels().iterator();
        	while(ni.hasNext())
        	{
        		((TSNodeLabel)ni.next()).setUserObject(nodeLabelSaves[slabeli++]);
        	}
        }
      }
      // Same rule as for node labels: edge labels take new bounds only when the selection includes
      // edge labels.
      if(getLabelSelection()==TSLabelSelectionProperty.TS_NODE_AND_EDGE_LABELS || getLabelSelection()==TSLabelSelectionProperty.TS_EDGE_LABELS){
      	i	= graph.edges().iterator();
      	while(i.hasNext())
      	{
      		mdge	= (TSDEdge)i.next();
      		TSIterator ni = mdge.labels().iterator();
      		while(ni.hasNext())
      		{
      			medgelabel	= (TSEdgeLabel)ni.next();
      			jedgelabel = (com.ralrotro.jnilayout.TSEdgeLabel)medgelabel.getUserObject();
      			medgelabel.setUserObject(edgeLabelSaves[sedgelabeli]);
      			sedgelabeli++;
      			if(jedgelabel.repositioned())
      			{
      				jedgelabel.getBoundingRect(rect,true);
      				setBounds(medgelabel,rect);

      			}
      			else{
      				medgelabel.ntShiftBounds();
      			}
      			if(medgelabel.getTailorProperties() != null){
      				TSIterator tailorIt = medgelabel.getTailorProperties().iterator();
      				while(tailorIt.hasNext()){
      					onEdgeLabelPostLayoutProperty(jedgelabel,
      							(TSProperty) tailorIt.next());
      				}
      			}
      		}
      	}
      } else {
      	i	= graph.edges().iterator();
      	while(i.hasNext())
      	{
      		TSIterator ni = ((TSDEdge)i.next()).labels().iterator();
      		while(ni.hasNext())
      		{
      			((TSEdgeLabel)ni.next()).setUserObject(edgeLabelSaves[sedgelabeli++]);
      		}
      	}
      }

      // Releases the point that was shared by every edge of the pass.
      aPoint.discard();
      
    }
  }
  /**
   * Full pass. It copies nodes at their original size with shapes, connectors, bends and labels
   * into the layout graph, applies constraint properties, and runs layout(getLayoutStyle()). It
   * then writes back node bounds, bends, connectors and label bounds, and removes generated
   * connectors left without edges. A null graph or one without nodes is left untouched.
   */
  void gltNodeEdgeLayout(TSDGraph graph)
  {

    if(graph!=null && graph.numberOfNodes()>0)
    {

      Object[]	nodeSaves   = new Object[graph.numberOfNodes()];
      // Unlike the labels-only pass, edge user objects are swapped here too, so a fourth save
      // array and index are needed.
      Object[]	edgeSaves   = new Object[graph.numberOfEdges()];
      Object[]	nodeLabelSaves   = new Object[graph.numberOfNodeLabels()];
      Object[]	edgeLabelSaves   = new Object[graph.numberOfEdgeLabels()];


      int 			si				= 0;
      int 			sei				= 0;
      int 			slabeli		= 0;
      int 			sedgelabeli		= 0;

      
      // iterator variable
      TSIterator	i;


      // iterator on nodes
      TSDNode					mdgn;
      com.ralrotro.jnilayout.TSDNode						jdgn;

      // iterator on edges
      TSDEdge					mdge;
      com.ralrotro.jnilayout.TSDEdge						jdge;
      
      // iterator on edgelabels
      TSEdgeLabel					medgelabel;
      com.ralrotro.jnilayout.TSEdgeLabel						jedgelabel;
     
      // iterator on nodelabels
      TSNodeLabel					mnodelabel;
      com.ralrotro.jnilayout.TSNodeLabel						jnodelabel;

      // put node in GLT

      TSIterator ti;
      i				= graph.nodes().iterator();
      TSShapeConverter shc = new TSShapeConverter();
      TSShape nSh = null;     
      while(i.hasNext())
      {
        mdgn	= (TSDNode)i.next();
        nodeSaves[si] = mdgn.getUserObject();
        si++;
        // copy node to GLT
        jdgn	= (com.ralrotro.jnilayout.TSDNode)getDGraph().addNode(0);
        mdgn.setUserObject(jdgn);
    
        // Nodes enter the layout at their original size, not their current size, centered on their
        // current center.
        jdgn.resize((int) mdgn.getOriginalWidth(),(int) mdgn.getOriginalHeight(),true);
        
        jdgn.moveTo((int)mdgn.getCenterX(),(int) mdgn.getCenterY(),true);

        // Only an isolated node whose tag is a String passes that tag to nameString.
        if(mdgn.degree()==0 && mdgn.getTag()instanceof String){
        	jdgn.nameString((String)mdgn.getTag());
        }
        // Shapes are converted only when the graph asks for them; a conversion that yields null
        // leaves the layout node's shape unset.
        if (graph.areShapesRespected()){
        	nSh = shc.convert(mdgn.getShape());
        	if (nSh!=null)
        		jdgn.shape(nSh);
        }
		// set connectors

        ti = mdgn.connectors().iterator();
        TSConnector conn;
        while(ti.hasNext())
        {
        	conn		= (TSConnector)ti.next();
        	// only explicitly specified connectors are passed to GLT
        	if(conn.isSpecified())
        	{
        		// The layout connector becomes the model connector's user object so the edge loop
        		// can attach edge ends to it. Magnified offsets are scaled by 2000 and truncated,
        		// so a magnified x offset of 0.25 becomes 500; constant offsets are only
        		// truncated.
        		conn.setUserObject(jdgn.addConnector((int)(2000.0*
        					conn.getMagnifiedXOffset()),(int)(2000.0*
        							conn.getMagnifiedYOffset()),(int)conn.getConstantXOffset(),
        							(int)conn.getConstantYOffset(),
        							true,0));
        	}
        }

        if(mdgn.getTailorProperties() != null){
            TSIterator tailorIt = mdgn.getTailorProperties().iterator();
            while(tailorIt.hasNext()){
            	onNodeProperty(jdgn, (TSProperty) tailorIt.next());
            }
        }

		// set labels
        TSIterator ni = mdgn.labels().iterator();
        while(ni.hasNext()) {
            mnodelabel    = (TSNodeLabel)ni.next();
            nodeLabelSaves[slabeli] = mnodelabel.getUserObject();
            slabeli++;        	
            if (mnodelabel.getText()!=null){
              jnodelabel = jdgn.addLabel(mnodelabel.getText(),0);
            } else {
                jnodelabel   = jdgn.addLabel("",           0 );
            	
            }
            mnodelabel.setUserObject(jnodelabel);
            jnodelabel.resize((int) mnodelabel.getWidth(),(int) mnodelabel.getHeight(),true);
            jnodelabel.moveTo( (int)mnodelabel.getCenterX(),(int) mnodelabel.getCenterY(),true);
            if(mnodelabel.getTailorProperties() != null){
                TSIterator tailorIt = mnodelabel.getTailorProperties().iterator();
                while(tailorIt.hasNext()){
                	onNodeLabelProperty(jnodelabel, (TSProperty) tailorIt.next());
                }
            }

            
        }
      }

      // put edge in GLT

      i				= graph.edges().iterator();
      while(i.hasNext())
      {
        mdge		= (TSDEdge)i.next();
        
        // copy edge to GLT

        jdge	= getDGraph().addEdge(((com.ralrotro.jnilayout.TSDNode)
            mdge.getSourceNode().getUserObject()),
            ((com.ralrotro.jnilayout.TSDNode)
                mdge.getTargetNode().getUserObject()),0);
        // The edge's user object is swapped only after addEdge has read the layout counterparts of
        // both end nodes.
        edgeSaves[sei] = mdge.getUserObject();
        sei++;
        mdge.setUserObject(jdge);

        // Only specified connectors have layout counterparts, so an unspecified end is left for
        // the layout to choose.
        if(mdge.getSourceConnector().isSpecified())
        	jdge.fromConnector((com.ralrotro.jnilayout.TSConnector)mdge.getSourceConnector().getUserObject());
        if(mdge.getTargetConnector().isSpecified())
        	jdge.toConnector((com.ralrotro.jnilayout.TSConnector)mdge.getTargetConnector().getUserObject());
        
        // Only the intermediate bends are copied here; unlike the labels-only pass, connector
        // centers are not added as bends.
        if (mdge.pathNodes().size()>0){
        	
        	// copy edge path nodes to JNI edge
        	TSPNode prevPNode = null;
        	TSPoint aPoint = new TSPoint();

        	
        	TSIterator it = mdge.bendIterator();
        	while(it.hasNext()){
        		com.ralrotro.graph.TSPNode  tspn = (com.ralrotro.graph.TSPNode) it.next();
        		aPoint.moveTo((int) tspn.getCenterX(), (int) tspn.getCenterY());
        		prevPNode = jdge.addBendAfter(prevPNode, aPoint,true);
        	}
        	aPoint.discard();
        	
        }
        
        if(mdge.getTailorProperties() != null){
        	TSIterator tailorIt = mdge.getTailorProperties().iterator();
        	while(tailorIt.hasNext()){
        		onEdgeProperty(jdge, (TSProperty) tailorIt.next());
        	}
        }
        
        TSIterator ei = mdge.labels().iterator();
        while(ei.hasNext()) {
            medgelabel    = (TSEdgeLabel)ei.next();
            edgeLabelSaves[sedgelabeli] = medgelabel.getUserObject();
            sedgelabeli++;        	
            if (medgelabel.getText()!=null){
                jedgelabel = jdge.addLabel(medgelabel.getText(),0);
              } else {
                  jedgelabel   = jdge.addLabel("",           0 );
              	
              }
            medgelabel.setUserObject(jedgelabel);
            jedgelabel.resize((int) medgelabel.getWidth(),(int) medgelabel.getHeight(),true);
            jedgelabel.moveTo((int) medgelabel.getCenterX(),(int) medgelabel.getCenterY(),true);
            if(medgelabel.getTailorProperties() != null){
                TSIterator tailorIt = medgelabel.getTailorProperties().iterator();
                while(tailorIt.hasNext()){
                	onEdgeLabelProperty(jedgelabel, (TSProperty) tailorIt.next());
                }
            }
        }

        
        
      }
      if(debugLevel>0)
    	  getDGraph().writePostScriptFile("beforelayout.ps");

      // Only layout-constraint properties are applied here, after every node and edge exists in
      // the layout graph; layout() forwarded the other graph properties before the pass.
      if(graph.getTailorProperties() != null){
          TSIterator tailorIt = graph.getTailorProperties().iterator();
          while(tailorIt.hasNext()){
        	  
        	  TSProperty prop = (TSProperty)tailorIt.next();
        	  if(prop.getValue()instanceof TSLayoutConstraintProperty){
        	     onGraphProperty(getDGraph(),prop);
        	  }
          }
      }

      
      getDGraph().layout(getLayoutStyle());

      if(debugLevel>0)
    	  getDGraph().writePostScriptFile("afterlayout.ps");

      
      // copy geometry data back
      si				= 0;
      sei				= 0;
      slabeli		= 0;
      sedgelabeli		= 0;
      i				= graph.nodes().iterator();
      TSRect rect = new TSRect();
      TSPoint tsp = new TSPoint();

      while(i.hasNext())
      {
        mdgn	= (TSDNode)i.next();
        // The layout node is read from the user object before the saved user object is restored.
        jdgn = (com.ralrotro.jnilayout.TSDNode)mdgn.getUserObject();
        mdgn.setUserObject(nodeSaves[si]);
        si++;
        
        // Node bounds always come from the layout; label bounds depend on whether the layout
        // repositioned the label.
        jdgn.getBoundingRect(rect,true);
        setBounds(mdgn,rect);
        if(mdgn.getTailorProperties() != null){
            TSIterator tailorIt = mdgn.getTailorProperties().iterator();
            while(tailorIt.hasNext()){
            	onNodePostLayoutProperty(jdgn, (TSProperty) tailorIt.next());
            }
        }
        
        
        TSIterator ni = mdgn.labels().iterator();
        while(ni.hasNext())
        {
        	mnodelabel	= (TSNodeLabel)ni.next();
        	jnodelabel = (com.ralrotro.jnilayout.TSNodeLabel)mnodelabel.getUserObject();
        	mnodelabel.setUserObject(nodeLabelSaves[slabeli]);
        	slabeli++;
            if(jnodelabel.repositioned())
            {
              jnodelabel.getBoundingRect(rect,true);
              setBounds(mnodelabel,rect);
              
            }
            else{
            	mnodelabel.ntShiftBounds();
            }
        	if(mnodelabel.getTailorProperties() != null){
        		TSIterator tailorIt = mnodelabel.getTailorProperties().iterator();
        		while(tailorIt.hasNext()){
        			onNodeLabelPostLayoutProperty(jnodelabel,
        					(TSProperty) tailorIt.next());
        		}
        	}
        }
      }


      
      i	= graph.edges().iterator();
      TSIterator ei;
      
      com.ralrotro.jnilayout.TSDNode mjnode;
      
      TSSListIterator mssi = new TSSListIterator();
      com.ralrotro.graph.TSPNode mend = null;
      while(i.hasNext())
      {
    	  mdge		= (TSDEdge)i.next();
    	  jdge = (com.ralrotro.jnilayout.TSDEdge) mdge.getUserObject();
    	  mdge.setUserObject(edgeSaves[sei]);
    	  sei++;
    	  
    	  // update path nodes

    	  TSGEdge ge;
    	  
    	  // Bend copy-back walks the layout edge's chain of segments starting at sourceEdge().
    	  // Each segment's toNode is a bend unless it is one of the edge's end nodes, which ends
    	  // the walk.
    	  ge = jdge.sourceEdge();

    	  ei	= mdge.bendIterator();
    	  TSSize boffset = new TSSize();
    	
    	  while(ge!=null){
    		  
    		  TSGNode mjbend = (TSGNode)ge.toNode();
    		  if (mjbend!=jdge.toNode() && mjbend!=jdge.fromNode()){
    			  mjbend.getCenter(tsp,true);


    			  // Existing model bends are reused in order and moved to the layout positions.
    			  // When the layout produced more bends, new path nodes are inserted before the
    			  // target edge segment. Example: model bends A, B and layout bends p1, p2, p3
    			  // give A at p1, B at p2 and a new bend at p3.
    			  if (ei.hasNext()){
    				  mend = (com.ralrotro.graph.TSPNode)ei.next();
    				  // set position

    				  mend.setCenter(tsp.x(),tsp.y());
    			  } else {
    				  mdge.addPathNode(mdge.getTargetEdge(),new TSConstPoint(tsp.x(),tsp.y()));
    			  }

    			  // The next segment is the object at position 1 in the current bend's out-edge
    			  // list.
    			  ge = (TSPEdge)((TSSList)((com.ralrotro.jnilayout.TSNode)mjbend).outEdgeList()).
    			  objectInPosition(1);
    		  }
    		  else
    			  ge = null;
    	  }
    	  boffset.discard();
    	  // remove not affected path nodes

    	  while(ei.hasNext()){
    		  // Model bends beyond the layout's count are discarded. Example: three model bends
    		  // against one layout bend leave only the first, moved to the layout position.
    		  mend = (com.ralrotro.graph.TSPNode)ei.next();
    		  mdge.discard(mend);
    	  }
    	  
    	  
    	  
    	  // copy back the connector information
    	  com.ralrotro.jnilayout.TSConnector jconn = jdge.fromConnector();
    	  TSConnector mconn;
    	  mjnode	= (com.ralrotro.jnilayout.TSDNode)jdge.fromNode();
    	  
    	  // An unspecified source end takes the node's default connector when the layout assigned
    	  // no connector. Otherwise it gets a new connector placed at the layout connector's
    	  // position. A specified connector keeps its identity and only has its offsets rewritten.
    	  if(!mdge.getSourceConnector().isSpecified())
    	  {
    		  TSDNode mnode = (TSDNode)mdge.getSourceNode();
    		  if (jconn==null){
    			  mdge.setSourceConnector(mnode.getDefaultConnector());
    		  } else {
    			  // The new connector is marked unspecified, so the next pass leaves that end to
    			  // the layout, and the reset loop below may discard it once it has no edges.
    			  mconn = mnode.addConnector();
    			  mconn.setSpecified(false);
    			  setConnectorPosition(mjnode,jconn,mconn);
    			  mdge.setSourceConnector(mconn);
    		  }
    	  } else {
			  setConnectorPosition(mjnode,jconn,mdge.getSourceConnector());

    	  }


    	  // copy back the connector information
    	  jconn = jdge.toConnector();
    	  mjnode	= (com.ralrotro.jnilayout.TSDNode)jdge.toNode();
    	  // Same rule as the source end, applied to the target node and connector.
    	  if(!mdge.getTargetConnector().isSpecified())
    	  {
    		  TSDNode mnode =  (TSDNode)mdge.getTargetNode();

    		  if(jconn==null){
    			  mdge.setTargetConnector(mnode.getDefaultConnector());
    		  } else {
    			  
    			  mconn = mnode.addConnector();
    			  mconn.setSpecified(false);
    			  setConnectorPosition(mjnode,jconn,mconn);
    			  mdge.setTargetConnector(mconn);
    		  }

    	  } else {

			  setConnectorPosition(mjnode,jconn,mdge.getTargetConnector());
    	    
    	  }
          if(mdge.getTailorProperties() != null){
              TSIterator tailorIt = mdge.getTailorProperties().iterator();
              while(tailorIt.hasNext()){
            	onEdgePostLayoutProperty(jdge, (TSProperty) tailorIt.next());
              }
          }
          TSIterator ni = mdge.labels().iterator();
          while(ni.hasNext())
          {
        	medgelabel	= (TSEdgeLabel)ni.next();
          	jedgelabel = (com.ralrotro.jnilayout.TSEdgeLabel)medgelabel.getUserObject();
          	medgelabel.setUserObject(edgeLabelSaves[sedgelabeli]);
          	sedgelabeli++;
              if(jedgelabel.repositioned())
              {
                jedgelabel.getBoundingRect(rect,true);
                setBounds(medgelabel,rect);
                
              }
              else{
            	  medgelabel.ntShiftBounds();
              }
        	  if(medgelabel.getTailorProperties() != null){
        		  TSIterator tailorIt = medgelabel.getTailorProperties().iterator();
        		  while(tailorIt.hasNext()){
        			  onEdgeLabelPostLayoutProperty(jedgelabel,
        					  (TSProperty) tailorIt.next());
        		  }
        	  }
          }
      }
      // reset the connectors
      i				= graph.nodes().iterator();
      com.ralrotro.util.TSSList nList;
      TSConnector conn;
      while(i.hasNext())
      {
        mdgn	= (TSDNode)i.next();
        ti = mdgn.connectors().iterator();
        nList = new com.ralrotro.util.TSSList();
        
        while(ti.hasNext())
        {
          conn		= (TSConnector)ti.next();
          // Removes unspecified connectors without edges, except the default one; they are
          // collected first and discarded in a second loop so the connector collection is not
          // changed while it is iterated.
          if(!conn.isSpecified()&& 
        	 (conn.degree()<=0) && (conn!=mdgn.getDefaultConnector()))
          { 
            // a connector with no edge connected	
    		nList.add(conn);
          }
        }
        ti = nList.iterator();
        while(ti.hasNext()){
        	conn = (TSConnector)ti.next();
        	mdgn.discard(conn);
        }
      }
      tsp.discard();
      
    }
  }
  
  /**
   * Places the nodes of the graph at random positions.
   * @param graph the graph to lay out
   */

  void randomLayout(TSDGraph graph)
  {
    if(graph!=null && graph.numberOfNodes()>0)
    {
      TSIterator i;
      TSDEdge  edge;
      
      // Bends are removed and unspecified edge ends are moved to the default connectors, so the
      // node loop below can drop every other unspecified connector.
      i= graph.edges().iterator();
      while (i.hasNext()){
        edge = (TSDEdge)i.next();
        edge.discardAllPathNodes();
        if (!edge.getSourceConnector().isSpecified())
          edge.setSourceConnector(((TSDNode)edge.getSourceNode()).getDefaultConnector());
        if (!edge.getTargetConnector().isSpecified())
          edge.setTargetConnector(((TSDNode)edge.getTargetNode()).getDefaultConnector());        
        

      }  	
  	
      
      double gwidth;
      double gheight;

      // The placement area is 1.5 times the graph's current size but at least 100 on each side: a
      // width of 40 gives 100, and a width of 200 gives 300.
      gwidth = Math.max(100.,1.5*graph.getWidth());
      gheight = Math.max(100.,1.5*graph.getHeight());
      
      TSDNode mnode;
      TSConnector conn;

      i				= graph.nodes().iterator();
      TSIterator ti;
      com.ralrotro.util.TSSList nList;
      while(i.hasNext())
      {
        mnode	= (TSDNode)i.next();
        (mnode).setSize(mnode.getOriginalSize());
        // Nodes return to their original size first. Each center coordinate is a draw from
        // generator scaled by the area and rounded by Math.rint to the nearest whole number.
        mnode.setCenter(Math.rint(generator.nextDouble()*gwidth),Math.rint(generator.nextDouble()*gheight));
        nList = new com.ralrotro.util.TSSList();
        
        ti = mnode.connectors().iterator();
        while(ti.hasNext())
        {
          conn		= (TSConnector)ti.next();
          // drop connectors that are neither specified nor the default one
          if(!conn.isSpecified() && conn!=mnode.getDefaultConnector())
          {
    		nList.add(conn);
          }
        }
        ti = nList.iterator();
        while(ti.hasNext()){
        	conn = (TSConnector)ti.next();
            mnode.discard(conn);
        }
      }
    }
	  
  }
  
  /**
   * Copies a layout rectangle into a model object's bounds, passed as left, bottom, right, top.
   * For a non-label whose resizability lacks the 0x01000000 bit, a change in truncated width or
   * height first resets resizability to 0. A width of 40.7 against a rectangle width of 40 counts
   * as unchanged, since both truncate to 40.
   */
  void setBounds(TSSolidGeometricObject mobj,TSRect rect){
	  
	  if ( (mobj.getResizability()&0x01000000)==0 && (((int)mobj.getWidth()!=(int)rect.width() )||((int)mobj.getHeight()!=(int)rect.height()) )
			  && !(mobj instanceof TSNodeLabel) && !(mobj instanceof TSEdgeLabel) )
	  {
		  mobj.setResizability(0);
	  }
	  
	  mobj.setBounds(rect.left(),rect.bottom(),rect.right(),rect.top());
  }
  
  /**
   * Turns a layout connector position into model offsets measured from the node's bounding-box
   * center, as fractions of the node's width and height, and clears the constant offsets. Example:
   * bounds 0..100 by 0..50, node center (50,25) and connector at (100,25) give an x offset of
   * 50/100 = 0.5 and a y offset of 0.
   */
  void setConnectorPosition(com.ralrotro.jnilayout.TSDNode jnode,com.ralrotro.jnilayout.TSConnector jconn,TSConnector mconn){
	  
	  
	  TSRect nBounds = new TSRect();
	  TSPoint nNodePos = new TSPoint();
	  TSPoint nConnPos = new TSPoint();
	  double Xoffset,Yoffset;
	  double nNodeXCenter,nNodeYCenter;
	  double nNodeCXOffset;
	  double nNodeCYOffset;

	  double nXOffset,nYOffset;

	  jnode.getBoundingRect(nBounds,true);
	  jnode.getCenter(nNodePos,true);
	  jconn.getCenter(nConnPos,true);
	  
	  Xoffset = (double)nConnPos.x() - nNodePos.x();
	  Yoffset = (double)nConnPos.y() - nNodePos.y();
	  
	  
	  nNodeXCenter =((double)nBounds.left() + nBounds.right())/2.0;
	  nNodeYCenter =((double)nBounds.top() +nBounds.bottom())/2.0;
	  // When the node's reference center differs from the middle of its bounding rectangle, that
	  // difference is subtracted, so the offset is measured from the rectangle's middle.
	  nNodeCXOffset = nNodeXCenter - nNodePos.x();
	  nNodeCYOffset = nNodeYCenter - nNodePos.y();

	  nXOffset = Xoffset - nNodeCXOffset;
	  nYOffset = Yoffset - nNodeCYOffset;
	  
	  Xoffset = nXOffset/nBounds.width();
	  Yoffset = nYOffset/nBounds.height();
	  
	  mconn.setConstantXOffset(0);
	  mconn.setConstantYOffset(0);
	  mconn.setMagnifiedXOffset(Xoffset);
	  mconn.setMagnifiedYOffset(Yoffset);
	  nBounds.discard();
	  nNodePos.discard();
	  nConnPos.discard();
	  
  }
	 
  /**
   * Entry point. Geometry change notification is off while the pass edits the graph, then turned
   * back on before updateBounds recomputes the graph's bounds.
   */
  public void layout(TSDGraph graph) throws Exception
  {
	  graph.setGeometryChangeNotified(false);
      // The style is applied before graph properties are forwarded. Non-constraint properties go
      // to onGraphProperty here, while constraint properties wait for gltNodeEdgeLayout.
      this.applyLayoutStyle(graph.getLayoutStyle());
      
      if(graph.getTailorProperties() != null){
          TSIterator tailorIt = graph.getTailorProperties().iterator();
          while(tailorIt.hasNext()){

        	  TSProperty prop = (TSProperty)tailorIt.next();
        	  if(!(prop.getValue()instanceof TSLayoutConstraintProperty)){
        		  onGraphProperty(getDGraph(),prop);
        	  }
          }
      }
      
      // The style "random" bypasses the layout graph entirely; otherwise
      // isOnlyLabelLayoutRequested picks between the labels-only and full passes.
      if("random".equals(graph.getLayoutStyle())){
    	  randomLayout(graph);
      } else if (isOnlyLabelLayoutRequested()){
        gltLabelLayout(graph);
      }else{
        gltNodeEdgeLayout(graph);
      }
      
      // Every graph tailor property, constraint or not, is offered to onGraphPostLayoutProperty
      // after the pass.
      if(graph.getTailorProperties() != null){
    	  TSIterator tailorIt = graph.getTailorProperties().iterator();
    	  while(tailorIt.hasNext()){
    		  onGraphPostLayoutProperty(getDGraph(),(TSProperty) tailorIt.next());
    	  }
      }

      // freeResources runs only after the post-layout callbacks, which still receive getDGraph().
      freeResources();
      graph.setGeometryChangeNotified(true);
      graph.updateBounds();
  }

}
