package quarafen.STechnical_data_packaging;

/** Entity connected_face_set. */
public interface EConnected_face_set extends ETopological_representation_item {
}
