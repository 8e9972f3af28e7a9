package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for text_literal. Only alignment (a3) and font (a5) are stored, the two
 * attributes the text_literal rules read; literal, placement and path keep their slots but have
 * no field.
 */
public class CText_literal extends CGeometric_representation_item implements EText_literal {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a3$;
	protected String a3;
	protected static final CExplicit_attribute a5$;
	protected Object a5;

	static {
		definition = initEntityDefinition(CText_literal.class, STechnical_data_packaging.ss);
		// Attribute indices count the inherited name first. So alignment's 3 is slot 2 of part 2,
		// and font's 5 is slot 4.
		a3$ = initExplicitAttribute(definition, 3);
		a5$ = initExplicitAttribute(definition, 5);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Only font is a reference. alignment is a string and needs no redirecting.
		if (a5 == from) a5 = to;
	}

	/* alignment, attribute 3 */
	public void setAlignment(EText_literal type, String value) throws SdaiException {
		a3 = set_string(value);
	}

	/* font, attribute 5 */
	public void setFont(EText_literal type, EEntity value) throws SdaiException {
		a5 = set_instance(a5, value);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a3 = null;
			// a3 is a string and is nulled directly. The font reference goes through
			// unset_instance.
			a5 = unset_instance(a5);
			return;
		}
		// Parts: 0 geometric_representation_item, 1 representation_item, 2 text_literal. Slots 0,
		// 1 and 3 of part 2 (literal, placement, path) are left alone.
		a0 = values.entityValues[1].getString(0);
		a3 = values.entityValues[2].getString(2);
		a5 = values.entityValues[2].getInstance(4, this, a5$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, a0);
		// Only slots 2 and 4 of part 2 are written here. Slots 0, 1 and 3 are not touched.
		values.entityValues[2].setString(2, a3);
		values.entityValues[2].setInstance(4, a5);
	}
}
