package quarafen.STechnical_data_packaging;

/** Entity topological_representation_item. */
public interface ETopological_representation_item extends ERepresentation_item {
}
