package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity description_attribute. */
public interface EDescription_attribute extends EEntity {
}
