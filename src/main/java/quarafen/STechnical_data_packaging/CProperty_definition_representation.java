/*
 * Links a property definition to a representation through two entity references, a0 for definition
 * and a1 for used_representation, with no string or aggregate attributes. Each reference is set
 * through set_instance, cleared through unset_instance and repointed by identity in
 * changeReferences. Both are copied between the fields and slots 0 and 1 of part 0 of a
 * ComplexEntityValue.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for property_definition_representation: definition (a property_definition) and
 * used_representation.
 */
public class CProperty_definition_representation extends CEntity implements EProperty_definition_representation {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	protected Object a1;

	static {
		definition = initEntityDefinition(CProperty_definition_representation.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Each field is compared with == on its own, so if both point at from, both are switched
		// to to.
		if (a0 == from) a0 = to;
		if (a1 == from) a1 = to;
	}

	/* definition */
	public void setDefinition(EProperty_definition_representation type, EEntity value) throws SdaiException {
		// definition accepts any EEntity, whereas used_representation is limited by its parameter
		// type to ERepresentation.
		a0 = set_instance(a0, value);
	}

	public static EAttribute attributeDefinition(EProperty_definition_representation type) throws SdaiException {
		return a0$;
	}

	/* used_representation */
	public void setUsed_representation(EProperty_definition_representation type, ERepresentation value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeUsed_representation(EProperty_definition_representation type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] property_definition_representation.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Null releases both references through unset_instance; there is nothing else to reset.
		if (values == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// The slot numbers equal the indexes given to a0$ and a1$ in the static block, because
		// this entity is its own single part.
		a0 = values.entityValues[0].getInstance(0, this, a0$);
		a1 = values.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
		values.entityValues[0].setInstance(1, a1);
	}
}
