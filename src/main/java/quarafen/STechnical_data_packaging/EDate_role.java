package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity date_role. */
public interface EDate_role extends EEntity {
}
