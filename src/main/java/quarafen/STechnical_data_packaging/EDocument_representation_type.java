package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity document_representation_type. */
public interface EDocument_representation_type extends EEntity {
}
