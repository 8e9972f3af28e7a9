package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity founded_item. */
public interface EFounded_item extends EEntity {
}
