package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function path_reversed: dummy_tri ||
 * path(list_of_topology_reversed(edge_list)) || oriented_path(...), built as one oriented_path
 * value. For an oriented_path the element is its path_element and the orientation is flipped; for
 * any other path the element is the path itself and the orientation is FALSE.
 */
public class FPath_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value aPath;
	Value edges;
	Value theReverse;

	/**
	 * The reversed edge list is computed before the type test, so both branches share it. For
	 * example, edges [e1, e2] become [r(e2), r(e1)].
	 */
	public Value run(SdaiContext context, Value param) throws SdaiException {
		aPath = Value.alloc(CPath.definition).set(param);
		theReverse = Value.alloc(COriented_path.definition);
		// The edges reversed one by one, in the opposite order.
		edges = new FList_of_topology_reversed().run(context,
				aPath.getAttribute(CPath.attributeEdge_list(null), context));

		// Parameters in oriented_path's flattened order: name (from dummy_tri), edge_list,
		// path_element, orientation.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_PATH", "TECHNICAL_DATA_PACKAGING"),
				aPath.typeOfV(context)).getLogical() == 2) {
			// An oriented_path is unwrapped to its path_element with orientation negated rather
			// than wrapped again.
			theReverse.set(context, new Value(COriented_path.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(edges)
					.addParameter(aPath.groupReference(context, COriented_path.class)
							.getAttribute(COriented_path.attributePath_element(null), context))
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aPath.groupReference(context, COriented_path.class)
									.getAttribute(COriented_path.attributeOrientation(null), context)))));
		} else {
			// setLB 1 is FALSE; the path itself becomes path_element.
			theReverse.set(context, new Value(COriented_path.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(edges)
					.addParameter(aPath)
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
		}
		// Checked as oriented_path whichever branch ran.
		return Value.alloc(COriented_path.definition).set(context, theReverse)
				.check(context, COriented_path.definition);
	}
}
