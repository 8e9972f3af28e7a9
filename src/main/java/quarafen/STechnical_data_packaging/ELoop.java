package quarafen.STechnical_data_packaging;

/** Entity loop. */
public interface ELoop extends ETopological_representation_item {
}
