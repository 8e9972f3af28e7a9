package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity group. */
public interface EGroup extends EEntity {
}
