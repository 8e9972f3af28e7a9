package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of contract_item values. */
public class AContract_item extends AEntity {
}
