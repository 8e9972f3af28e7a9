/*
 * An attribute-free entity class: it only reports its definition, and setAll and getAll move no
 * data because it owns no value slots.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for presented_item, which has no attributes.
 */
public class CPresented_item extends CEntity implements EPresented_item {

	/**
	 * Initialized inline rather than in a static block, as no attribute descriptors need to be
	 * built from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CPresented_item.class, STechnical_data_packaging.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * No attributes, so no references to repoint.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
	}
}
