package quarafen.STechnical_data_packaging;

/** Entity polyline. */
public interface EPolyline extends EBounded_curve {
}
