package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_relationship. */
public interface EProduct_relationship extends EEntity {
}
