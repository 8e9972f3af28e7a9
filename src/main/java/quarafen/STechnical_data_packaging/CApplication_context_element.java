/*
 * Stores an application_context_element's name string and its frame_of_reference link to an
 * application_context, and copies both to and from slots 0 and 1 of part 0 of a
 * ComplexEntityValue. Both attribute descriptors are assigned in the static block even though they
 * are declared further down. changeReferences keeps the link pointing at a replacement instance.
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
 * Entity class for application_context_element: a STRING name and frame_of_reference, a reference
 * to an application_context.
 */
public class CApplication_context_element extends CEntity implements EApplication_context_element {

	/* attributes */
	protected String name;
	/**
	 * Typed Object because it holds whatever set_instance, getInstance and unset_instance return.
	 */
	protected Object frameOfReference;

	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CApplication_context_element.class, STechnical_data_packaging.ss);

		/* initialize explicit attributes */
		nameAttribute = initExplicitAttribute(definition, 0);
		// Java allows this assignment before the textual declaration because the simple name is on
		// the left of an assignment. Static initializers run before any method can read either
		// descriptor.
		frameOfReferenceAttribute = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (frameOfReference == from) {
			frameOfReference = to;
		}
	}

	/* attribute 'name': STRING */
	protected static final CExplicit_attribute nameAttribute;
	public void setName(EApplication_context_element type, String value) throws SdaiException {
		name = set_string(value);
	}

	/**
	 * The type argument is not read; the method returns the descriptor for position 0.
	 */
	public static EAttribute attributeName(EApplication_context_element type) throws SdaiException {
		return nameAttribute;
	}

	/* attribute 'frame_of_reference' */
	protected static final CExplicit_attribute frameOfReferenceAttribute;
	public void setFrame_of_reference(EApplication_context_element type, EApplication_context value) throws SdaiException {
		frameOfReference = set_instance(frameOfReference, value);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			name = null;
			frameOfReference = unset_instance(frameOfReference);
		} else {
			// getAll writes the same slots, slot 0 for the name and slot 1 for the reference, so
			// the two methods must keep their indices matched.
			name = values.entityValues[0].getString(0);
			frameOfReference = values.entityValues[0].getInstance(1, this, frameOfReferenceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, name);
		values.entityValues[0].setInstance(1, frameOfReference);
	}
}
