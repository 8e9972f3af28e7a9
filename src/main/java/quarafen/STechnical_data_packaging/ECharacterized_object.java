package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity characterized_object. */
public interface ECharacterized_object extends EEntity {
}
