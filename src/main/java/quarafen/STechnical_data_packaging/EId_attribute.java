package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity id_attribute. */
public interface EId_attribute extends EEntity {
}
