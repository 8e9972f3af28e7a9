package quarafen.STechnical_data_packaging;

/** Entity bounded_surface. */
public interface EBounded_surface extends ESurface {
}
