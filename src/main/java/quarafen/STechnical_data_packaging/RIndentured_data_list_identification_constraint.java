/*
 * Checks that every product category named "indentured data list" that classifies the product of
 * some product definition formation has a member named "document" among those that
 * FProduct_category_graph_members returns for it. init goes through each formation, gathers the
 * product_related_product_category entries that include the formation's product, and tests the
 * entries with that name. The outcome is kept in _e_result, which also serves as the found flag.
 * rWr1 returns it as a logical code, and run reports "wr1" when it is FALSE (1).
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RIndentured_data_list_identification_constraint {
  /**
   * Set before any evaluation, so each object evaluates the rule at most once and later calls
   * reuse the stored result, even with another context.
   */
  boolean  _already_initialized = false;
  Value    _e_prpc;
  Value    _e_pc;
  Value    _e_pdf;
  /**
   * Serves as both the outcome and the found flag. It starts TRUE and stays TRUE when no category
   * has the tested name.
   */
  Value    _e_result;
  /**
   * Class objects are loaded by name on first use and shared by all instances; a missing class
   * becomes a NoClassDefFoundError.
   */
  static Class productDefinitionFormationClass;
  static Class productCategoryClass;

  public RIndentured_data_list_identification_constraint() {
  }

  /**
   * The caller keeps the result in productCategoryClass, so this lookup runs only while that field
   * is null.
   */
  private static Class findProductCategoryClass() {
    try {
      return Class.forName("quarafen.STechnical_data_packaging.CProduct_category");
    } catch (ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
  }

  public void init(SdaiContext context__) throws SdaiException {
    Value _temp;
    Value _temp2;
    Value _temp3;
    Value _temp4;
    Value _x;
    Value _n;
    Value _step;
    Value _j;
    Value _k;
    Class instanceClass;
    if (_already_initialized) {
      return;
    }
    _already_initialized = true;
    _e_prpc = Value.alloc(STechnical_data_packaging._st_generalbag_0_product_related_product_category);
    _e_pc = Value.alloc(STechnical_data_packaging._st_generalset_0_product_category);
    _e_pdf = Value.alloc(STechnical_data_packaging._st_generalset_0_product_definition_formation);
    _e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
    _e_result.set(context__, 
          Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,2));
    if ((instanceClass = RIndentured_data_list_identification_constraint.productDefinitionFormationClass) == null) try {
      RIndentured_data_list_identification_constraint.productDefinitionFormationClass = instanceClass =
         Class.forName("quarafen.STechnical_data_packaging.CProduct_definition_formation");
      
    } catch (ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
    // Every CProduct_definition_formation instance in the domain; the outer loop bound is fixed
    // from its size just below.
    _e_pdf.set(context__, 
          Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context__,context__.domain.getInstances(instanceClass)));
    _n = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_pdf));
    _step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1));
    _x = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1);
    while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context__,_x,_n).getLogical() == 2) {
        // The categories whose products include the formation's of_product, found through USEDIN
        // with the concatenated qualified role name.
        _e_prpc.set(context__, 
            Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            _e_pdf.indexing(_x,null).getAttribute(CProduct_definition_formation.attributeOf_product(null),context__),
              Value.alloc().addOrUnionOrConcatenate(context__,
              Value.alloc(ExpressTypes.STRING_TYPE).set(context__, "*.","TECHNICAL_DATA_PACKAGING"),
              Value.alloc(ExpressTypes.STRING_TYPE).set(context__, "PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS"))));
      _temp3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prpc));
      _temp = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1));
      _j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1);
      while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context__,_j,_temp3).getLogical() == 2) {
          // Only an exact name match that yields TRUE enters the check; other categories are
          // skipped.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context__,
            _e_prpc.indexing(_j,null).groupReference(context__,(productCategoryClass != null ? productCategoryClass : (productCategoryClass = findProductCategoryClass()))).getAttribute(CProduct_category.attributeName(null),context__),
            Value.alloc(ExpressTypes.STRING_TYPE).set(context__,"indentured data list")).getLogical() == 2) {
              // The graph members of the matching category. Setting the result to FALSE first
              // means that only a "document" member can restore it.
              _e_pc.set(context__, new FProduct_category_graph_members().run(context__,_e_prpc.indexing(_j,null)));
              _e_result.set(context__, 
                  Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,1));
            _temp2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                  Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_pc));
            _temp4 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1));
            _k = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1);
            // an indentured data list category must belong to the "document" category graph
            while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context__,_k,_temp2).getLogical() == 2) {
                // Any member named "document" sets the result back to TRUE; later members cannot
                // lower it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context__,
                  _e_pc.indexing(_k,null).getAttribute(CProduct_category.attributeName(null),context__),
                  Value.alloc(ExpressTypes.STRING_TYPE).set(context__,"document")).getLogical() == 2) {
                    _e_result.set(context__, 
                        Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,2));
                }
                _k.inc(_temp4);
            }
            // A result still FALSE means no "document" member was found. The rule fails, and the
            // search stops there, so no later category raises the result again.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context__,_e_result,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,1)).getLogical() == 2) {
                return;
            }
          }
          _j.inc(_temp);
      }
      // Moves to the next formation; the loop is reached again only when every tested category so
      // far had a "document" member.
      _x.inc(_step);
  }
  }

  /**
   * Evaluates on first use, then returns the stored BOOLEAN as a logical code: 2 for TRUE, 1 for
   * FALSE.
   */
  public int rWr1(SdaiContext context__) throws SdaiException {
    init(context__); 
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context__, 
         _e_result).getLogical();
  }

  /**
   * Only a FALSE outcome (1) adds "wr1". Example: an "indentured data list" category with no
   * "document" member gives 1 here.
   */
  public int run(SdaiContext context__, A_string failedRules) throws SdaiException {
     int outcome = rWr1(context__);
     if (outcome == 1) {
        failedRules.addUnordered("wr1");
     }
     return outcome;
  }
}
