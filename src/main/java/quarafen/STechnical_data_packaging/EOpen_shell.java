package quarafen.STechnical_data_packaging;

/** Entity open_shell. */
public interface EOpen_shell extends EConnected_face_set {
}
