/*
 * Holds one instance's unit reference and real exponent, and moves them between the fields and a
 * ComplexEntityValue. setAll fills or clears the fields from part 0, and getAll writes them back
 * to the same positions. The static block resolves the entity definition before the two attribute
 * descriptors, so the descriptors exist before any setAll call passes a0$ to getInstance.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for derived_unit_element: unit (a named_unit) and exponent (REAL).
 */
public class CDerived_unit_element extends CEntity implements EDerived_unit_element {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	/**
	 * NaN marks the exponent as unset, both at construction and after setAll(null). A real
	 * exponent such as 2 or -1 replaces it.
	 */
	protected double a1 = Double.NaN;

	static {
		definition = initEntityDefinition(CDerived_unit_element.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The comparison is by identity. Only the unit reference is repointed, since the exponent
		// holds no entity.
		if (a0 == from) a0 = to;
	}

	/* unit */
	public void setUnit(EDerived_unit_element type, ENamed_unit value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public static EAttribute attributeUnit(EDerived_unit_element type) throws SdaiException {
		return a0$;
	}

	/* exponent */
	public void setExponent(EDerived_unit_element type, double value) throws SdaiException {
		a1 = set_double(value);
	}

	public static EAttribute attributeExponent(EDerived_unit_element type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] derived_unit_element.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = unset_instance(a0);
			a1 = Double.NaN;
			return;
		}
		a0 = values.entityValues[0].getInstance(0, this, a0$);
		a1 = values.entityValues[0].getDouble(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
		values.entityValues[0].setDouble(1, a1);
	}
}
