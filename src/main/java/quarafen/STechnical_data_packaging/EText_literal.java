package quarafen.STechnical_data_packaging;

/** Entity text_literal. */
public interface EText_literal extends EGeometric_representation_item {
}
