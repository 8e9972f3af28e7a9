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
 * Entity class for product_definition: id, description and formation.
 */
public class CProduct_definition extends CEntity implements EProduct_definition {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	protected static final CExplicit_attribute a2$;
	protected Object a2;

	static {
		definition = initEntityDefinition(CProduct_definition.class, STechnical_data_packaging.ss);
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

	/* id */
	public boolean testId(EProduct_definition type) throws SdaiException {
		return test_string(a0);
	}

	public String getId(EProduct_definition type) throws SdaiException {
		return get_string(a0);
	}

	public void setId(EProduct_definition type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetId(EProduct_definition type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeId(EProduct_definition type) throws SdaiException {
		return a0$;
	}

	/* description */
	public boolean testDescription(EProduct_definition type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EProduct_definition type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EProduct_definition type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EProduct_definition type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EProduct_definition type) throws SdaiException {
		return a1$;
	}

	/* formation */
	public static int usedinFormation(EProduct_definition type, EProduct_definition_formation instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testFormation(EProduct_definition type) throws SdaiException {
		return test_instance(a2);
	}

	public EProduct_definition_formation getFormation(EProduct_definition type) throws SdaiException {
		return (EProduct_definition_formation)get_instance(a2);
	}

	public void setFormation(EProduct_definition type, EProduct_definition_formation value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetFormation(EProduct_definition type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeFormation(EProduct_definition type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order: [0] product_definition.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
		a2 = values.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
		values.entityValues[0].setInstance(2, a2);
	}
}
