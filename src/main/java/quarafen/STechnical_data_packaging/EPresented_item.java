package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity presented_item. */
public interface EPresented_item extends EEntity {
}
