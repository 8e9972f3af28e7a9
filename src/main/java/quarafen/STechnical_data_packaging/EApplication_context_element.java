package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity application_context_element. */
public interface EApplication_context_element extends EEntity {
}
