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
 * Entity class for product_relationship: id, name, description, relating_product and
 * related_product.
 */
public class CProduct_relationship extends CEntity implements EProduct_relationship {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	protected static final CExplicit_attribute a2$;
	protected String a2;
	protected static final CExplicit_attribute a3$;
	protected Object a3;
	protected static final CExplicit_attribute a4$;
	protected Object a4;

	static {
		definition = initEntityDefinition(CProduct_relationship.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
		a4$ = initExplicitAttribute(definition, 4);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a3 == from) a3 = to;
		if (a4 == from) a4 = to;
	}

	/* id */
	public boolean testId(EProduct_relationship type) throws SdaiException {
		return test_string(a0);
	}

	public String getId(EProduct_relationship type) throws SdaiException {
		return get_string(a0);
	}

	public void setId(EProduct_relationship type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetId(EProduct_relationship type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeId(EProduct_relationship type) throws SdaiException {
		return a0$;
	}

	/* name */
	public boolean testName(EProduct_relationship type) throws SdaiException {
		return test_string(a1);
	}

	public String getName(EProduct_relationship type) throws SdaiException {
		return get_string(a1);
	}

	public void setName(EProduct_relationship type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetName(EProduct_relationship type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeName(EProduct_relationship type) throws SdaiException {
		return a1$;
	}

	/* description */
	public boolean testDescription(EProduct_relationship type) throws SdaiException {
		return test_string(a2);
	}

	public String getDescription(EProduct_relationship type) throws SdaiException {
		return get_string(a2);
	}

	public void setDescription(EProduct_relationship type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void unsetDescription(EProduct_relationship type) throws SdaiException {
		a2 = unset_string();
	}

	public static EAttribute attributeDescription(EProduct_relationship type) throws SdaiException {
		return a2$;
	}

	/* relating_product */
	public static int usedinRelating_product(EProduct_relationship type, EProduct instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a3$, domain, result);
	}

	public boolean testRelating_product(EProduct_relationship type) throws SdaiException {
		return test_instance(a3);
	}

	public EProduct getRelating_product(EProduct_relationship type) throws SdaiException {
		return (EProduct)get_instance(a3);
	}

	public void setRelating_product(EProduct_relationship type, EProduct value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void unsetRelating_product(EProduct_relationship type) throws SdaiException {
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeRelating_product(EProduct_relationship type) throws SdaiException {
		return a3$;
	}

	/* related_product */
	public static int usedinRelated_product(EProduct_relationship type, EProduct instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a4$, domain, result);
	}

	public boolean testRelated_product(EProduct_relationship type) throws SdaiException {
		return test_instance(a4);
	}

	public EProduct getRelated_product(EProduct_relationship type) throws SdaiException {
		return (EProduct)get_instance(a4);
	}

	public void setRelated_product(EProduct_relationship type, EProduct value) throws SdaiException {
		a4 = set_instance(a4, value);
	}

	public void unsetRelated_product(EProduct_relationship type) throws SdaiException {
		a4 = unset_instance(a4);
	}

	public static EAttribute attributeRelated_product(EProduct_relationship type) throws SdaiException {
		return a4$;
	}

	/**
	 * Parts in sorted entity-name order: [0] product_relationship.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
		a2 = values.entityValues[0].getString(2);
		a3 = values.entityValues[0].getInstance(3, this, a3$);
		a4 = values.entityValues[0].getInstance(4, this, a4$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
		values.entityValues[0].setString(2, a2);
		values.entityValues[0].setInstance(3, a3);
		values.entityValues[0].setInstance(4, a4);
	}
}
