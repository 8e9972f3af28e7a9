package quarafen.STechnical_data_packaging;

/** Entity library_context. */
public interface ELibrary_context extends EApplication_context_element {
}
