/*
 * Links an instance to a document and records a source string; both are stored and copied through
 * part 0 of a ComplexEntityValue. The role is never stored, and getRole computes it on each call
 * through FGet_role. The static block registers the two explicit descriptors and the derived
 * descriptor role$, all from the same definition.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for document_reference: assigned_document and source are stored, role is
 * derived through FGet_role.
 */
public class CDocument_reference extends CEntity implements EDocument_reference {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute assignedDocument$;
	static protected final CExplicit_attribute source$;
	/**
	 * Derived attributes are numbered separately from explicit ones, which is why role$ takes
	 * index 0 while source$ already has index 1.
	 */
	static protected final CDerived_attribute role$;
	protected Object assignedDocument;
	protected String source;

	static
	{
		definition = initEntityDefinition(CDocument_reference.class, STechnical_data_packaging.ss);
		assignedDocument$ = initExplicitAttribute(definition, 0);
		source$ = initExplicitAttribute(definition, 1);
		role$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// source is a string, so only assignedDocument can need repointing.
		if (assignedDocument == from) assignedDocument = to;
	}

	public void setAssigned_document(EDocument_reference type, EDocument value) throws SdaiException {
		assignedDocument = set_instance(assignedDocument, value);
	}

	public static EAttribute attributeAssigned_document(EDocument_reference type) throws SdaiException {
		return assignedDocument$;
	}

	public void setSource(EDocument_reference type, String value) throws SdaiException {
		source = set_string(value);
	}

	public Value getRole(EDocument_reference type, SdaiContext context) throws SdaiException {
		// Wraps this instance in a Value typed by definition and passes it, with the context, to
		// FGet_role. Nothing is cached, so two calls run the function twice.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException {
		return role$;
	}

	/**
	 * role has no field, so only the two explicit attributes are read or cleared here.
	 */
	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedDocument = unset_instance(assignedDocument);
			source = null;
			return;
		}
		assignedDocument = cev.entityValues[0].getInstance(0, this, assignedDocument$);
		source = cev.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDocument);
		cev.entityValues[0].setString(1, source);
	}
}
