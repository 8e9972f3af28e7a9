package quarafen.STechnical_data_packaging;

/** Entity geometric_representation_item. */
public interface EGeometric_representation_item extends ERepresentation_item {
}
