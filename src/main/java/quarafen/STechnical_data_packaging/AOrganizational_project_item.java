package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of organizational_project_item values. */
public class AOrganizational_project_item extends AEntity {
}
