package quarafen.STechnical_data_packaging;

/** Entity applied_organization_assignment. */
public interface EApplied_organization_assignment extends EOrganization_assignment {
}
