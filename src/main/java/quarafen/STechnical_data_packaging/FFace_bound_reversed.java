package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function face_bound_reversed: dummy_tri || face_bound(bound, NOT
 * orientation), with || face_outer_bound() added when the argument is a face_outer_bound. The
 * result is one face_bound or face_outer_bound value.
 */
public class FFace_bound_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value aFaceBound;
	Value theReverse;

	public Value run(SdaiContext context, Value param) throws SdaiException {
		aFaceBound = Value.alloc(CFace_bound.definition).set(param);
		// Allocated as face_bound; the outer-bound branch places a face_outer_bound value in it.
		theReverse = Value.alloc(CFace_bound.definition);

		// Parameters in face_bound's flattened order: name (from dummy_tri), bound, orientation.
		// face_outer_bound adds none.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_OUTER_BOUND", "TECHNICAL_DATA_PACKAGING"),
				aFaceBound.typeOfV(context)).getLogical() == 2) {
			// Same parameters as the else branch; only the entity built differs, so an outer bound
			// stays an outer bound. The bound is kept as is and only orientation is negated, so
			// TRUE gives FALSE.
			theReverse.set(context, new Value(CFace_outer_bound.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(aFaceBound.getAttribute(CFace_bound.attributeBound(null), context))
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
									aFaceBound.getAttribute(CFace_bound.attributeOrientation(null), context)))));
		} else {
			theReverse.set(context, new Value(CFace_bound.definition)
					.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
					.addParameter(aFaceBound.getAttribute(CFace_bound.attributeBound(null), context))
					.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
									aFaceBound.getAttribute(CFace_bound.attributeOrientation(null), context)))));
		}
		// Returned typed as face_bound in both cases.
		return Value.alloc(CFace_bound.definition).set(context, theReverse)
				.check(context, CFace_bound.definition);
	}
}
