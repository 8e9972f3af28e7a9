package quarafen.STechnical_data_packaging;

/** Entity light_source_ambient. */
public interface ELight_source_ambient extends ELight_source {
}
