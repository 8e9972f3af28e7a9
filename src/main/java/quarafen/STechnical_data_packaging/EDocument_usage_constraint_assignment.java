package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity document_usage_constraint_assignment. */
public interface EDocument_usage_constraint_assignment extends EEntity {
}
