package quarafen.STechnical_data_packaging;

/** Entity b_spline_surface. */
public interface EB_spline_surface extends EBounded_surface {
}
