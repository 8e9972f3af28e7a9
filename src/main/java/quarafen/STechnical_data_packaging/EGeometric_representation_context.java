package quarafen.STechnical_data_packaging;

/** Entity geometric_representation_context. */
public interface EGeometric_representation_context extends ERepresentation_context {
}
