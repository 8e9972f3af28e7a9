/*
 * Ties a document usage constraint to a usage role through two entity references, copied between
 * the fields and part 0 of a ComplexEntityValue in the order assigned_document_usage, role. Each
 * setter passes the old reference to set_instance, and setAll(null) releases both through
 * unset_instance. changeReferences repoints whichever field holds the replaced instance.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for document_usage_constraint_assignment: assigned_document_usage
 * (assignedDocumentUsage) and role (role), both entity references.
 */
public class CDocument_usage_constraint_assignment extends CEntity implements EDocument_usage_constraint_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute assignedDocumentUsage$;
	protected Object assignedDocumentUsage;
	protected static final CExplicit_attribute role$;
	/**
	 * This field holds an EDocument_usage_role instance, not a string. Here role is an explicit
	 * attribute, unlike the derived role of document_reference.
	 */
	protected Object role;

	static {
		definition = initEntityDefinition(CDocument_usage_constraint_assignment.class, STechnical_data_packaging.ss);
		assignedDocumentUsage$ = initExplicitAttribute(definition, 0);
		role$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (assignedDocumentUsage == from) assignedDocumentUsage = to;
		// Both checks always run, so if one instance filled both fields, both are repointed.
		if (role == from) role = to;
	}

	public void setAssigned_document_usage(EDocument_usage_constraint_assignment type, EDocument_usage_constraint value) throws SdaiException {
		assignedDocumentUsage = set_instance(assignedDocumentUsage, value);
	}

	public void setRole(EDocument_usage_constraint_assignment type, EDocument_usage_role value) throws SdaiException {
		role = set_instance(role, value);
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedDocumentUsage = unset_instance(assignedDocumentUsage);
			role = unset_instance(role);
			return;
		}
		// Positions 0 and 1 must pair with assignedDocumentUsage$ and role$ in this order, the
		// same order in which getAll writes them.
		assignedDocumentUsage = cev.entityValues[0].getInstance(0, this, assignedDocumentUsage$);
		role = cev.entityValues[0].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDocumentUsage);
		cev.entityValues[0].setInstance(1, role);
	}
}
