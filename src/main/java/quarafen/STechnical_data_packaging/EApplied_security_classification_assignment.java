package quarafen.STechnical_data_packaging;

/** Entity applied_security_classification_assignment. */
public interface EApplied_security_classification_assignment extends ESecurity_classification_assignment {
}
