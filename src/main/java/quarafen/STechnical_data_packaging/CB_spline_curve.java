package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for b_spline_curve. Only self_intersect (a5) is stored: it is the one attribute
 * the curve checks read, and the four before it are listed only to fix its position.
 */
public class CB_spline_curve extends CBounded_curve implements EB_spline_curve {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a5$;
	/**
	 * The value is stored as an int and read and written through getLogical and setLogical.
	 */
	protected int a5;

	static {
		definition = initEntityDefinition(CB_spline_curve.class, STechnical_data_packaging.ss);
		a5$ = initExplicitAttribute(definition, 5);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * There are no references of its own; the superclass handles the inherited ones.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/* self_intersect, attribute 5 */
	public void setSelf_intersect(EB_spline_curve type, int value) throws SdaiException {
		a5 = value;
	}

	public static EAttribute attributeSelf_intersect(EB_spline_curve type) throws SdaiException {
		return a5$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// For null, a5 is reset to 0 because an int cannot hold null.
		if (values == null) {
			a0 = null;
			a5 = 0;
			return;
		}
		// Parts: 0 bounded_curve, 1 b_spline_curve, 2 curve, 3 geometric_representation_item, 4
		// representation_item. Slots 0 to 3 of part 1 (degree, control_points_list, curve_form,
		// closed_curve) are left alone.
		a0 = values.entityValues[4].getString(0);
		// Slots 0 to 3 come before self_intersect, so it is slot 4 of part 1, although the
		// attribute was set up with index 5. a0 is slot 0 of representation_item, part 4.
		a5 = values.entityValues[1].getLogical(4);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Only these two slots are written, matching what setAll reads.
		values.entityValues[4].setString(0, a0);
		values.entityValues[1].setLogical(4, a5);
	}
}
