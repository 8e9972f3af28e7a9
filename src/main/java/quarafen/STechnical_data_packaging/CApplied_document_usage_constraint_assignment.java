/*
 * Implements an entity class that extends the document-usage-constraint-assignment entity with a
 * stored aggregate of document-reference items. The inherited assigned document usage and role are
 * stored as well. Items are created through createItems, checked with testItems and read through
 * getItems, which throws when nothing is set. setAll and getAll exchange the stored attributes
 * with a ComplexEntityValue, using entityValues[0] for items and entityValues[1] for the two
 * inherited attributes.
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
import quarafen.lang.SdaiException;

public class CApplied_document_usage_constraint_assignment extends CDocument_usage_constraint_assignment implements EApplied_document_usage_constraint_assignment {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute items$;
	protected ADocument_reference_item items;

	/**
	 * definition must be set before items$, which is taken from it.
	 */
	static
	{
		definition = initEntityDefinition(CApplied_document_usage_constraint_assignment.class, STechnical_data_packaging.ss);
		items$ = CEntity.initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Inherited references go through the superclass; then any matching entries in the items
		// aggregate are redirected.
		changeReferencesAggregate(items, from, to);
	}

	public static int usedinAssigned_document_usage(EDocument_usage_constraint_assignment type, EDocument_usage_constraint inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedDocumentUsage$, domain, result);
	}

	public static int usedinRole(EDocument_usage_constraint_assignment type, EDocument_usage_role inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// Uses this class's definition with the inherited role$ descriptor. The type argument only
		// picks the overload.
		return ((CEntity)inst).makeUsedin(definition, role$, domain, result);
	}

	public static int usedinItems(EApplied_document_usage_constraint_assignment type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, items$, domain, result);
	}

	public boolean testItems(EApplied_document_usage_constraint_assignment type) throws SdaiException {
		return test_aggregate(items);
	}

	public ADocument_reference_item getItems(EApplied_document_usage_constraint_assignment type) throws SdaiException {
		// Callers must have created or loaded the aggregate first; otherwise VALUE_UNSET is
		// raised.
		if (items == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		} else {
			return items;
		}
	}

	public ADocument_reference_item createItems(EApplied_document_usage_constraint_assignment type) throws SdaiException {
		// The existing field value is handed in with the descriptor and element class, and the
		// returned aggregate replaces it.
		items = (ADocument_reference_item)create_aggregate_class(items, items$
														,ADocument_reference_item.class
														,0);
		return items;
	}

	public void unsetItems(EApplied_document_usage_constraint_assignment type) throws SdaiException {
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_document_usage_constraint_assignment type) throws SdaiException {
		return items$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			// A null cev resets the instance: items is emptied when it is a CAggregate, and all
			// three fields are cleared.
			if (items instanceof CAggregate) {
				items.unsetAll();
			}
			items = null;
			assignedDocumentUsage = unset_instance(assignedDocumentUsage);
			role = unset_instance(role);
			return;
		}
		items = (ADocument_reference_item) cev.entityValues[0].getInstanceAggregate(0, items$, this);
		assignedDocumentUsage = cev.entityValues[1].getInstance(0, this, assignedDocumentUsage$);
		// The assigned document usage is read from slot 0 of entityValues[1] and role from slot 1.
		role = cev.entityValues[1].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// These writes must use the positions setAll reads, or values would land in the wrong
		// attributes.
		cev.entityValues[0].setInstanceAggregate(0, items);
		cev.entityValues[1].setInstance(0, assignedDocumentUsage);
		cev.entityValues[1].setInstance(1, role);
	}
}
