package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity product_definition_context_association. */
public interface EProduct_definition_context_association extends EEntity {
}
