package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity organization_role. */
public interface EOrganization_role extends EEntity {
}
