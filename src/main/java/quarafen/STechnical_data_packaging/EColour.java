package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity colour. */
public interface EColour extends EEntity {
}
