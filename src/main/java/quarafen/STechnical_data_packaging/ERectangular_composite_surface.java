package quarafen.STechnical_data_packaging;

/** Entity rectangular_composite_surface. */
public interface ERectangular_composite_surface extends EBounded_surface {
}
