package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for organization. The schema listing gives it no attributes, so an instance only
 * serves as the target of a reference.
 */
public class COrganization extends CEntity implements EOrganization {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(COrganization.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * No attribute holds a reference, so there is nothing to redirect when another instance
	 * replaces a referenced one.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/**
	 * Parts in sorted entity-name order: [0] organization.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// no stored attributes
	}

	/**
	 * Writes nothing, like setAll, and never touches the argument, so a null argument is harmless.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// no stored attributes
	}
}
