package quarafen.STechnical_data_packaging;

/** Entity edge. */
public interface EEdge extends ETopological_representation_item {
}
