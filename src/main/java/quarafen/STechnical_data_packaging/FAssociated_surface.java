package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function associated_surface: the basis_surface of a pcurve, or the
 * argument itself when it is a surface.
 */
public class FAssociated_surface {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value arg;
	Value surf;

	/**
	 * Gives the surface a pcurve lies on, or the argument unchanged when it is itself a surface.
	 */
	public Value run(SdaiContext context, Value param) throws SdaiException {
		arg = Value.alloc(STechnical_data_packaging._st_pcurve_or_surface).set(param);
		surf = Value.alloc(CSurface.definition);

		// Only a TRUE membership takes the pcurve branch; anything else keeps the argument.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "TECHNICAL_DATA_PACKAGING"),
				arg.typeOfV(context)).getLogical() == 2) {
			// groupReference reads the argument as a pcurve so its basis_surface can be taken.
			surf.set(context, arg.groupReference(context, CPcurve.class)
					.getAttribute(CPcurve.attributeBasis_surface(null), context));
		} else {
			surf.set(context, arg);
		}
		// Both branches leave through the same copy and check against surface.
		return Value.alloc(CSurface.definition).set(context, surf).check(context, CSurface.definition);
	}
}
