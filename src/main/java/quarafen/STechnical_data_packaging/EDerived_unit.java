package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity derived_unit. */
public interface EDerived_unit extends EEntity {
}
