package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_definition_relationship. */
public interface EProduct_definition_relationship extends EEntity {
}
