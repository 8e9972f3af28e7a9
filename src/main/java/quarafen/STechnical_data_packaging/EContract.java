package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity contract. */
public interface EContract extends EEntity {
}
