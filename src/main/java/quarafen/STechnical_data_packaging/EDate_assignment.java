package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity date_assignment. */
public interface EDate_assignment extends EEntity {
}
