package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function edge_reversed: dummy_tri || edge(edge_end, edge_start) ||
 * oriented_edge(...), built as one oriented_edge value. For an oriented_edge the element is its
 * edge_element and the orientation is flipped; for any other edge the element is the edge itself
 * and the orientation is FALSE.
 */
public class FEdge_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value anEdge;
	Value theReverse;

	/**
	 * The result always runs from the argument's edge_end to its edge_start.
	 */
	public Value run(SdaiContext context, Value param) throws SdaiException {
		anEdge = Value.alloc(CEdge.definition).set(param);
		theReverse = Value.alloc(COriented_edge.definition);

		// Parameters in oriented_edge's flattened order: name (from dummy_tri), edge_start,
		// edge_end, edge_element, orientation. Start and end are swapped.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_EDGE", "TECHNICAL_DATA_PACKAGING"),
				anEdge.typeOfV(context)).getLogical() == 2) {
			// An oriented_edge is unwrapped rather than nested. Orientation TRUE gives a new
			// oriented_edge over the same edge_element with orientation FALSE, not an
			// oriented_edge around an oriented_edge.
			theReverse.set(context, new Value(COriented_edge.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(anEdge.getAttribute(CEdge.attributeEdge_end(null), context))
					.addParameter(anEdge.getAttribute(CEdge.attributeEdge_start(null), context))
					.addParameter(anEdge.groupReference(context, COriented_edge.class)
							.getAttribute(COriented_edge.attributeEdge_element(null), context))
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(anEdge.groupReference(context, COriented_edge.class)
									.getAttribute(COriented_edge.attributeOrientation(null), context)))));
		} else {
			// setLB 1 is FALSE in the 1 = FALSE, 2 = TRUE convention. The plain edge itself
			// becomes edge_element.
			theReverse.set(context, new Value(COriented_edge.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(anEdge.getAttribute(CEdge.attributeEdge_end(null), context))
					.addParameter(anEdge.getAttribute(CEdge.attributeEdge_start(null), context))
					.addParameter(anEdge)
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
		}
		// Checked as oriented_edge whichever branch ran.
		return Value.alloc(COriented_edge.definition).set(context, theReverse)
				.check(context, COriented_edge.definition);
	}
}
