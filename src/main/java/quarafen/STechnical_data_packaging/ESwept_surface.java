package quarafen.STechnical_data_packaging;

/** Entity swept_surface. */
public interface ESwept_surface extends ESurface {
}
