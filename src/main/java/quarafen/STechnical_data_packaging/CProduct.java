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
 * Entity class for product: id (a0) and name (a1).
 */
public class CProduct extends CEntity implements EProduct {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;

	static {
		definition = initEntityDefinition(CProduct.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* id */
	public boolean testId(EProduct type) throws SdaiException {
		return test_string(a0);
	}

	public String getId(EProduct type) throws SdaiException {
		return get_string(a0);
	}

	public void setId(EProduct type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetId(EProduct type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeId(EProduct type) throws SdaiException {
		return a0$;
	}

	/* name */
	public boolean testName(EProduct type) throws SdaiException {
		return test_string(a1);
	}

	public String getName(EProduct type) throws SdaiException {
		return get_string(a1);
	}

	public void setName(EProduct type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetName(EProduct type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeName(EProduct type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] product.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
	}
}
