package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_definition_formation. */
public interface EProduct_definition_formation extends EEntity {
}
