/*
 * Stores a named, described link between a document and a product item as two strings and two
 * entity references. These are copied between the fields and part 0 of a ComplexEntityValue at
 * positions 0 to 3. The references go through set_instance and unset_instance with the previous
 * value passed in, and changeReferences repoints either one when the instance it names is
 * replaced.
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
 * Entity class for document_product_association: name, description, relating_document and
 * related_product (a product, formation or definition).
 */
public class CDocument_product_association extends CEntity implements EDocument_product_association {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	protected static final CExplicit_attribute a2$;
	protected Object a2;
	protected static final CExplicit_attribute a3$;
	protected Object a3;

	static {
		definition = initEntityDefinition(CDocument_product_association.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Each reference is checked on its own, so an instance used as both the document and the
		// product would have both fields repointed.
		if (a2 == from) a2 = to;
		if (a3 == from) a3 = to;
	}

	/* name */
	public void setName(EDocument_product_association type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* description */
	public void setDescription(EDocument_product_association type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/* relating_document */
	public void setRelating_document(EDocument_product_association type, EDocument value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	/* related_product */
	public void setRelated_product(EDocument_product_association type, EEntity value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public static EAttribute attributeRelated_product(EDocument_product_association type) throws SdaiException {
		return a3$;
	}

	/**
	 * Parts in sorted entity-name order: [0] document_product_association.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// The strings are cleared with plain null, while the two references go through
		// unset_instance with their old values.
		if (values == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
		// Each reference read passes this and its own descriptor, so positions 2 and 3 must stay
		// paired with a2$ and a3$.
		a2 = values.entityValues[0].getInstance(2, this, a2$);
		a3 = values.entityValues[0].getInstance(3, this, a3$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
		// The position order matches setAll: 0 name, 1 description, 2 relating_document, 3
		// related_product.
		values.entityValues[0].setInstance(2, a2);
		values.entityValues[0].setInstance(3, a3);
	}
}
