/*
 * Decides a BOOLEAN for a surface through an if/else chain of type-name membership tests.
 * Elementary surfaces pass at once, and swept surfaces defer to FNmsf_curve_check on their
 * swept_curve. Offset surfaces whose self_intersect is not TRUE, and surface replicas, recurse
 * into a new FNmsf_surface_check on their basis or parent surface. B-spline surfaces pass only
 * when self_intersect is not TRUE, and a surface matching no branch gets FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function nmsf_surface_check, returning a BOOLEAN (1 = FALSE, 2 = TRUE).
 * It has the branches of FMsf_surface_check, but recurses through FNmsf_curve_check and itself.
 * Branches are tried in order, and the first whose test is exactly TRUE decides the result.
 */
public class FNmsf_surface_check {
	/**
	 * The argument of this run; each recursive call uses a new instance, so the nested run does
	 * not overwrite the caller's value.
	 */
	Value eSurf;

	// logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
	public Value run(SdaiContext context, Value param) throws SdaiException {

		eSurf = Value.alloc(CSurface.definition).set(param);

		// An elementary_surface returns TRUE (2) with no further checks.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ELEMENTARY_SURFACE", "TECHNICAL_DATA_PACKAGING"),
			eSurf.typeOfV(context)).getLogical()==2)
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
				set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2)).check(context, ExpressTypes.BOOLEAN_TYPE);

		else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SWEPT_SURFACE", "TECHNICAL_DATA_PACKAGING"),
				eSurf.typeOfV(context)).getLogical()==2) {
				// A swept surface passes exactly when its swept_curve passes nmsf_curve_check.
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FNmsf_curve_check().run(context, eSurf.groupReference(context,
					CSwept_surface.class).
					getAttribute(CSwept_surface.attributeSwept_curve(null), context)))
				.check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_SURFACE", "TECHNICAL_DATA_PACKAGING"),
				eSurf.typeOfV(context)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				eSurf.groupReference(context, COffset_surface.class).
					getAttribute(COffset_surface.attributeSelf_intersect(null), context),
				Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)
				)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				eSurf.groupReference(context, COffset_surface.class).
					getAttribute(COffset_surface.attributeSelf_intersect(null), context),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)
			)).getLogical()==2){
			// Reached when (the type includes offset_surface AND self_intersect = FALSE) OR
			// self_intersect = UNKNOWN, with the UNKNOWN test standing outside the AND. Example:
			// an offset_surface with self_intersect TRUE gives FALSE for both parts, so this
			// branch is skipped and, being neither replica nor b-spline, the surface gets FALSE.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FNmsf_surface_check().run(context, eSurf.groupReference(context, COffset_surface.class).
				getAttribute(COffset_surface.attributeBasis_surface(null), context)))
			.check(context, ExpressTypes.BOOLEAN_TYPE);
		}	
		else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_REPLICA", "TECHNICAL_DATA_PACKAGING"),
				eSurf.typeOfV(context)).getLogical()==2){
			// A replica passes exactly when its parent_surface does; a chain of replicas recurses
			// once per level.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FNmsf_surface_check().run(context, eSurf.groupReference(context, CSurface_replica.class).
				getAttribute(CSurface_replica.attributeParent_surface(null), context)))
				.check(context, ExpressTypes.BOOLEAN_TYPE);
		}	
		else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_SURFACE", "TECHNICAL_DATA_PACKAGING"),
				eSurf.typeOfV(context)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				eSurf.groupReference(context, CB_spline_surface.class).
					getAttribute(CB_spline_surface.attributeSelf_intersect(null), context),
				Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)
				)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				eSurf.groupReference(context, CB_spline_surface.class).
					getAttribute(CB_spline_surface.attributeSelf_intersect(null), context),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)
			)).getLogical()==2){
			// This uses the same test as the offset branch, but a b-spline surface that passes it
			// returns TRUE directly instead of recursing; one with self_intersect TRUE reaches the
			// final else and gets FALSE (1).
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
			set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}	
		else
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
			set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}	

}
