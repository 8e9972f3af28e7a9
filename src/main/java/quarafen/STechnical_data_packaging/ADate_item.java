package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of date_item values. */
public class ADate_item extends AEntity {
}
