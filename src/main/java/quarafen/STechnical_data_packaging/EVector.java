package quarafen.STechnical_data_packaging;

/** Entity vector. */
public interface EVector extends EGeometric_representation_item {
}
