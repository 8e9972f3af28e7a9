package quarafen.STechnical_data_packaging;

/** Entity curve. */
public interface ECurve extends EGeometric_representation_item {
}
