package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity pre_defined_text_font. */
public interface EPre_defined_text_font extends EEntity {
}
