package quarafen.STechnical_data_packaging;

/** Marks the defined type descriptive_measure where an accessor takes a select value. */
public interface EDescriptive_measure {
}
