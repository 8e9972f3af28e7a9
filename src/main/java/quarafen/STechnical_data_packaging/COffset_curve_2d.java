/*
 * Holds an offset curve as a basis curve reference, a real distance and a LOGICAL
 * self-intersection code, plus the inherited a0 string. setAll loads or clears these fields and
 * getAll writes them back. Both methods use part 2 for this entity's attributes and part 3 for the
 * inherited string, following the sorted entity names listed in setAll.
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
 * Entity class for offset_curve_2d: a1 holds the basis_curve, a2 the distance and a3 the
 * self_intersect LOGICAL.
 */
public class COffset_curve_2d extends CCurve implements EOffset_curve_2d {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * NaN marks an unset distance, matching the value setAll restores on null.
	 */
	protected double a2 = Double.NaN;
	protected static final CExplicit_attribute a3$;
	protected int a3;

	static {
		definition = initEntityDefinition(COffset_curve_2d.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The parent runs first for inherited fields; then only the basis curve, the one reference
		// this class adds, is checked.
		if (a1 == from) a1 = to;
	}

	/* basis_curve, attribute 1 */
	public void setBasis_curve(EOffset_curve_2d type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBasis_curve(EOffset_curve_2d type) throws SdaiException {
		return a1$;
	}

	/* distance, attribute 2 */
	public void setDistance(EOffset_curve_2d type, double value) throws SdaiException {
		// The field keeps the value returned by set_double.
		a2 = set_double(value);
	}

	/* self_intersect, attribute 3 */
	public void setSelf_intersect(EOffset_curve_2d type, int value) throws SdaiException {
		// The value is stored as an int code without any check; setAll clears it to 0.
		a3 = value;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = Double.NaN;
			// 0 resets the LOGICAL code, the same default an int field gets at construction.
			a3 = 0;
			return;
		}
		// Parts: 0 curve, 1 geometric_representation_item, 2 offset_curve_2d, 3
		// representation_item.
		a0 = values.entityValues[3].getString(0);
		// Part 2 is offset_curve_2d, because "curve" and "geometric_representation_item" sort
		// ahead of it; positions 0 to 2 follow basis_curve, distance and self_intersect.
		a1 = values.entityValues[2].getInstance(0, this, a1$);
		a2 = values.entityValues[2].getDouble(1);
		a3 = values.entityValues[2].getLogical(2);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		values.entityValues[2].setInstance(0, a1);
		values.entityValues[2].setDouble(1, a2);
		values.entityValues[2].setLogical(2, a3);
	}
}
