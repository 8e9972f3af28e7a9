package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity named_unit. */
public interface ENamed_unit extends EEntity {
}
