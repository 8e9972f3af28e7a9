package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity measure_with_unit. */
public interface EMeasure_with_unit extends EEntity {
}
