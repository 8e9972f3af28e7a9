package quarafen.STechnical_data_packaging;

/** Entity path. */
public interface EPath extends ETopological_representation_item {
}
