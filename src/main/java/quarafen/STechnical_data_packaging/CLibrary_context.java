/*
 * Models library_context, an application context element that adds one string attribute,
 * library_reference, to the inherited name and frame_of_reference. The static block resolves the
 * dictionary definition first, then looks up the library_reference descriptor from it, so that
 * order must stay. The accessors keep the string in libraryReference through the base class
 * helpers. setAll and getAll move all three attributes between the instance and a
 * ComplexEntityValue.
 */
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

public class CLibrary_context extends CApplication_context_element implements ELibrary_context {

	/* attributes */
	protected String libraryReference;

	public static final CEntity_definition definition;
	static Class entityClass;
	
	static {
		Class cls;
		if  ((cls = entityClass) == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CLibrary_context");}
			catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());};
			entityClass = cls;
    	}		
    	definition = initEntityDefinition(cls, STechnical_data_packaging.ss);

		/* initialize explicit attributes */
		libraryReferenceAttribute = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * library_reference is a String, not an instance reference, so there is nothing here for from
	 * and to to replace.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Finds instances of this entity type whose frame_of_reference points at inst, within
	 * domain.
	 */
	public static int usedinFrame_of_reference(EApplication_context_element type, EApplication_context inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, frameOfReferenceAttribute, domain, result);
	}

	/* Explicit attribute operations */
	/* attribute 'library_reference': STRING */
	protected static final CExplicit_attribute libraryReferenceAttribute;
	public boolean testLibrary_reference(ELibrary_context type) throws SdaiException {
		return test_string ((libraryReference));
	}

	public String getLibrary_reference(ELibrary_context type) throws SdaiException {
		return get_string ((libraryReference));
	}

	public void setLibrary_reference(ELibrary_context type, String value) throws SdaiException {
		libraryReference = set_string (value);
	}

	public void unsetLibrary_reference(ELibrary_context type) throws SdaiException {
		libraryReference = unset_string ();
	}

	public static EAttribute attributeLibrary_reference(ELibrary_context type) throws SdaiException {
		return libraryReferenceAttribute;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException  {
		// A null values clears everything: both strings become null and frameOfReference is unset
		// through unset_instance.
		if  (values == null) {

			/* explicit attributes */
			name = null;
			frameOfReference = unset_instance(frameOfReference);
			libraryReference = null;

		} else { 

			/* explicit attributes */
			name = values.entityValues[0].getString(0);
			// The inherited name and frame_of_reference sit at positions 0 and 1 of
			// entityValues[0], and library_reference is at position 0 of entityValues[1]. getAll
			// writes the same slots, so the layouts must stay in step.
			frameOfReference = values.entityValues[0].getInstance(1, this, frameOfReferenceAttribute);
			libraryReference = values.entityValues[1].getString(0);
		}

	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, name);
		values.entityValues[0].setInstance(1,frameOfReference);
		values.entityValues[1].setString(0, libraryReference);	}

}
