package quarafen.STechnical_data_packaging;

/** Entity document_file. */
public interface EDocument_file extends EDocument, ECharacterized_object {
}
