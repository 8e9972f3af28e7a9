/*
 * Maps one entity type onto Java fields: an items aggregate kept in a2, next to the
 * instance-valued a0 and a1 that the supertype declares. The runtime identifies the type through
 * definition and the items attribute through a2$. The get, create, test and unset methods work on
 * a2, where null stands for unset. setAll loads all three fields from a ComplexEntityValue and
 * getAll writes them back at the same positions, while the static usedin methods query, through
 * one attribute, which instances of this type refer to a given entity.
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

public class CApplied_organization_assignment extends COrganization_assignment implements EApplied_organization_assignment {

	/**
	 * This must stay declared above the static block: class initialization runs in text order, and
	 * a2$ is built from this definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CApplied_organization_assignment.class, STechnical_data_packaging.ss);
	// items attribute; the aN / aN$ naming is the QUARAFEN field convention shared with the supertype
	protected static final CExplicit_attribute a2$;
	protected AOrganization_item a2;

	static {
		// Items is attribute position 2 of this definition; a0$ and a1$ are not declared in this
		// class and come from the supertype.
		a2$ = CEntity.initExplicitAttribute(CApplied_organization_assignment.definition, 2);
	}
	
	public EEntity_definition getInstanceType() {
		return definition; 
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The supertype's redirection runs first, then the items aggregate is handed to
		// changeReferencesAggregate with the same from and to.
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to); 
	}

	/**
	 * Each usedin method casts ent to CEntity, so an argument of any other implementation throws
	 * ClassCastException. The type argument only selects the overload and is never read, and
	 * makeUsedin's int, computed for this definition, the given attribute, domain and result, is
	 * returned unchanged.
	 */
	public static int usedinAssigned_organization(EOrganization_assignment type, EOrganization ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EOrganization_assignment type, EOrganization_role ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinItems(EApplied_organization_assignment type, EEntity ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a2$, domain, result);
	}
	
	public boolean testItems(EApplied_organization_assignment type) throws SdaiException {
		// Unlike getItems, this does not throw when a2 is null; it passes a2 to test_aggregate as
		// it is.
		return test_aggregate(a2);
	}

	public AOrganization_item getItems(EApplied_organization_assignment type) throws SdaiException {
		// A null field is the unset state, so callers get VALUE_UNSET instead of a null aggregate.
		if (a2 == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		}
		return a2;
	}

	public AOrganization_item createItems(EApplied_organization_assignment type) throws SdaiException {
		// Whatever create_aggregate_class returns for the current a2, the a2$ descriptor and the
		// element class is stored in a2 and also returned.
		return a2 =(AOrganization_item) create_aggregate_class(a2, a2$, AOrganization_item.class, 0);
	}

	public void unsetItems(EApplied_organization_assignment type) throws SdaiException {
		// The old aggregate must reach unset_aggregate before the field is cleared; after this,
		// getItems throws VALUE_UNSET.
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeItems(EApplied_organization_assignment type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null cev resets every attribute. Otherwise values are read by position: items from
		// entityValues[0] slot 0, and a0 and a1 from entityValues[1] slots 0 and 1.
		if (cev == null) {
			// instanceof is also false for null, so an a2 that was never created skips unsetAll.
			if (this.a2 instanceof CAggregate) {
				this.a2.unsetAll();
			}
			this.a2 = null;
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		this.a2 =(AOrganization_item) cev.entityValues[0].getInstanceAggregate(0, a2$, this);
		a0 = cev.entityValues[1].getInstance(0, this, a0$);
		a1 = cev.entityValues[1].getInstance(1, this, a1$);
	}
	
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// This writes the same positions that setAll reads, so the two methods must change
		// together if attributes are added or reordered.
		cev.entityValues[0].setInstanceAggregate(0, a2);
		cev.entityValues[1].setInstance(0, a0);
		cev.entityValues[1].setInstance(1, a1);
	}
	
}
