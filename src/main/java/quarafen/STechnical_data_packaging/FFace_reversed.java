package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function face_reversed: dummy_tri ||
 * face(set_of_topology_reversed(bounds)) || oriented_face(...), built as one oriented_face value.
 * For an oriented_face the element is its face_element and the orientation is flipped; for any
 * other face the element is the face itself and the orientation is FALSE.
 */
public class FFace_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value aFace;
	Value bounds;
	Value theReverse;

	/**
	 * bounds is worked out before the type test, so both branches carry the same reversed bounds.
	 */
	public Value run(SdaiContext context, Value param) throws SdaiException {
		aFace = Value.alloc(CFace.definition).set(param);
		theReverse = Value.alloc(COriented_face.definition);
		// Every bound reversed.
		bounds = new FSet_of_topology_reversed().run(context,
				aFace.getAttribute(CFace.attributeBounds(null), context));

		// Parameters in oriented_face's flattened order: name (from dummy_tri), bounds,
		// face_element, orientation.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_FACE", "TECHNICAL_DATA_PACKAGING"),
				aFace.typeOfV(context)).getLogical() == 2) {
			// An oriented_face is unwrapped to its face_element with orientation negated, so
			// reversing never nests one oriented_face inside another.
			theReverse.set(context, new Value(COriented_face.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(bounds)
					.addParameter(aFace.groupReference(context, COriented_face.class)
							.getAttribute(COriented_face.attributeFace_element(null), context))
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aFace.groupReference(context, COriented_face.class)
									.getAttribute(COriented_face.attributeOrientation(null), context)))));
		} else {
			// setLB 1 is FALSE; the face itself becomes face_element.
			theReverse.set(context, new Value(COriented_face.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(bounds)
					.addParameter(aFace)
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
		}
		// Checked as oriented_face whichever branch ran.
		return Value.alloc(COriented_face.definition).set(context, theReverse)
				.check(context, COriented_face.definition);
	}
}
