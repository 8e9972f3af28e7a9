package quarafen.STechnical_data_packaging;

/** Entity offset_surface. */
public interface EOffset_surface extends ESurface {
}
