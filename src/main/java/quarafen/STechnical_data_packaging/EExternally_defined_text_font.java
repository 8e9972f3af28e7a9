package quarafen.STechnical_data_packaging;

/** Entity externally_defined_text_font. */
public interface EExternally_defined_text_font extends EExternally_defined_item {
}
