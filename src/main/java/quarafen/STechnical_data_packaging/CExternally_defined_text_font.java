package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for externally_defined_text_font. No attribute is stored: item_id and source
 * belong to externally_defined_item, which has no class, and their part is left alone.
 */
public class CExternally_defined_text_font extends CEntity implements EExternally_defined_text_font {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CExternally_defined_text_font.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// No entity references to repoint.
	}

	/**
	 * A null argument is accepted as well, since nothing is read from it.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Parts: 0 externally_defined_item, 1 externally_defined_text_font. Nothing is stored.
		// Part 0 (item_id, source) is left alone.
	}

	/**
	 * Nothing is written to either part, matching setAll.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
	}
}
