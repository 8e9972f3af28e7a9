package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity document_usage_role. */
public interface EDocument_usage_role extends EEntity {
}
