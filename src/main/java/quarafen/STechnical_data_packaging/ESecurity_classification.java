package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity security_classification. */
public interface ESecurity_classification extends EEntity {
}
