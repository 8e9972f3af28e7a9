package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of SET[1:?] OF product: product_related_product_category.products. */
public class AProduct extends AEntity {}
