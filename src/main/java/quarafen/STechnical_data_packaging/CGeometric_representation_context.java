/*
 * Adds an integer coordinate space dimension to a representation context and copies it, together
 * with the two inherited strings, to and from a ComplexEntityValue. The dimension starts at
 * Integer.MIN_VALUE, the same value setAll restores on null, so that value marks it as not set.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for geometric_representation_context: a2 holds the coordinate_space_dimension.
 */
public class CGeometric_representation_context extends CRepresentation_context implements EGeometric_representation_context {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a2$;
	protected int a2 = Integer.MIN_VALUE;

	static {
		definition = initEntityDefinition(CGeometric_representation_context.class, STechnical_data_packaging.ss);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// This class adds no reference field, so delegating to the parent covers every reference
		// it holds.
		super.changeReferences(from, to);
	}

	/* coordinate_space_dimension, attribute 2 */
	public void setCoordinate_space_dimension(EGeometric_representation_context type, int value) throws SdaiException {
		// The value is stored directly, so passing Integer.MIN_VALUE makes the attribute read as
		// unset again.
		a2 = value;
	}

	public static EAttribute attributeCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			a2 = Integer.MIN_VALUE;
			return;
		}
		// Parts: 0 geometric_representation_context, 1 representation_context.
		a0 = values.entityValues[1].getString(0);
		// Both inherited strings live in part 1, at positions 0 and 1, because
		// "geometric_representation_context" sorts first and takes part 0.
		a1 = values.entityValues[1].getString(1);
		// Only the dimension is read from part 0, at position 0, as this entity's sole own
		// attribute.
		a2 = values.entityValues[0].getInteger(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, a0);
		values.entityValues[1].setString(1, a1);
		values.entityValues[0].setInteger(0, a2);
	}
}
