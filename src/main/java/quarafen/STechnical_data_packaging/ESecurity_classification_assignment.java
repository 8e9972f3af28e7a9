package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity security_classification_assignment. */
public interface ESecurity_classification_assignment extends EEntity {
}
