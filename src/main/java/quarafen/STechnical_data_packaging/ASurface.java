package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of surface instances, the derived basis_surface set of surface curves. */
public class ASurface extends AEntity {}
