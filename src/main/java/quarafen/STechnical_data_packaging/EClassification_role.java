package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity classification_role. */
public interface EClassification_role extends EEntity {
}
