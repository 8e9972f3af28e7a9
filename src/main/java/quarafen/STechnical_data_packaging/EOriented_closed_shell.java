package quarafen.STechnical_data_packaging;

/** Entity oriented_closed_shell. */
public interface EOriented_closed_shell extends EClosed_shell {
}
