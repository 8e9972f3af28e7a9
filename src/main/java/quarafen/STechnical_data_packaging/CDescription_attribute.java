/*
 * Stores a text value and a reference to the item it describes, and copies both to and from part 0
 * of a ComplexEntityValue in the order text, then reference. setAll with null clears the string
 * and passes the old reference to unset_instance. setAll with a value reads the reference along
 * with this and a1$. changeReferences repoints the reference when its target instance is replaced.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for description_attribute: attribute_value (text) and described_item (a
 * representation or product_definition).
 */
public class CDescription_attribute extends CEntity implements EDescription_attribute {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	/**
	 * This field is typed as Object because described_item may hold more than one entity type, and
	 * its setter accepts any EEntity.
	 */
	protected Object a1;

	static {
		definition = initEntityDefinition(CDescription_attribute.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only a1 is checked, because the string a0 cannot refer to an instance.
		if (a1 == from) a1 = to;
	}

	/* attribute_value */
	public void setAttribute_value(EDescription_attribute type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public static EAttribute attributeAttribute_value(EDescription_attribute type) throws SdaiException {
		return a0$;
	}

	/* described_item */
	public void setDescribed_item(EDescription_attribute type, EEntity value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	/**
	 * Parts in sorted entity-name order: [0] description_attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setInstance(1, a1);
	}
}
