package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for b_spline_surface. Only self_intersect (a7) is stored: it is the one
 * attribute the surface checks read, and the six before it are listed only to fix its position.
 */
public class CB_spline_surface extends CBounded_surface implements EB_spline_surface {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a7$;
	protected int a7;

	static {
		definition = initEntityDefinition(CB_spline_surface.class, STechnical_data_packaging.ss);
		a7$ = initExplicitAttribute(definition, 7);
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

	/* self_intersect, attribute 7 */
	public void setSelf_intersect(EB_spline_surface type, int value) throws SdaiException {
		a7 = value;
	}

	public static EAttribute attributeSelf_intersect(EB_spline_surface type) throws SdaiException {
		return a7$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// For null, a7 is reset to 0 because an int cannot hold null.
		if (values == null) {
			a0 = null;
			a7 = 0;
			return;
		}
		// Parts: 0 bounded_surface, 1 b_spline_surface, 2 geometric_representation_item, 3
		// representation_item, 4 surface. Slots 0 to 5 of part 1 (u_degree to v_closed) are left
		// alone.
		a0 = values.entityValues[3].getString(0);
		// Six slots, 0 to 5, come before self_intersect, so it is slot 6 of part 1, although the
		// attribute was set up with index 7. a0 comes from representation_item, part 3.
		a7 = values.entityValues[1].getLogical(6);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		// Only these two slots are written, matching what setAll reads.
		values.entityValues[1].setLogical(6, a7);
	}
}
