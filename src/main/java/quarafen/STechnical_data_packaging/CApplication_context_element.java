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
 * Entity class for application_context_element: a STRING name and frame_of_reference, a reference
 * to an application_context.
 */
public class CApplication_context_element extends CEntity implements EApplication_context_element {

	/* attributes */
	protected String name;
	protected Object frameOfReference;

	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CApplication_context_element.class, STechnical_data_packaging.ss);

		/* initialize explicit attributes */
		nameAttribute = initExplicitAttribute(definition, 0);
		frameOfReferenceAttribute = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity in, InverseEntity with) throws SdaiException {
		if (frameOfReference == in) {
			frameOfReference = with;
		}
	}

	/* attribute 'name': STRING */
	protected static final CExplicit_attribute nameAttribute;
	public boolean testName(EApplication_context_element type) throws SdaiException {
		return test_string(name);
	}

	public String getName(EApplication_context_element type) throws SdaiException {
		return get_string(name);
	}

	public void setName(EApplication_context_element type, String value) throws SdaiException {
		name = set_string(value);
	}

	public void unsetName(EApplication_context_element type) throws SdaiException {
		name = unset_string();
	}

	public static EAttribute attributeName(EApplication_context_element type) throws SdaiException {
		return nameAttribute;
	}

	public static int usedinFrame_of_reference(EApplication_context_element type, EApplication_context astype, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)astype).makeUsedin(definition, frameOfReferenceAttribute, domain, result);
	}

	/* attribute 'frame_of_reference' */
	protected static final CExplicit_attribute frameOfReferenceAttribute;
	public boolean testFrame_of_reference(EApplication_context_element type) throws SdaiException {
		return test_instance(frameOfReference);
	}

	public EApplication_context getFrame_of_reference(EApplication_context_element type) throws SdaiException {
		return (EApplication_context)get_instance(frameOfReference);
	}

	public void setFrame_of_reference(EApplication_context_element type, EApplication_context value) throws SdaiException {
		frameOfReference = set_instance(frameOfReference, value);
	}

	public void unsetFrame_of_reference(EApplication_context_element type) throws SdaiException {
		frameOfReference = unset_instance(frameOfReference);
	}

	public static EAttribute attributeFrame_of_reference(EApplication_context_element type) throws SdaiException {
		return frameOfReferenceAttribute;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			name = null;
			frameOfReference = unset_instance(frameOfReference);
		} else {
			name = values.entityValues[0].getString(0);
			frameOfReference = values.entityValues[0].getInstance(1, this, frameOfReferenceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, name);
		values.entityValues[0].setInstance(1, frameOfReference);
	}
}
