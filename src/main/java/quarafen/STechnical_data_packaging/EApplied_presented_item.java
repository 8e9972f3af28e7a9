package quarafen.STechnical_data_packaging;

/** Entity applied_presented_item. */
public interface EApplied_presented_item extends EPresented_item {
}
