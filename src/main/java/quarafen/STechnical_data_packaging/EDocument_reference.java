package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity document_reference. */
public interface EDocument_reference extends EEntity {
}
