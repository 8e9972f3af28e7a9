/*
 * Associates a product definition (a0) with a product definition context (a1); both fields are
 * references and the entity holds nothing else. setAll reads them from slots 0 and 1 of part 0 and
 * getAll writes them back in the same slots, while a null value unsets both. changeReferences
 * checks each field against the replaced instance independently.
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
 * Entity class for product_definition_context_association: definition and frame_of_reference.
 */
public class CProduct_definition_context_association extends CEntity implements EProduct_definition_context_association {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	/**
	 * Object fields; setDefinition takes an EProduct_definition and setFrame_of_reference an
	 * EProduct_definition_context.
	 */
	protected Object a1;

	static {
		definition = initEntityDefinition(CProduct_definition_context_association.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Separate checks, so an instance referenced by both fields is swapped in both.
		if (a0 == from) a0 = to;
		if (a1 == from) a1 = to;
	}

	/* definition */
	public void setDefinition(EProduct_definition_context_association type, EProduct_definition value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	/* frame_of_reference */
	public void setFrame_of_reference(EProduct_definition_context_association type, EProduct_definition_context value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	/**
	 * Returns the static descriptor, so callers can name this attribute without an instance; the
	 * type argument is not used.
	 */
	public static EAttribute attributeFrame_of_reference(EProduct_definition_context_association type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] product_definition_context_association.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			// Every field here is a reference, so each one goes through unset_instance instead of
			// being nulled.
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// Slot 0 pairs with a0$ and slot 1 with a1$, matching the positions given in the static
		// block.
		a0 = values.entityValues[0].getInstance(0, this, a0$);
		a1 = values.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
		values.entityValues[0].setInstance(1, a1);
	}
}
