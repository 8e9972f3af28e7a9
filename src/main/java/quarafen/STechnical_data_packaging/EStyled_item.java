package quarafen.STechnical_data_packaging;

/** Entity styled_item. */
public interface EStyled_item extends ERepresentation_item {
}
