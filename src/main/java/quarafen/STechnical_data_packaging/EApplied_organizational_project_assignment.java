package quarafen.STechnical_data_packaging;

/** Entity applied_organizational_project_assignment. */
public interface EApplied_organizational_project_assignment extends EOrganizational_project_assignment {
}
