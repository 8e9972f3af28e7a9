package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity approval. */
public interface EApproval extends EEntity {
}
