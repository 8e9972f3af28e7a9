/*
 * Maps a point on a surface between its fields and the complex-entity value form: a1 is the
 * surface reference, a2 and a3 the u and v doubles, and a0, inherited, the name. setAll reads the
 * name from part 3 and the rest from part 2, and getAll writes them back to the same slots; a null
 * value instead resets every field. changeReferences first lets the parent repoint its fields,
 * then swaps the surface reference if it is the instance being replaced.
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
 * Entity class for point_on_surface: a1 holds the basis_surface, a2 and a3 the u and v
 * parameters.
 */
public class CPoint_on_surface extends CPoint implements EPoint_on_surface {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected double a2 = Double.NaN;
	protected static final CExplicit_attribute a3$;
	/**
	 * As with a2, NaN is the initial value and the value after a null reset, standing for a
	 * parameter not set.
	 */
	protected double a3 = Double.NaN;

	static {
		// Assigned before the three attribute lookups, which each take the definition and the
		// attribute's position, 1 to 3.
		definition = initEntityDefinition(CPoint_on_surface.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
	}

	/* basis_surface, attribute 1 */
	public void setBasis_surface(EPoint_on_surface type, ESurface value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBasis_surface(EPoint_on_surface type) throws SdaiException {
		return a1$;
	}

	/* point_parameter_u, attribute 2 */
	public void setPoint_parameter_u(EPoint_on_surface type, double value) throws SdaiException {
		a2 = set_double(value);
	}

	/* point_parameter_v, attribute 3 */
	public void setPoint_parameter_v(EPoint_on_surface type, double value) throws SdaiException {
		a3 = set_double(value);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// The old surface reference is passed to unset_instance and its result kept, rather
			// than the field simply being nulled.
			a1 = unset_instance(a1);
			a2 = Double.NaN;
			a3 = Double.NaN;
			return;
		}
		// Parts: 0 geometric_representation_item, 1 point, 2 point_on_surface, 3
		// representation_item.
		a0 = values.entityValues[3].getString(0);
		// Part 2 holds the surface in slot 0, u in slot 1 and v in slot 2; each slot is one less
		// than the attribute position used in the static block, so attribute 3 (v) is slot 2.
		a1 = values.entityValues[2].getInstance(0, this, a1$);
		a2 = values.entityValues[2].getDouble(1);
		a3 = values.entityValues[2].getDouble(2);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		values.entityValues[2].setInstance(0, a1);
		// Must mirror setAll's indices exactly, or a round trip would move u and v into the wrong
		// slots.
		values.entityValues[2].setDouble(1, a2);
		values.entityValues[2].setDouble(2, a3);
	}
}
