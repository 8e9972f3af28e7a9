package quarafen.STechnical_data_packaging;

/** Entity light_source_directional. */
public interface ELight_source_directional extends ELight_source {
}
