package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity date. */
public interface EDate extends EEntity {
}
