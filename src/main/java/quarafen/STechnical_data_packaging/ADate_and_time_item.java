package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of date_and_time_item values. */
public class ADate_and_time_item extends AEntity {
}
