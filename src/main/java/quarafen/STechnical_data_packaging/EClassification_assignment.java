package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity classification_assignment. */
public interface EClassification_assignment extends EEntity {
}
