/*
 * Adds no fields to CApplication_context_element; it reads and writes the inherited name and
 * frameOfReference from part 0 of a complex-entity value, while part 1 supplies nothing.
 * changeReferences just defers to the superclass.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for product_definition_context: an application_context_element with no attributes
 * of its own in the schema listing.
 */
public class CProduct_definition_context extends CApplication_context_element implements EProduct_definition_context {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CProduct_definition_context.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// All references live in the superclass fields, so its repointing covers this class.
		super.changeReferences(from, to);
	}

	/**
	 * Parts in sorted entity-name order: [0] application_context_element, [1] product_definition_context.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			// The null case clears the inherited string and unsets the inherited reference through
			// unset_instance.
			name = null;
			frameOfReference = unset_instance(frameOfReference);
			return;
		}
		name = values.entityValues[0].getString(0);
		// Both inherited attributes come from part 0, slots 0 and 1; frameOfReferenceAttribute is
		// the descriptor inherited with the field.
		frameOfReference = values.entityValues[0].getInstance(1, this, frameOfReferenceAttribute);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, name);
		values.entityValues[0].setInstance(1, frameOfReference);
	}
}
