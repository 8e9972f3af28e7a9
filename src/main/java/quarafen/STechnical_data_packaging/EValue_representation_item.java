package quarafen.STechnical_data_packaging;

/** Entity value_representation_item. */
public interface EValue_representation_item extends ERepresentation_item {
}
