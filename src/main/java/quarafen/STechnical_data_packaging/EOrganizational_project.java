package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity organizational_project. */
public interface EOrganizational_project extends EEntity {
}
