/*
 * Checks one rule over the property definitions in the context's domain. Every definition whose
 * name matches "* header" must either be among the items of an applied approval assignment whose
 * approval role is named "release authentication" or "data usage rights", or be the definition of
 * some property_definition_representation. init evaluates the rule once per object and keeps a
 * BOOLEAN in _e_result. rWr1 triggers init and returns that value as a logical code, and run
 * records "wr1" in failedRules when the code is 1 (FALSE).
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RHeader_configuration_restricts_property_definition {
  /**
   * Set at the start of init, before any evaluation, so each object evaluates the rule at most
   * once; later calls, even with another context, reuse the stored result.
   */
  boolean  _already_initialized = false;
  /**
   * Working values of init kept as fields: _e_found is the flag for the current definition, _e_pd
   * the filtered definitions, _e_apa the assignments that point at the current definition.
   */
  Value    _e_found;
  Value    _e_pd;
  Value    _e_apa;
  /**
   * Rule outcome; it starts TRUE and is only ever set to FALSE afterwards.
   */
  Value    _e_result;
  /**
   * Class objects are loaded by name on first use and shared by all instances; a missing class
   * becomes a NoClassDefFoundError.
   */
  static Class propertyDefinitionClass;
  static Class approvalAssignmentClass;

  public RHeader_configuration_restricts_property_definition() {
  }

  /**
   * Callers store the returned class in approvalAssignmentClass, so the lookup by name runs only
   * while that field is still null.
   */
  private static Class findApprovalAssignmentClass() {
    try {
      return Class.forName("quarafen.STechnical_data_packaging.CApproval_assignment");
    } catch (ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
  }

  public void init(SdaiContext context__) throws SdaiException {
    Value _temp;
    Value _temp2;
    Value _temp3;
    Value _x;
    Value _n;
    Value _step;
    Value _j;
    Class instanceClass;
    if (_already_initialized) {
      return;
    }
    _already_initialized = true;
    _e_found = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
    _e_pd = Value.alloc(STechnical_data_packaging._st_generalset_0_property_definition);
    _e_apa = Value.alloc(STechnical_data_packaging._st_generalbag_0_applied_approval_assignment);
    _e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
    // TRUE (code 2) by default, so a domain with no "* header" definition passes the rule.
    _e_result.set(context__, 
          Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,2));
    _temp2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    if ((instanceClass = RHeader_configuration_restricts_property_definition.propertyDefinitionClass) == null) try {
      RHeader_configuration_restricts_property_definition.propertyDefinitionClass = instanceClass =
         Class.forName("quarafen.STechnical_data_packaging.CProperty_definition");
      
    } catch (ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
    // Every CProperty_definition instance in the domain, wrapped as a generic set.
    _temp2 = _temp2.setInstancesAggregate(context__,context__.domain.getInstances(instanceClass));
      // An empty aggregate created from the source set, which collects the matching members.
      _temp3 = Value.alloc(_temp2).create();
    int index;
    // keep the property definitions whose name matches "* header"
    if ((_temp2.getActualJavaType()) != 11) {
      index = 1;
      while (index <= _temp2.getMemberCount()) {
        _x = _temp2.getByIndex(index);
          // Only a LIKE that yields TRUE (2) keeps the member; FALSE or UNKNOWN drops it. For
          // example "drawing header" matches, while "header" alone does not, because the pattern
          // needs the leading space.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).LIKE(context__,
            _x.getAttribute("name",context__),
            Value.alloc(ExpressTypes.STRING_TYPE).set(context__,"* header")).getLogical() == 2) {
            _temp3.addMember(context__, _x);
          }
          else if (_temp2.getDeclaredType() instanceof EArray_type) {
            _x.unset();
              _temp3.addMember(context__, _x);
          }
        index++;
      }
    } else {_temp3.unset();}
      _e_pd.set(context__, _temp3);
    // The upper bound is taken once, from the size of the filtered set, before the loop starts.
    _n = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_pd));
    _step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1));
    _x = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1);
    while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context__,_x,_n).getLogical() == 2) {
        // Reset for each definition; either of the two checks below can raise it to TRUE.
        _e_found.set(context__, 
            Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,1));
        // Every applied approval assignment that lists the current definition in its items, found
        // through USEDIN with the schema-qualified role name.
        _e_apa.set(context__, 
            Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_pd.indexing(_x,null),Value.alloc(ExpressTypes.STRING_TYPE).set(context__, "*.APPLIED_APPROVAL_ASSIGNMENT.ITEMS","TECHNICAL_DATA_PACKAGING")));
      _temp2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_apa));
      _temp3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1));
      _j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,1);
      while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context__,_j,_temp2).getLogical() == 2) {
          // The role's name is read only when the role exists, so an assignment whose approval
          // role is unset is skipped.
          if (Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(
            _e_apa.indexing(_j,null).groupReference(context__,(approvalAssignmentClass != null ? approvalAssignmentClass : (approvalAssignmentClass = findApprovalAssignmentClass()))).getAttribute(CApproval_assignment.attributeRole(null),context__)).getLogical() == 2) {
            // Only a TRUE disjunction raises the flag; a comparison that gives UNKNOWN leaves it
            // unchanged.
            _temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context__,
                  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context__,
                  _e_apa.indexing(_j,null).groupReference(context__,(approvalAssignmentClass != null ? approvalAssignmentClass : (approvalAssignmentClass = findApprovalAssignmentClass()))).getAttribute(CApproval_assignment.attributeRole(null),context__).getAttribute("name",context__),
                  Value.alloc(ExpressTypes.STRING_TYPE).set(context__,"release authentication")),
                  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context__,
                  _e_apa.indexing(_j,null).groupReference(context__,(approvalAssignmentClass != null ? approvalAssignmentClass : (approvalAssignmentClass = findApprovalAssignmentClass()))).getAttribute(CApproval_assignment.attributeRole(null),context__).getAttribute("name",context__),
                  Value.alloc(ExpressTypes.STRING_TYPE).set(context__,"data usage rights")));
              if (_temp.getLogical() == 2) {
                  _e_found.set(context__, 
                      Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,2));
              }
          }
          _j.inc(_temp3);
      }
      // Counts the property_definition_representation instances whose definition refers to the
      // current definition; the role string is built by concatenating the qualified prefix and the
      // attribute path.
      _temp = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
            Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            _e_pd.indexing(_x,null),
              Value.alloc().addOrUnionOrConcatenate(context__,
              Value.alloc(ExpressTypes.STRING_TYPE).set(context__, "*.","TECHNICAL_DATA_PACKAGING"),
              Value.alloc(ExpressTypes.STRING_TYPE).set(context__, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"))));
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context__,_temp,
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context__,0)).getLogical() == 2) {
          _e_found.set(context__, 
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,2));
      }
      // A definition that passes neither check makes the rule FALSE. The loop still visits the
      // remaining definitions, but nothing sets the result back to TRUE.
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(_e_found).getLogical() == 2) {
          _e_result.set(context__, 
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context__,1));
      }
      _x.inc(_step);
  }
  }

  /**
   * Evaluates on first use and then converts the stored BOOLEAN into a logical code: 2 for TRUE, 1
   * for FALSE.
   */
  public int rWr1(SdaiContext context__) throws SdaiException {
    init(context__); 
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context__, 
         _e_result).getLogical();
  }

  /**
   * Only a FALSE outcome (1) adds "wr1"; the code is returned either way. Example: a "title
   * header" definition with no assignments and no representation leads to 1 and to "wr1" being
   * added.
   */
  public int run(SdaiContext context__, A_string failedRules) throws SdaiException {
     int outcome = rWr1(context__);
     if (outcome == 1) {
        failedRules.addUnordered("wr1");
     }
     return outcome;
  }
}
