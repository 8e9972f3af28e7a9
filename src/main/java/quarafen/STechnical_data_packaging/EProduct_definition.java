package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_definition. */
public interface EProduct_definition extends EEntity {
}
