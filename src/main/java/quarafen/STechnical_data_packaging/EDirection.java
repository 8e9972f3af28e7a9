package quarafen.STechnical_data_packaging;

/** Entity direction. */
public interface EDirection extends EGeometric_representation_item {
}
