/*
 * Keeps a named unit's reference to its dimensional exponents and copies it to and from part 0 of
 * a ComplexEntityValue. It extends CEntity with a single reference field, so clearing, copying and
 * reference swapping each touch only that field.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for named_unit, with one explicit attribute: dimensions, a reference to a
 * dimensional_exponents instance.
 */
public class CNamed_unit extends CEntity implements ENamed_unit {

	/* attributes */
	protected Object dimensions;

	public static final CEntity_definition definition;

	static {
		// definition is set first because the attribute lookup below takes it as its argument.
		definition = initEntityDefinition(CNamed_unit.class, STechnical_data_packaging.ss);

		/* initialize explicit attributes */
		dimensionsAttribute = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The comparison is by identity, so an equal but distinct instance is not swapped.
		if (dimensions == from) {
			dimensions = to;
		}
	}

	/* attribute 'dimensions' */
	protected static final CExplicit_attribute dimensionsAttribute;
	public void setDimensions(ENamed_unit type, EDimensional_exponents value) throws SdaiException {
		dimensions = set_instance(dimensions, value);
	}

	public static EAttribute attributeDimensions(ENamed_unit type) throws SdaiException {
		return dimensionsAttribute;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			// With only one attribute, clearing means passing the stored reference to
			// unset_instance.
			dimensions = unset_instance(dimensions);
		} else {
			// The dimensions reference is the first and only attribute read from part 0.
			dimensions = values.entityValues[0].getInstance(0, this, dimensionsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, dimensions);
	}
}
