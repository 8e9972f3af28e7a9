/*
 * Holds the name, item list and context of a representation and keeps them in step with part 0 of
 * a ComplexEntityValue, in slots 0, 1 and 2 in attribute order. items is an aggregate made on
 * demand by createItems, while name and context_of_items are set directly. When setAll clears the
 * instance, it empties the aggregate before dropping it and releases the context reference.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for representation: a0 holds the name, a1 the items and a2 the
 * context_of_items.
 */
public class CRepresentation extends CEntity implements ERepresentation {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected ARepresentation_item a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * This is held as Object, so changeReferences can put an InverseEntity here in place of the
	 * context.
	 */
	protected Object a2;

	static {
		definition = initEntityDefinition(CRepresentation.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The item aggregate is repointed through changeReferencesAggregate, while the single
		// context reference is compared by identity.
		changeReferencesAggregate(a1, from, to);
		if (a2 == from) a2 = to;
	}

	/* name, attribute 0 */
	public void setName(ERepresentation type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public static EAttribute attributeName(ERepresentation type) throws SdaiException {
		return a0$;
	}

	/* items, attribute 1 */
	public ARepresentation_item createItems(ERepresentation type) throws SdaiException {
		// create_aggregate_class is given the current a1 and the a1$ descriptor. Its result
		// replaces a1 and is returned for the caller to fill with items.
		a1 = (ARepresentation_item)create_aggregate_class(a1, a1$, ARepresentation_item.class, 0);
		return a1;
	}

	public static EAttribute attributeItems(ERepresentation type) throws SdaiException {
		return a1$;
	}

	/* context_of_items, attribute 2 */
	public void setContext_of_items(ERepresentation type, ERepresentation_context value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeContext_of_items(ERepresentation type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// The members are unset before a1 becomes null. The instanceof test skips this when a1
			// holds no CAggregate.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Parts: 0 representation.
		a0 = values.entityValues[0].getString(0);
		// The aggregate is read with this instance as owner, unlike the plain string in slot 0.
		a1 = (ARepresentation_item)values.entityValues[0].getInstanceAggregate(1, a1$, this);
		a2 = values.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setInstanceAggregate(1, a1);
		// The writes use the same part and slots as the reads in setAll, one slot per attribute.
		values.entityValues[0].setInstance(2, a2);
	}
}
