/*
 * Holds one composite_curve_segment: transition as an enumeration int, same_sense as a LOGICAL
 * int, and parent_curve as an entity reference. Setters store single values. setAll loads all
 * three from part 0 of the complex value, and getAll writes them back to the same positions.
 * changeReferences repoints parent_curve when the instance it refers to is replaced.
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
 * Entity class for composite_curve_segment: a0 holds the transition code, a1 the same_sense
 * BOOLEAN and a2 the parent_curve. Its supertype founded_item has no attributes and no class.
 */
public class CComposite_curve_segment extends CEntity implements EComposite_curve_segment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	/**
	 * Holds the value returned by getEnumeration for transition; it is 0 after clearing.
	 */
	protected int a0;
	protected static final CExplicit_attribute a1$;
	protected int a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * Kept as Object and assigned only from set_instance, unset_instance, getInstance or
	 * changeReferences.
	 */
	protected Object a2;

	static {
		definition = initEntityDefinition(CComposite_curve_segment.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// This is an identity comparison, so only a field holding exactly from is replaced.
		if (a2 == from) a2 = to;
	}

	/* transition, attribute 0 */
	public void setTransition(EComposite_curve_segment type, int value) throws SdaiException {
		a0 = value;
	}

	public static EAttribute attributeTransition(EComposite_curve_segment type) throws SdaiException {
		return a0$;
	}

	/* same_sense, attribute 1 */
	public void setSame_sense(EComposite_curve_segment type, int value) throws SdaiException {
		a1 = value;
	}

	/* parent_curve, attribute 2 */
	public void setParent_curve(EComposite_curve_segment type, ECurve value) throws SdaiException {
		// Both the previous value and the new one go to set_instance, and its return value becomes
		// the field.
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeParent_curve(EComposite_curve_segment type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Clearing resets both ints to 0 and passes the old reference to unset_instance.
		if (values == null) {
			a0 = 0;
			a1 = 0;
			a2 = unset_instance(a2);
			return;
		}
		// Parts: 0 composite_curve_segment, 1 founded_item.
		a0 = values.entityValues[0].getEnumeration(0, a0$);
		// All three values come from part 0; founded_item at part 1 contributes nothing.
		a1 = values.entityValues[0].getLogical(1);
		a2 = values.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Passes a0$ just as setAll's getEnumeration does, so both directions use the same
		// attribute handle.
		values.entityValues[0].setEnumeration(0, a0, a0$);
		values.entityValues[0].setLogical(1, a1);
		values.entityValues[0].setInstance(2, a2);
	}
}
