package quarafen.STechnical_data_packaging;

/** Entity vertex. */
public interface EVertex extends ETopological_representation_item {
}
