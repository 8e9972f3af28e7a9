package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for document_usage_role. The schema listing gives it no attributes, so an instance
 * only serves as the target of a reference.
 */
public class CDocument_usage_role extends CEntity implements EDocument_usage_role {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CDocument_usage_role.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/**
	 * Parts in sorted entity-name order: [0] document_usage_role.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// no stored attributes
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// no stored attributes
	}
}
