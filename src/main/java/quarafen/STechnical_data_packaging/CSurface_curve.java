/*
 * Extends a curve with a 3D curve reference, a list of associated geometry and an enumeration for
 * the master representation, and derives basis_surface through FGet_basis_surface when asked.
 * setAll and getAll map these three to part 3 of a four-part ComplexEntityValue and the inherited
 * name to part 2. The aggregate is created by createAssociated_geometry and is emptied before
 * being dropped when the instance is cleared. a3 is a primitive int and falls back to 0.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for surface_curve: a1 holds curve_3d, a2 the associated_geometry list and a3 the
 * master_representation enumeration (1 curve_3d, 2 pcurve_s1, 3 pcurve_s2, 0 unset).
 * basis_surface is derived through FGet_basis_surface.
 */
public class CSurface_curve extends CCurve implements ESurface_curve {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected APcurve_or_surface a2;
	protected static final CExplicit_attribute a3$;
	/**
	 * This is a plain int and so has no null; 0 is the value setAll writes when it clears the
	 * instance.
	 */
	protected int a3;
	protected static final CDerived_attribute d1$;

	static {
		definition = initEntityDefinition(CSurface_curve.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
		d1$ = initDerivedAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		// The order is inherited references first, then curve_3d by identity, then the members of
		// the geometry list.
		changeReferencesAggregate(a2, from, to);
	}

	public void setCurve_3d(ESurface_curve type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeCurve_3d(ESurface_curve type) throws SdaiException {
		return a1$;
	}

	public APcurve_or_surface createAssociated_geometry(ESurface_curve type) throws SdaiException {
		a2 = (APcurve_or_surface)create_aggregate_class(a2, a2$, APcurve_or_surface.class, 0);
		return a2;
	}

	public static EAttribute attributeAssociated_geometry(ESurface_curve type) throws SdaiException {
		return a2$;
	}

	public void setMaster_representation(ESurface_curve type, int value) throws SdaiException {
		// The value is stored as given. a3$ accompanies it only when getAll hands it to
		// setEnumeration.
		a3 = value;
	}

	public Value getBasis_surface(ESurface_curve type, SdaiContext sdaiContext) throws SdaiException {
		// Nothing is cached: each call runs a new FGet_basis_surface over a Value that holds this
		// instance, typed by its definition.
		return new FGet_basis_surface().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			// Members are unset before the field is dropped, and only when a2 is a CAggregate.
			if (a2 instanceof CAggregate) a2.unsetAll();
			a2 = null;
			a3 = 0;
			return;
		}
		// Parts: 0 curve, 1 geometric_representation_item, 2 representation_item, 3 surface_curve.
		a0 = values.entityValues[2].getString(0);
		// Slots count within part 3, so curve_3d, associated_geometry and master_representation
		// sit at 0, 1 and 2, while their descriptors carry indexes 1, 2 and 3. The name comes from
		// part 2 because representation_item is third of the four sorted names.
		a1 = values.entityValues[3].getInstance(0, this, a1$);
		a2 = (APcurve_or_surface)values.entityValues[3].getInstanceAggregate(1, a2$, this);
		a3 = values.entityValues[3].getEnumeration(2, a3$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[2].setString(0, a0);
		values.entityValues[3].setInstance(0, a1);
		values.entityValues[3].setInstanceAggregate(1, a2);
		// The enumeration is written with its descriptor, just as setAll reads it with a3$.
		values.entityValues[3].setEnumeration(2, a3, a3$);
	}
}
