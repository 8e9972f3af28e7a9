package quarafen.STechnical_data_packaging;

/** Entity applied_person_and_organization_assignment. */
public interface EApplied_person_and_organization_assignment extends EPerson_and_organization_assignment {
}
