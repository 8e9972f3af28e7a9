/*
 * Checks one where-rule: no formation of a product in a category named "data definition exchange"
 * may be referenced by more than one applied presented item. init first unites the products of all
 * such categories into _e_prds. It then walks each product's formations and counts the presented
 * items referencing each one, setting the cached result to FALSE on any count above one. rWr1
 * triggers init and returns the result, and run records "wr1" when it is FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RData_definition_exchange_restrict_to_one_presentation
 {

	/**
	 * Guards init so the evaluation happens once per instance; rWr1 then only reads _e_result.
	 */
	boolean _already_initialized = false;
	Value _e_prds;
	Value _e_prpc;
	Value _e_pdf;
	Value _e_result;

    static Class productRelatedCategoryClass;
    static Class productCategoryClass;

	public void init(SdaiContext _context) throws SdaiException 
 {
		if (_already_initialized) return;
		_already_initialized = true;

		// Created empty so that the first union in the category loop has an existing set to add
		// to.
		_e_prds = Value.alloc(STechnical_data_packaging._st_generalset_0_product);
		_e_prds.create();
		_e_prpc = Value.alloc(STechnical_data_packaging._st_generalset_0_product_related_product_category);
		_e_pdf = Value.alloc(STechnical_data_packaging._st_generalbag_0_product_definition_formation);
		_e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);

        // TRUE by default; an empty domain or no matching category leaves it TRUE.
        _e_result.set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2));
		if (productRelatedCategoryClass == null) {
			try {
				productRelatedCategoryClass = Class.forName("quarafen.STechnical_data_packaging.CProduct_related_product_category");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Takes every product related category in the domain; filtering by name happens inside the
		// loop.
		_e_prpc.set(_context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_context,_context.domain.getInstances(productRelatedCategoryClass)));
        {
			Value _e_prpc_size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prpc));
			Value _e_prpc_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
			Value _e_prpc_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
			// collect the products of all categories named "data definition exchange"
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, _e_prpc_index, _e_prpc_size).getLogical() == 2) {
					// Looked up once on first need and kept in the static field, although the
					// check sits inside the loop.
					if (productCategoryClass == null) {
						try {
							productCategoryClass = Class.forName("quarafen.STechnical_data_packaging.CProduct_category");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					// Reads each category's name through its product_category view. On a TRUE
					// match, its products are combined with those gathered so far, so _e_prds ends
					// up holding the products of all matching categories.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _e_prpc.indexing(_e_prpc_index, null).
 
                            groupReference(_context, productCategoryClass).
 
                            getAttribute(
                            CProduct_category.attributeName(null), _context), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "data definition exchange")).getLogical() == 2) _e_prds.set(_context, Value.alloc().addOrUnionOrConcatenate(_context, _e_prds, _e_prpc.indexing(_e_prpc_index, null).
 
                            getAttribute(
                            CProduct_related_product_category.attributeProducts(null), _context)));

					// Advances through all categories before any product is examined.
					_e_prpc_index.inc(_e_prpc_s);
				}
			             {
				// Second phase: a 1-based loop over the gathered products.
				Value _e_prds_size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prds));
				Value _e_prds_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
				Value _e_prds_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
				while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, _e_prds_index, _e_prds_size).getLogical() == 2) {
					// Formations whose OF_PRODUCT is the current product; a product without
					// formations adds no checks.
					_e_pdf.set(_context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_prds.indexing(_e_prds_index, null),Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","TECHNICAL_DATA_PACKAGING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PRODUCT_DEFINITION_FORMATION.OF_PRODUCT"))));
					{
						Value _e_pdf_size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_pdf));
						Value _e_pdf_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
						Value _e_pdf_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
						while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, _e_pdf_index, _e_pdf_size).getLogical() == 2) {
							// each version may be presented at most once
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_pdf.indexing(_e_pdf_index, null),Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","TECHNICAL_DATA_PACKAGING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"APPLIED_PRESENTED_ITEM.ITEMS")))) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical() == 2) {
								// FALSE is never reset, so any single offending formation decides
								// the result.
								_e_result.set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1));
							}
							_e_pdf_index.inc(_e_pdf_s);
						}
					}
					_e_prds_index.inc(_e_prds_s);
				}
			}
			}
		}

	/**
	 * Evaluates on first call and returns the cached result as a logical code.
	 */
	public int rWr1(SdaiContext _context) throws SdaiException {
		init( _context);

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
			_e_result).getLogical();
	}

	public int run(SdaiContext _context, A_string failedRules)
		throws SdaiException 
 {
		int outcome;

		// The only rule; a FALSE outcome also adds "wr1" to failedRules.
		outcome = rWr1(_context);
		// 1 = FALSE
		if (outcome == 1) {
			failedRules.addUnordered("wr1");
		}

		return outcome;
	}
}
