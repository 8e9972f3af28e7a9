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
 * Entity class for security_classification_assignment: a0 holds assigned_security_classification;
 * role is derived through FGet_role and described by d0$.
 */
public class CSecurity_classification_assignment extends CEntity implements ESecurity_classification_assignment {

	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected static final CDerived_attribute d0$;
	protected Object a0;

	static {
		definition = initEntityDefinition(CSecurity_classification_assignment.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		d0$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldR, InverseEntity newR) throws SdaiException {
		if (a0 == oldR) a0 = newR;
	}

	public static int usedinAssigned_security_classification(ESecurity_classification_assignment type, ESecurity_classification ent, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a0$, domain, result);
	}

	public boolean testAssigned_security_classification(ESecurity_classification_assignment type) throws SdaiException {
		return test_instance(a0);
	}

	public ESecurity_classification getAssigned_security_classification(ESecurity_classification_assignment type) throws SdaiException {
		return (ESecurity_classification)get_instance(a0);
	}

	public void setAssigned_security_classification(ESecurity_classification_assignment type, ESecurity_classification value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetAssigned_security_classification(ESecurity_classification_assignment type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeAssigned_security_classification(ESecurity_classification_assignment type) throws SdaiException {
		return a0$;
	}

	public boolean testRole(ESecurity_classification_assignment type) throws SdaiException {
		// Role is derived, so there is no stored value to test.
		throw new SdaiException(500);
	}

	public Value getRole(ESecurity_classification_assignment type, SdaiContext ctx) throws SdaiException {
		return new FGet_role().run(ctx, Value.alloc(definition).set(ctx, this));
	}

	public EObject_role getRole(ESecurity_classification_assignment type) throws SdaiException {
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(ESecurity_classification_assignment type) throws SdaiException {
		return d0$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			a0 = unset_instance(a0);
			return;
		}
		a0 = cev.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, a0);
	}
}
