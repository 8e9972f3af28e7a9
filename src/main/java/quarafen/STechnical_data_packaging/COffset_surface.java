/*
 * Holds an offset surface as a basis surface reference, a real distance and a LOGICAL
 * self-intersection code, plus the inherited a0 string. setAll loads or clears the fields and
 * getAll writes them to the same places. Because "surface" sorts last, this entity's own part is
 * index 1 rather than 2 as for the offset curves, and the inherited string sits in part 2.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for offset_surface: a1 holds the basis_surface, a2 the distance and a3 the
 * self_intersect LOGICAL.
 */
public class COffset_surface extends CSurface implements EOffset_surface {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * NaN marks an unset distance; setAll writes NaN back when cleared.
	 */
	protected double a2 = Double.NaN;
	protected static final CExplicit_attribute a3$;
	protected int a3;

	static {
		definition = initEntityDefinition(COffset_surface.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// After the parent handles its fields, only a1, the basis surface, can still point at the
		// replaced instance.
		if (a1 == from) a1 = to;
	}

	/* basis_surface, attribute 1 */
	public void setBasis_surface(EOffset_surface type, ESurface value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBasis_surface(EOffset_surface type) throws SdaiException {
		return a1$;
	}

	/* distance, attribute 2 */
	public void setDistance(EOffset_surface type, double value) throws SdaiException {
		// The field holds what set_double returns rather than the raw argument.
		a2 = set_double(value);
	}

	/* self_intersect, attribute 3 */
	public void setSelf_intersect(EOffset_surface type, int value) throws SdaiException {
		// The int code is stored with no check applied; clearing writes 0.
		a3 = value;
	}

	public static EAttribute attributeSelf_intersect(EOffset_surface type) throws SdaiException {
		return a3$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = Double.NaN;
			// 0 resets the LOGICAL code to the same value a newly built instance holds.
			a3 = 0;
			return;
		}
		// Parts: 0 geometric_representation_item, 1 offset_surface, 2 representation_item, 3
		// surface.
		a0 = values.entityValues[2].getString(0);
		// Sorted names put geometric_representation_item at 0, offset_surface at 1,
		// representation_item at 2 and surface at 3, so part 1 holds basis_surface, distance and
		// self_intersect at positions 0 to 2.
		a1 = values.entityValues[1].getInstance(0, this, a1$);
		a2 = values.entityValues[1].getDouble(1);
		a3 = values.entityValues[1].getLogical(2);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// getAll mirrors setAll exactly: the string goes to part 2 and this entity's attributes to
		// part 1.
		values.entityValues[2].setString(0, a0);
		values.entityValues[1].setInstance(0, a1);
		values.entityValues[1].setDouble(1, a2);
		values.entityValues[1].setLogical(2, a3);
	}
}
