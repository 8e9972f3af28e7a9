package quarafen.STechnical_data_packaging;

/** Entity length_unit. */
public interface ELength_unit extends ENamed_unit {
}
