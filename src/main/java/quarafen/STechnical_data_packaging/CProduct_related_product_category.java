/*
 * Stores the products aggregate of a product_related_product_category on top of the name inherited
 * from CProduct_category, and moves both between the object fields and a ComplexEntityValue
 * through setAll and getAll. The static block binds the class and the products descriptor to the
 * schema before any instance method can run. changeReferences lets the superclass repoint its
 * references first, then walks the aggregate.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for product_related_product_category: the inherited name (a0) and the products
 * aggregate (a2).
 */
public class CProduct_related_product_category extends CProduct_category implements EProduct_related_product_category {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a2$;
	protected AProduct a2;

	static {
		definition = initEntityDefinition(CProduct_related_product_category.class, STechnical_data_packaging.ss);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Members of the products aggregate are repointed by changeReferencesAggregate, after the
		// inherited references have been handled.
		changeReferencesAggregate(a2, from, to);
	}

	/* products */
	public AProduct createProducts(EProduct_related_product_category type) throws SdaiException {
		// create_aggregate_class is handed the current a2 and the a2$ descriptor. The cast matches
		// the AProduct.class it is asked for, and the result is kept in a2 so that getAll writes
		// it out.
		a2 = (AProduct)create_aggregate_class(a2, a2$, AProduct.class, 0);
		return a2;
	}

	public static EAttribute attributeProducts(EProduct_related_product_category type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order: [0] product_category, [1] product_related_product_category.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// The members are unset before the field is dropped. The instanceof test skips this
			// when a2 holds no CAggregate.
			if (a2 instanceof CAggregate) {
				a2.unsetAll();
			}
			a2 = null;
			return;
		}
		a0 = values.entityValues[0].getString(0);
		// products is slot 0 of part 1, although its descriptor was created with index 2. This
		// instance is passed as the owner of the aggregate that is read.
		a2 = (AProduct)values.entityValues[1].getInstanceAggregate(0, a2$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[1].setInstanceAggregate(0, a2);
	}
}
