/*
 * Models a curve defined on a surface. It stores two entity references: the basis surface in a1
 * and the reference to the curve in a2, next to the inherited name in a0. Setters and setAll fill
 * the references, getAll copies them out, and changeReferences redirects them after calling the
 * supertype. The bulk methods use parts 2 and 3 of a complex value whose parts follow sorted
 * entity names.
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
 * Entity class for pcurve: a1 holds basis_surface and a2 reference_to_curve, both entity
 * references.
 */
public class CPcurve extends CCurve implements EPcurve {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected Object a2;

	static {
		// definition has to be built before the descriptors; indexes 1 and 2 follow the single
		// inherited attribute.
		definition = initEntityDefinition(CPcurve.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Inherited references are redirected first. After that, each of a1 and a2 is compared by
		// identity with from and replaced on its own.
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		if (a2 == from) a2 = to;
	}

	public void setBasis_surface(EPcurve type, ESurface value) throws SdaiException {
		// The previous reference goes into set_instance along with the new surface, and the
		// returned value is stored.
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBasis_surface(EPcurve type) throws SdaiException {
		return a1$;
	}

	public void setReference_to_curve(EPcurve type, EDefinitional_representation value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeReference_to_curve(EPcurve type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// When the value is null, both references are released through unset_instance, and the
		// name is cleared without reading anything.
		if (values == null) {
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a0 = null;
			return;
		}
		// Parts: 0 curve, 1 geometric_representation_item, 2 pcurve, 3 representation_item.
		a1 = values.entityValues[2].getInstance(0, this, a1$);
		// pcurve is part 2: position 0 holds the surface and position 1 holds the curve reference.
		a2 = values.entityValues[2].getInstance(1, this, a2$);
		// Part 3, representation_item, carries the name; parts 0 and 1 are not read.
		a0 = values.entityValues[3].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// The writes go to the same parts and positions that setAll reads, and parts 0 and 1 are
		// left untouched.
		values.entityValues[2].setInstance(0, a1);
		values.entityValues[2].setInstance(1, a2);
		values.entityValues[3].setString(0, a0);
	}
}
