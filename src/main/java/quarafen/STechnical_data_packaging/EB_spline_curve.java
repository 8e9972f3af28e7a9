package quarafen.STechnical_data_packaging;

/** Entity b_spline_curve. */
public interface EB_spline_curve extends EBounded_curve {
}
