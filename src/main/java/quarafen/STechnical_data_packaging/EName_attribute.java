package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity name_attribute. */
public interface EName_attribute extends EEntity {
}
