package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for representation_context: a0 holds the context_identifier and a1 the
 * context_type. representations_in_context is an inverse attribute, read from the users of the
 * instance, so it has a descriptor but no field.
 */
public class CRepresentation_context extends CEntity implements ERepresentation_context {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	/**
	 * This is a descriptor only. There is no field and no setter, and setAll and getAll never
	 * touch it.
	 */
	protected static final CInverse_attribute i0$;

	static {
		definition = initEntityDefinition(CRepresentation_context.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		// The inverse descriptor is numbered separately from the explicit ones, so it starts again
		// at 0.
		a1$ = initExplicitAttribute(definition, 1);
		// representations_in_context: the representations whose context_of_items is this context.
		i0$ = initInverseAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Both explicit attributes are strings and the inverse attribute is not stored, so nothing
	 * here can refer to another instance.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// No entity references to repoint.
	}

	/* context_identifier, attribute 0 */
	public void setContext_identifier(ERepresentation_context type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* context_type, attribute 1 */
	public void setContext_type(ERepresentation_context type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/**
	 * This returns the inverse descriptor used to find the representations that use this context.
	 * The instance itself holds no value for it.
	 */
	public static EAttribute attributeRepresentations_in_context(ERepresentation_context type) throws SdaiException {
		return i0$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null value set clears both strings. There is no inverse field to clear.
		if (values == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// Parts: 0 representation_context.
		a0 = values.entityValues[0].getString(0);
		// Both strings come from the single part 0, in slots 0 and 1.
		a1 = values.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
	}
}
