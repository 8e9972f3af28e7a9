package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of person_and_organization_item values. */
public class APerson_and_organization_item extends AEntity {
}
