package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity dimensional_exponents. */
public interface EDimensional_exponents extends EEntity {
}
