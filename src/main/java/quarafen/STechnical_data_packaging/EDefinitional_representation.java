package quarafen.STechnical_data_packaging;

/** Entity definitional_representation. */
public interface EDefinitional_representation extends ERepresentation {
}
