package quarafen.STechnical_data_packaging;

/** Entity bounded_surface_curve. */
public interface EBounded_surface_curve extends ESurface_curve, EBounded_curve {
}
