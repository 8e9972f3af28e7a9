/*
 * Maps an entity type with a single attribute: an items aggregate held in a0 and described by a0$.
 * The accessors create, test, read and unset that aggregate, with null meaning unset. setAll and
 * getAll exchange it with position 0 of entityValues[0] in a ComplexEntityValue.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CApplied_presented_item extends CPresented_item implements EApplied_presented_item {

	/**
	 * Must be declared before the static block, since a0$ is built from this definition and static
	 * initializers run in source order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CApplied_presented_item.class, STechnical_data_packaging.ss);
	// items attribute; the aN / aN$ naming is the QUARAFEN field convention
	protected static final CExplicit_attribute a0$;
	protected APresented_item_item a0;

	static {
		// Position 0: items is the only attribute this class reads and writes.
		a0$ = CEntity.initExplicitAttribute(CApplied_presented_item.definition, 0);
	}
	
	public EEntity_definition getInstanceType() {
		return definition; 
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only the items aggregate is redirected here; no supertype method is called.
		changeReferencesAggregate(a0, from, to); 
	}

	/**
	 * ent is cast to CEntity, so the argument must be a CEntity; the type argument only selects
	 * the overload. makeUsedin's int for this definition, a0$, domain and result is returned
	 * unchanged.
	 */
	public static int usedinItems(EApplied_presented_item type, EProduct_definition_formation ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a0$, domain, result);
	}
	
	public boolean testItems(EApplied_presented_item type) throws SdaiException {
		// This does not throw when a0 is null; it passes a0 to test_aggregate as it is.
		return test_aggregate(a0);
	}

	public APresented_item_item getItems(EApplied_presented_item type) throws SdaiException {
		// If items has not been set or was unset, callers get VALUE_UNSET instead of null.
		if (a0 == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		}
		return a0;
	}

	public APresented_item_item createItems(EApplied_presented_item type) throws SdaiException {
		// The field is overwritten with create_aggregate_class's return value, and that same value
		// is returned.
		return a0 =(APresented_item_item) create_aggregate_class(a0, a0$, APresented_item_item.class, 0);
	}

	public void unsetItems(EApplied_presented_item type) throws SdaiException {
		// Order matters: the aggregate reaches unset_aggregate before the field is nulled.
		unset_aggregate(a0);
		a0 = null;
	}

	public static EAttribute attributeItems(EApplied_presented_item type) throws SdaiException {
		return a0$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			// instanceof is false for null, so an unset a0 skips unsetAll; either way the field
			// ends up null.
			if (this.a0 instanceof CAggregate) {
				this.a0.unsetAll();
			}
			this.a0 = null;
			return;
		}
		this.a0 =(APresented_item_item) cev.entityValues[0].getInstanceAggregate(0, a0$, this);
	}
	
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// Writes the same slot that setAll reads.
		cev.entityValues[0].setInstanceAggregate(0, a0);
	}
	
}
