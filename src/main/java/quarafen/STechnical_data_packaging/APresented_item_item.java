package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of presented_item_item values. */
public class APresented_item_item extends AEntity {
}
