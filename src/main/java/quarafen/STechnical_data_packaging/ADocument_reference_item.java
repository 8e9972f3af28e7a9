package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of document_reference_item values. */
public class ADocument_reference_item extends AEntity {
}
