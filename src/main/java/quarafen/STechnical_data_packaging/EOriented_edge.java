package quarafen.STechnical_data_packaging;

/** Entity oriented_edge. */
public interface EOriented_edge extends EEdge {
}
