package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity contract_assignment. */
public interface EContract_assignment extends EEntity {
}
