package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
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
		if (role == from) role = to;
	}

	public static int usedinAssigned_document_usage(EDocument_usage_constraint_assignment type, EDocument_usage_constraint inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedDocumentUsage$, domain, result);
	}

	public boolean testAssigned_document_usage(EDocument_usage_constraint_assignment type) throws SdaiException {
		return test_instance(assignedDocumentUsage);
	}

	public EDocument_usage_constraint getAssigned_document_usage(EDocument_usage_constraint_assignment type) throws SdaiException {
		return (EDocument_usage_constraint)get_instance(assignedDocumentUsage);
	}

	public void setAssigned_document_usage(EDocument_usage_constraint_assignment type, EDocument_usage_constraint value) throws SdaiException {
		assignedDocumentUsage = set_instance(assignedDocumentUsage, value);
	}

	public void unsetAssigned_document_usage(EDocument_usage_constraint_assignment type) throws SdaiException {
		assignedDocumentUsage = unset_instance(assignedDocumentUsage);
	}

	public static EAttribute attributeAssigned_document_usage(EDocument_usage_constraint_assignment type) throws SdaiException {
		return assignedDocumentUsage$;
	}

	public static int usedinRole(EDocument_usage_constraint_assignment type, EDocument_usage_role inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, role$, domain, result);
	}

	public boolean testRole(EDocument_usage_constraint_assignment type) throws SdaiException {
		return test_instance(role);
	}

	public EDocument_usage_role getRole(EDocument_usage_constraint_assignment type) throws SdaiException {
		return (EDocument_usage_role)get_instance(role);
	}

	public void setRole(EDocument_usage_constraint_assignment type, EDocument_usage_role value) throws SdaiException {
		role = set_instance(role, value);
	}

	public void unsetRole(EDocument_usage_constraint_assignment type) throws SdaiException {
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EDocument_usage_constraint_assignment type) throws SdaiException {
		return role$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedDocumentUsage = unset_instance(assignedDocumentUsage);
			role = unset_instance(role);
			return;
		}
		assignedDocumentUsage = cev.entityValues[0].getInstance(0, this, assignedDocumentUsage$);
		role = cev.entityValues[0].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDocumentUsage);
		cev.entityValues[0].setInstance(1, role);
	}
}
