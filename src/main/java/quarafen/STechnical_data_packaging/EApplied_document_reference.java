package quarafen.STechnical_data_packaging;

/** Entity applied_document_reference. */
public interface EApplied_document_reference extends EDocument_reference {
}
