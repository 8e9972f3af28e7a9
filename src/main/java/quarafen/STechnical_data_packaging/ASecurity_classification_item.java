package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of security_classification_item values. */
public class ASecurity_classification_item extends AEntity {
}
