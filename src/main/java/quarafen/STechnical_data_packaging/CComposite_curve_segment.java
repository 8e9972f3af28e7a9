package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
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
	protected int a0;
	protected static final CExplicit_attribute a1$;
	protected int a1;
	protected static final CExplicit_attribute a2$;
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
		if (a2 == from) a2 = to;
	}

	/* transition, attribute 0 */
	public boolean testTransition(EComposite_curve_segment type) throws SdaiException {
		return test_enumeration(a0);
	}

	public int getTransition(EComposite_curve_segment type) throws SdaiException {
		return get_enumeration(a0);
	}

	public void setTransition(EComposite_curve_segment type, int value) throws SdaiException {
		a0 = value;
	}

	public void unsetTransition(EComposite_curve_segment type) throws SdaiException {
		a0 = 0;
	}

	public static EAttribute attributeTransition(EComposite_curve_segment type) throws SdaiException {
		return a0$;
	}

	/* same_sense, attribute 1 */
	public boolean testSame_sense(EComposite_curve_segment type) throws SdaiException {
		return test_logical(a1);
	}

	public int getSame_sense(EComposite_curve_segment type) throws SdaiException {
		return get_logical(a1);
	}

	public void setSame_sense(EComposite_curve_segment type, int value) throws SdaiException {
		a1 = value;
	}

	public void unsetSame_sense(EComposite_curve_segment type) throws SdaiException {
		a1 = 0;
	}

	public static EAttribute attributeSame_sense(EComposite_curve_segment type) throws SdaiException {
		return a1$;
	}

	/* parent_curve, attribute 2 */
	public static int usedinParent_curve(EComposite_curve_segment type, ECurve instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testParent_curve(EComposite_curve_segment type) throws SdaiException {
		return test_instance(a2);
	}

	public ECurve getParent_curve(EComposite_curve_segment type) throws SdaiException {
		return (ECurve)get_instance(a2);
	}

	public void setParent_curve(EComposite_curve_segment type, ECurve value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetParent_curve(EComposite_curve_segment type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeParent_curve(EComposite_curve_segment type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = 0;
			a1 = 0;
			a2 = unset_instance(a2);
			return;
		}
		// Parts: 0 composite_curve_segment, 1 founded_item.
		a0 = values.entityValues[0].getEnumeration(0, a0$);
		a1 = values.entityValues[0].getLogical(1);
		a2 = values.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setEnumeration(0, a0, a0$);
		values.entityValues[0].setLogical(1, a1);
		values.entityValues[0].setInstance(2, a2);
	}
}
