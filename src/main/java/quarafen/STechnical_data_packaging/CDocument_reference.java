package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for document_reference: assigned_document and source are stored (source in the
 * field id, the name its subclass uses), role is derived through FGet_role.
 */
public class CDocument_reference extends CEntity implements EDocument_reference {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute assignedDocument$;
	static protected final CExplicit_attribute id$;
	static protected final CDerived_attribute role$;
	protected Object assignedDocument;
	protected String id;

	static
	{
		definition = initEntityDefinition(CDocument_reference.class, STechnical_data_packaging.ss);
		assignedDocument$ = initExplicitAttribute(definition, 0);
		id$ = initExplicitAttribute(definition, 1);
		role$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (assignedDocument == from) assignedDocument = to;
	}

	public static int usedinAssigned_document(EDocument_reference type, EDocument inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedDocument$, domain, result);
	}

	public boolean testAssigned_document(EDocument_reference type) throws SdaiException {
		return test_instance(assignedDocument);
	}

	public EDocument getAssigned_document(EDocument_reference type) throws SdaiException {
		return (EDocument)get_instance(assignedDocument);
	}

	public void setAssigned_document(EDocument_reference type, EDocument value) throws SdaiException {
		assignedDocument = set_instance(assignedDocument, value);
	}

	public void unsetAssigned_document(EDocument_reference type) throws SdaiException {
		assignedDocument = unset_instance(assignedDocument);
	}

	public static EAttribute attributeAssigned_document(EDocument_reference type) throws SdaiException {
		return assignedDocument$;
	}

	public boolean testSource(EDocument_reference type) throws SdaiException {
		return test_string(id);
	}

	public String getSource(EDocument_reference type) throws SdaiException {
		return get_string(id);
	}

	public void setSource(EDocument_reference type, String value) throws SdaiException {
		id = set_string(value);
	}

	public void unsetSource(EDocument_reference type) throws SdaiException {
		id = unset_string();
	}

	public static EAttribute attributeSource(EDocument_reference type) throws SdaiException {
		return id$;
	}

	public boolean testRole(EDocument_reference type) throws SdaiException {
		// Role is derived, so there is no stored value to test.
		throw new SdaiException(500);
	}

	public Value getRole(EDocument_reference type, SdaiContext context) throws SdaiException {
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(EDocument_reference type) throws SdaiException {
		return (EObject_role) getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException {
		return role$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedDocument = unset_instance(assignedDocument);
			id = null;
			return;
		}
		assignedDocument = cev.entityValues[0].getInstance(0, this, assignedDocument$);
		id = cev.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDocument);
		cev.entityValues[0].setString(1, id);
	}
}
