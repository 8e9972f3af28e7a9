package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity organization_assignment. */
public interface EOrganization_assignment extends EEntity {
}
