package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity representation_context. */
public interface ERepresentation_context extends EEntity {
}
