package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity organizational_project_role. */
public interface EOrganizational_project_role extends EEntity {
}
