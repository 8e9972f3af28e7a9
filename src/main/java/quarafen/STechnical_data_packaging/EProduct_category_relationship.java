package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_category_relationship. */
public interface EProduct_category_relationship extends EEntity {
}
