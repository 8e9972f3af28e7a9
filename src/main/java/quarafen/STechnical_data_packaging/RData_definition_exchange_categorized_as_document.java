/*
 * Checks one where-rule: every product in a product related category named "data definition
 * exchange" that has at least one formation must also have that category linked to a category
 * named "document". init picks the matching categories, walks their products and asks
 * FProduct_category_graph_members for the categories connected to each category. If none of those
 * is named "document", the cached result becomes FALSE. rWr1 triggers init and returns that
 * result, and run records "wr1" when it is FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RData_definition_exchange_categorized_as_document
 {

	/**
	 * Guards init so the rule is evaluated once per instance; later calls reuse _e_result.
	 */
	boolean _already_initialized = false;
	Value _e_prds;
	Value _e_prpc;
	Value _e_pc;
	Value _e_pdf;
	Value _e_result;

    static Class productRelatedCategoryClass;

	public void init(SdaiContext _context) throws SdaiException 
 {
		if (_already_initialized) return;
		_already_initialized = true;

		// Created empty at once; it is overwritten with each category's products before it is
		// read.
		_e_prds = Value.alloc(STechnical_data_packaging._st_generalset_0_product);
		_e_prds.create();
		_e_prpc = Value.alloc(STechnical_data_packaging._st_generalset_0_product_related_product_category);
		_e_pc = Value.alloc(STechnical_data_packaging._st_generalset_0_product_category);
		_e_pdf = Value.alloc(STechnical_data_packaging._st_generalbag_0_product_definition_formation);
		_e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);

        // Starts TRUE and is only ever changed to FALSE.
        _e_result.set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2));
		// Resolved reflectively on first use and cached in a static field shared by all instances.
		if (productRelatedCategoryClass == null) {
			try {
				productRelatedCategoryClass = Class.forName("quarafen.STechnical_data_packaging.CProduct_related_product_category");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		 // All product related category instances in the domain, before filtering by name.
		 Value _e_ne = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_context,_context.domain.getInstances(productRelatedCategoryClass));
                Value _result_1 = Value.alloc(_e_ne).create();
                // keep only the categories named "data definition exchange"
                if (_e_ne.getActualJavaType() != 11) {
for (int _i_ = 1; _i_<= _e_ne.
 
                getMemberCount(); _i_++) 
 {
                         Value _e_0_ = _e_ne.
 
                getByIndex( _i_ );

                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _e_0_.
 
                            getAttribute(
                            "name", _context),
                            Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "data definition exchange")).getLogical() == 2) {
                                    _result_1.addMember(_context,_e_0_);
                                    } else {
// For an array-typed source, non-matching members are unset and still added, keeping one entry per
// position.
if (_e_ne.getDeclaredType() instanceof EArray_type) {
                _e_0_.unset() ;
_result_1.addMember(_context,_e_0_);}}


                }                         } else {
                                        _result_1.unset() ;
 }
                // Only the "data definition exchange" categories reach the loops below; with none,
                // the result stays TRUE.
                _e_ne = _result_1; 			_e_prpc.set(_context, _e_ne) ;
			{
				// 1-based loop over the selected categories, ending when the index passes the size
				// or the comparison is not TRUE.
				Value _e_prpc_size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prpc));
				Value _e_prpc_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
				Value _e_prpc_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
				while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, _e_prpc_index, _e_prpc_size).getLogical() == 2) {
					// Replaces _e_prds with the products of the current category.
					_e_prds.set(_context, _e_prpc.indexing(_e_prpc_index, null).
 
                            getAttribute(
                            CProduct_related_product_category.attributeProducts(null), _context));
					{
						Value _e_prds_size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prds));
						Value _e_prds_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
						Value _e_prds_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
						while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, _e_prds_index, _e_prds_size).getLogical() == 2) {
							// Formations whose OF_PRODUCT is the current product; a product with
							// none is not checked.
							_e_pdf.set(_context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_prds.indexing(_e_prds_index, null),Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","TECHNICAL_DATA_PACKAGING"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PRODUCT_DEFINITION_FORMATION.OF_PRODUCT"))));
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_pdf), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)).getLogical() == 2) {
								// The category set depends only on the current category, so it is
								// recomputed for each of its products that has formations.
								_e_pc.set(_context, new FProduct_category_graph_members().run(_context, _e_prpc.indexing(_e_prpc_index, null)));
 {
               // Keeps only the members named "document", using the same type-11 and array rules
               // as the first filter.
               Value _result_2 = Value.alloc(_e_pc).create();
               // the product must also be in a category named "document"
               if (_e_pc.getActualJavaType() != 11) {
for (int _i_ = 1; _i_<= _e_pc.
 
                getMemberCount(); _i_++) 
 {
                         Value _e_1_ = _e_pc.
 
                getByIndex( _i_ );

                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _e_1_.
 
                            getAttribute(
                            "name", _context),
                            Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "document")).getLogical() == 2) {
                                    _result_2.addMember(_context,_e_1_);
                                    } else {
if (_e_pc.getDeclaredType() instanceof EArray_type) {
                _e_1_.unset() ;
_result_2.addMember(_context,_e_1_);}}


                }                         } else {
                                        _result_2.unset() ;
 }
								// Example: a category set with no "document" member gives size 0,
								// 0 < 1 is TRUE and the result becomes FALSE.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).less(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_result_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical() == 2) _e_result.set(_context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1));
 }

							}
							_e_prds_index.inc(_e_prds_s);
						}
					}
					_e_prpc_index.inc(_e_prpc_s);
				}
			}
		}

	/**
	 * Runs init on first use, then returns the cached result as a logical code.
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

		// The single rule decides the outcome; only FALSE adds "wr1" to failedRules.
		outcome = rWr1(_context);
		// 1 = FALSE
		if (outcome == 1) {
			failedRules.addUnordered("wr1");
		}

		return outcome;
	}
}
