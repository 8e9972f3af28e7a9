package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity local_time. */
public interface ELocal_time extends EEntity {
}
