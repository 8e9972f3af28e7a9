package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product. */
public interface EProduct extends EEntity {
}
