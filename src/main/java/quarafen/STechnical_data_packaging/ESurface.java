package quarafen.STechnical_data_packaging;

/** Entity surface. */
public interface ESurface extends EGeometric_representation_item {
}
