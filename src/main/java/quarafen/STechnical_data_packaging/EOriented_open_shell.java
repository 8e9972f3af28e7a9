package quarafen.STechnical_data_packaging;

/** Entity oriented_open_shell. */
public interface EOriented_open_shell extends EOpen_shell {
}
