package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of organization_item values. */
public class AOrganization_item extends AEntity {
}
