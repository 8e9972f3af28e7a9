package quarafen.STechnical_data_packaging;

/** Entity oriented_path. */
public interface EOriented_path extends EPath {
}
