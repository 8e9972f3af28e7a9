package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** List of oriented_edge: path.edge_list. */
public class AOriented_edge extends AEntity {
}
