package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity organizational_project_assignment. */
public interface EOrganizational_project_assignment extends EEntity {
}
