package quarafen.STechnical_data_packaging;

/** Entity light_source. */
public interface ELight_source extends EGeometric_representation_item {
}
