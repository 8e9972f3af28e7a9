package quarafen.STechnical_data_packaging;

/** Entity closed_shell. */
public interface EClosed_shell extends EConnected_face_set {
}
