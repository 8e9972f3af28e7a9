package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for colour, which has no attributes.
 */
public class CColour extends CEntity implements EColour {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CColour.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Empty because colour holds no entity references, so there is nothing to repoint when an
	 * instance is replaced.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// No entity references to repoint.
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Parts: 0 colour. Nothing is stored.
	}

	/**
	 * Writes nothing, because colour stores no attributes and its single part has no positions to
	 * fill.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
	}
}
