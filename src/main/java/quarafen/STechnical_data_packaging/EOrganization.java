package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity organization. */
public interface EOrganization extends EEntity {
}
