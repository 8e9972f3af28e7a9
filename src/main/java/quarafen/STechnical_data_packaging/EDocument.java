package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity document. */
public interface EDocument extends EEntity {
}
