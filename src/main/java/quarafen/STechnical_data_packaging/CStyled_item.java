/*
 * Adds the item reference of a styled_item to the name it inherits from CRepresentation_item, and
 * copies both to and from a two-part ComplexEntityValue. The reference is set through set_instance
 * and cleared through unset_instance. It is repointed by identity after the superclass has had its
 * turn.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for styled_item. Only item (a2) is stored; styles keeps its slot but no field.
 */
public class CStyled_item extends CRepresentation_item implements EStyled_item {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a2$;
	protected Object a2;

	static {
		definition = initEntityDefinition(CStyled_item.class, STechnical_data_packaging.ss);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The superclass body is empty, so in effect only a2 changes here.
		super.changeReferences(from, to);
		if (a2 == from) a2 = to;
	}

	/* item, attribute 2 */
	public void setItem(EStyled_item type, ERepresentation_item value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Parts: 0 representation_item, 1 styled_item. Slot 0 of part 1 (styles) is left alone.
		a0 = values.entityValues[0].getString(0);
		// The descriptor index 2 counts the inherited name and styles, so item maps to part 1 slot
		// 1.
		a2 = values.entityValues[1].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		// Only slot 1 of part 1 is written, so slot 0 keeps whatever the caller put there.
		values.entityValues[1].setInstance(1, a2);
	}
}
