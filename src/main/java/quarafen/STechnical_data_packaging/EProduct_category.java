package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_category. */
public interface EProduct_category extends EEntity {
}
