package quarafen.STechnical_data_packaging;

/** Entity bounded_pcurve. */
public interface EBounded_pcurve extends EPcurve, EBounded_curve {
}
