package quarafen.STechnical_data_packaging;

/** Entity point. */
public interface EPoint extends EGeometric_representation_item {
}
