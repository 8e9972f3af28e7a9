package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity application_context. */
public interface EApplication_context extends EEntity {
}
