package quarafen.STechnical_data_packaging;

/** Marks the defined type context_dependent_measure where an accessor takes a select value. */
public interface EContext_dependent_measure {
}
