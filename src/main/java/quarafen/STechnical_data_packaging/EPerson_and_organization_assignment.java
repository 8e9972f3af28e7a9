package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity person_and_organization_assignment. */
public interface EPerson_and_organization_assignment extends EEntity {
}
