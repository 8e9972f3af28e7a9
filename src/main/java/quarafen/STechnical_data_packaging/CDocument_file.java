package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for document_file: a document (id a0, name a1) that is also a
 * characterized_object, which has no attributes and no class of its own.
 */
public class CDocument_file extends CDocument implements EDocument_file {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CDocument_file.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only the inherited hook runs, since document_file adds no attribute of its own.
		super.changeReferences(from, to);
	}

	/**
	 * Parts in sorted entity-name order: [0] characterized_object, [1] document, [2] document_file.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// The document part is at index 1 because characterized_object sorts before it. Part 0 is
		// the attribute-free characterized_object part.
		a0 = values.entityValues[1].getString(0);
		a1 = values.entityValues[1].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, a0);
		values.entityValues[1].setString(1, a1);
	}
}
