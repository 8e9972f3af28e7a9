package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for pre_defined_text_font, a font named by a standard, which has no attributes.
 */
public class CPre_defined_text_font extends CEntity implements EPre_defined_text_font {
	/**
	 * Set in the static block; there are no attribute descriptors to initialise after it.
	 */
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CPre_defined_text_font.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Unlike the point classes, this extends CEntity directly, so no inherited attributes need
	 * repointing.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// No entity references to repoint.
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Parts: 0 pre_defined_text_font. Nothing is stored.
	}

	/**
	 * Nothing to write, matching setAll.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
	}
}
