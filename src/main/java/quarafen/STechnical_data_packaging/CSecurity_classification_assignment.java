/*
 * Stores one reference, the assigned security classification, and computes role on request through
 * FGet_role instead of keeping it in a field. Only a0 is copied by setAll and getAll and repointed
 * by changeReferences. The derived descriptor d0$ is registered with the definition, but no stored
 * value backs it.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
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
	/**
	 * This is initialised with index 0 through initDerivedAttribute, apart from the explicit a0$,
	 * which is also given 0.
	 */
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

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a0 == from) a0 = to;
	}

	public void setAssigned_security_classification(ESecurity_classification_assignment type, ESecurity_classification value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public Value getRole(ESecurity_classification_assignment type, SdaiContext ctx) throws SdaiException {
		// Each call builds a new FGet_role and a Value that is typed by this entity's definition
		// and holds this instance. The role therefore comes from the current state, not from a
		// stored field.
		return new FGet_role().run(ctx, Value.alloc(definition).set(ctx, this));
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			a0 = unset_instance(a0);
			return;
		}
		// assigned_security_classification is slot 0 of the single part; a null cev is handled
		// above by unsetting it.
		a0 = cev.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, a0);
	}
}
