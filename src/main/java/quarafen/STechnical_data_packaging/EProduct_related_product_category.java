package quarafen.STechnical_data_packaging;

/** Entity product_related_product_category. */
public interface EProduct_related_product_category extends EProduct_category {
}
