package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for representation_item: a0 holds the name, which every representation item
 * subclass inherits.
 */
public class CRepresentation_item extends CEntity implements ERepresentation_item {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	/**
	 * Subclasses such as CStyled_item and CSurface fill this field from whichever part
	 * representation_item sorts into.
	 */
	protected String a0;

	static {
		definition = initEntityDefinition(CRepresentation_item.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The name is a string, so there is no reference to repoint.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/**
	 * Subclasses override this method and read the name from a different part index.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			return;
		}
		// A standalone representation_item has one part, so the name is in part 0.
		a0 = values.entityValues[0].getString(0);
	}

	/**
	 * This writes part 0 only. Subclasses replace this method so the name lands in their
	 * representation_item part.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
	}
}
