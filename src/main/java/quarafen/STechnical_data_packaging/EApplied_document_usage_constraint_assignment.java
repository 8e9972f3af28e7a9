package quarafen.STechnical_data_packaging;

/** Entity applied_document_usage_constraint_assignment. */
public interface EApplied_document_usage_constraint_assignment extends EDocument_usage_constraint_assignment {
}
