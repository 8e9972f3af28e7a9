/*
 * Implements an entity class whose instances carry an aggregate of document-reference items, on
 * top of what the superclass holds. Items live in entityValues[0] of a ComplexEntityValue and the
 * inherited stored attributes in entityValues[1]. setAll and getAll therefore rely on one shared
 * layout. Static usedin helpers report instances of this type that point at a given instance
 * through a chosen attribute, and static attribute helpers expose the descriptors. Reading the
 * derived role needs a context, taken from the owning model's session when none is passed.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Adds the items aggregate to document_reference. Role is derived through FGet_role, while
 * assigned_document and source are stored.
 */
public class CApplied_document_reference extends CDocument_reference implements EApplied_document_reference {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute items$;
	protected ADocument_reference_item items;

	/**
	 * definition is initialised first because the items$ descriptor is looked up from it.
	 */
	static
	{
		definition = initEntityDefinition(CApplied_document_reference.class, STechnical_data_packaging.ss);
		items$ = CEntity.initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The superclass redirects the inherited references first; this call then redirects
		// references stored inside items.
		changeReferencesAggregate(items, from, to);
	}

	public static int usedinAssigned_document(EDocument_reference type, EDocument inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// The type parameter is unused here; the result count is whatever makeUsedin on the
		// referenced instance returns.
		return ((CEntity)inst).makeUsedin(definition, assignedDocument$, domain, result);
	}

	public boolean testRole(EDocument_reference type) throws SdaiException {
		// Because role is computed rather than stored, there is nothing to test, and each call
		// throws with the DERIVED code.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getRole(EDocument_reference type, SdaiContext context) throws SdaiException {
		// The Value passed to FGet_role is allocated for this entity definition and set to this
		// instance, so the function receives the whole entity.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(EDocument_reference type) throws SdaiException {
		// Resolves the context through the model, repository and session that own this instance,
		// so the instance must be in a model. The result is then cast to an object role.
		return (EObject_role) ((getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext())).getInstance());
	}

	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException {
		return role$;
	}

	public static int usedinItems(EApplied_document_reference type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, items$, domain, result);
	}

	public boolean testItems(EApplied_document_reference type) throws SdaiException {
		return test_aggregate(items);
	}

	public ADocument_reference_item getItems(EApplied_document_reference type) throws SdaiException {
		// A null field means the aggregate is unset, and reading it then raises VALUE_UNSET.
		if (items == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		} else {
			return items;
		}
	}

	public ADocument_reference_item createItems(EApplied_document_reference type) throws SdaiException {
		items = (ADocument_reference_item)create_aggregate_class(items, items$
														,ADocument_reference_item.class
														,0);
		return items;
	}

	public void unsetItems(EApplied_document_reference type) throws SdaiException {
		// The aggregate is unset before the reference to it is dropped.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_document_reference type) throws SdaiException {
		return items$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			// Only a CAggregate is emptied with unsetAll before the field is cleared.
			if (items instanceof CAggregate) {
				items.unsetAll();
			}
			items = null;
			assignedDocument = unset_instance(assignedDocument);
			// source is a string, so it is cleared with null rather than through unset_instance.
			source = null;
			return;
		}
		// entityValues[1] holds assigned_document in slot 0 and source in slot 1. getAll writes them
		// back in the same order.
		items = (ADocument_reference_item) cev.entityValues[0].getInstanceAggregate(0, items$, this);
		assignedDocument = cev.entityValues[1].getInstance(0, this, assignedDocument$);
		source = cev.entityValues[1].getString(1);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// The write order mirrors setAll: items first, then assigned_document and source in slots
		// 0 and 1.
		cev.entityValues[0].setInstanceAggregate(0, items);
		cev.entityValues[1].setInstance(0, assignedDocument);
		cev.entityValues[1].setString(1, source);
	}
}
