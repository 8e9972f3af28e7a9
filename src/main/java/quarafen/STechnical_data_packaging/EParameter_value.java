package quarafen.STechnical_data_packaging;

/** Marks the defined type parameter_value where an accessor takes a select value. */
public interface EParameter_value {
}
