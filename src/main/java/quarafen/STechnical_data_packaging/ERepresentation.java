package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity representation. */
public interface ERepresentation extends EEntity {
}
