/*
 * Checks two where-rules over every product definition in the domain that has a context
 * association whose frame of reference is named one of four entry or document contexts. For each
 * such definition, wr1 fails if more than one relationship named "superseded element" has it as
 * related definition. wr2 fails if more than one formation relationship named "superseded version"
 * has its formation as related formation. init does all the work once per instance and leaves the
 * outcomes in _e_result1 and _e_result2. rWr1 and rWr2 only read them, and run folds both into one
 * logical outcome and records each failed rule name.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds the working values of the rule as fields, so they exist only after init has run; a new
 * instance is needed to evaluate a changed domain.
 */
public class RData_definition_entry_string_restrict_for_superseded_element 
 {

    /**
     * Set at the start of init, so the rule is evaluated once per instance and every later rWr
     * call returns the same cached results, whatever context it passes.
     */
    boolean _already_initialized = false;
    Value _e_pdca;
    /**
     * Both results start TRUE and can only be set to FALSE, so one offending product definition is
     * enough to fail a rule.
     */
    Value _e_result1;
    Value _e_result2;
    /**
     * Per product definition: TRUE once any of its context associations has an accepted context
     * name.
     */
    Value _e_found;
    Value _e_pd;
    Value _e_pdf;
    Value _e_pdc;

    /**
     * Static, so the reflective lookups are shared by all instances and done at most once each.
     */
    static Class productDefinitionClass;
    static Class contextElementClass;

    /**
     * Walks all product definitions with an outer 1-based loop. For each one, an inner loop over
     * its context associations decides whether it qualifies, and only qualifying ones are counted
     * against the two superseded rules.
     */
    public void init(SdaiContext _context)
            throws SdaiException 
 {
        if (_already_initialized) return;
        _already_initialized = true;

        // Each working value is allocated with its schema type before anything is assigned to it.
        _e_pdca = Value.alloc(STechnical_data_packaging._st_generalbag_0_product_definition_context_association);
        _e_result1 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        _e_result2 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        _e_found = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        _e_pd = Value.alloc(STechnical_data_packaging._st_generalset_0_product_definition);
        _e_pdf = Value.alloc(CProduct_definition_formation.definition);
        _e_pdc = Value.alloc(CProduct_definition_context.definition);


        // setLB(2) gives TRUE, using the file's own mapping of 1 FALSE, 2 TRUE, 3 UNKNOWN.
        _e_result1.set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .setLB(_context, 2));
        _e_result2.set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .setLB(_context, 2));
        // A class that cannot be found is rethrown as NoClassDefFoundError, so init fails instead
        // of evaluating against a missing entity type.
        if (productDefinitionClass == null) {
            try {
                productDefinitionClass = Class.forName("quarafen.STechnical_data_packaging.CProduct_definition");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Gathers every CProduct_definition instance in the context's domain into one set, which
        // is the sole input of the outer loop.
        _e_pd.set(
                _context,
                Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
                        _context,
                        _context.domain.getInstances(productDefinitionClass)));
        {
            // Size, step 1 and start index 1 drive a 1-based loop. With an empty set, 1 <= 0 is
            // not TRUE, the loop never runs and both rules stay TRUE.
            Value _e_pd_size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                            .sizeOf(_e_pd));
            Value _e_pd_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1));
            Value _e_pd_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(
                    _context, 1);
            // The loop goes on only while the comparison is exactly TRUE (2); FALSE or UNKNOWN
            // ends it.
            while (Value
                    .alloc(ExpressTypes.LOGICAL_TYPE)
                    .lequal(_context, _e_pd_index, _e_pd_size)
                    .getLogical() == 2) 
 {
                // Reset for each product definition, so a match found for one definition never
                // qualifies the next.
                _e_found.set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                        .setLB(_context, 1));
                // usedIn returns the context associations that reference the current product
                // definition through their DEFINITION attribute.
                _e_pdca
                        .set(
                                _context,
                                Value.alloc(
                                        ExpressTypes.BAG_GENERIC_TYPE)
                                        .usedIn(
                                                _e_pd.indexing(_e_pd_index, null),
                                                Value.alloc().addOrUnionOrConcatenate(
                                                        _context,
                                                        Value.alloc(
                                                                ExpressTypes.STRING_TYPE).set(
                                                                _context,
                                                                "*.",
                                                                "TECHNICAL_DATA_PACKAGING"),
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                        _context,
                                                                        "PRODUCT_DEFINITION_CONTEXT_ASSOCIATION.DEFINITION"))));
                Value _e_pdca_size = Value.alloc(
                        ExpressTypes.NUMBER_TYPE).set(
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                _e_pdca));
                Value _e_pdca_s = Value.alloc(ExpressTypes.NUMBER_TYPE)
                        .set(
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,
                                        1));
                Value _e_pdca_index = Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .set(_context, 1);
                // Same 1-based loop pattern as the outer loop, over this definition's
                // associations; with none, found stays FALSE and the definition is skipped.
                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                        _context, _e_pdca_index, _e_pdca_size).getLogical() ==
 2) 
 {
                    // The frame of reference of the current association, later read as an
                    // application context element.
                    _e_pdc
                            .set(
                                    _context,
                                    _e_pdca.indexing(_e_pdca_index, null).
 
                            getAttribute(
                            CProduct_definition_context_association.attributeFrame_of_reference(null), _context));
                    // The accepted names are rebuilt as a fresh aggregate on each pass; IN below
                    // tests the context name against these four strings.
                    Value acceptedContextNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create(); 
                    acceptedContextNames.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "document version")) ;
                    acceptedContextNames.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "a representation of a document version")) ;
                    acceptedContextNames.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "data definition entry")) ;
                    acceptedContextNames.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "indentured data list entry")) ;
                    // Resolved only on first use and then shared through the static field.
                    if (contextElementClass == null) {
                        try {
                            contextElementClass = Class.forName("quarafen.STechnical_data_packaging.CApplication_context_element");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
                    // the definition counts only if its context is one of the listed ones
                    if (
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, 
                            _e_pdc.groupReference(_context, contextElementClass)
                            .
 
                            getAttribute(
                         CApplication_context_element.attributeName(null), _context), acceptedContextNames).getLogical() == 2) {
                        // Nothing sets found back to FALSE in this loop, so one accepted
                        // association is enough even if later ones do not match.
                        _e_found.set(_context,  
                                Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                        .setLB(_context, 2));                    }
                    _e_pdca_index.inc(_e_pdca_s);
                }
                // Both uniqueness checks below run only for qualifying definitions; others leave
                // the results untouched.
                if (_e_found.getLogical() == 2) {
                    // Collects the relationships whose RELATED_PRODUCT_DEFINITION is the current
                    // definition, before filtering them by name.
                    Value _e_se = Value
                            .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(
                                    _e_pd.indexing(_e_pd_index, null),
                                    Value
                                            .alloc()
                                            .addOrUnionOrConcatenate(
                                                    _context,

                                                    Value
                                                            .alloc()
                                     

                                            .addOrUnionOrConcatenate(
                                            _context,
                                                                    Value.alloc(
                                                                            ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                          _context,
                                                                            "*.",
                                                                             "TECHNICAL_DATA_PACKAGING"),
                                                                 Value.alloc(
                                                                            ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                           _context,
                                                                            "PRODUCT_DEFINITION_RELATIONSHIP.")),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.STRING_TYPE)
                                                            .set(
                                                                    _context,
                                                                    "RELATED_PRODUCT_DEFINITION")));
                                                // An empty aggregate of the same type as _e_se,
                                                // filled with the matching members.
                                                Value _result_1 = Value.alloc(_e_se).create();
                // keep only the relationships named "superseded element"
                if (_e_se.getActualJavaType() != 11) {
for (int _i_ = 1; _i_<= _e_se.
 
                getMemberCount(); _i_++) 
 {
                         Value _e_0_ = _e_se.
 
                getByIndex( _i_ );

                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _e_0_.
 
                            getAttribute(
                            "name", _context),
                            Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "superseded element")).getLogical() == 2) {
                                    _result_1.addMember(_context,_e_0_);
                                    } else {
// For an array-typed source, a non-matching member is unset but still added, so the result keeps
// one entry per source position.
if (_e_se.getDeclaredType() instanceof EArray_type) {
                _e_0_.unset() ;
_result_1.addMember(_context,_e_0_);}}


                    }                         } else {
                                        _result_1.unset() ;
 }
                    // Example: two relationships named "superseded element" give size 2, 2 > 1 is
                    // TRUE and wr1 becomes FALSE; one or none leaves it TRUE.
                    _e_se = _result_1;                     if (
                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .greater(
                                    _context,
                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                            .sizeOf(_e_se),
                                             Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(
                                                 _context,
                                                  1)).getLogical() ==
 2) {
                        _e_result1.set(
                                _context,
                                Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                                        .setLB(_context, 1));
                    }
                    // The formation this definition belongs to, which the second check uses
                    // instead of the definition itself.
                    _e_pdf
                            .set(
                                    _context,
                                   
                    _e_pd.indexing(_e_pd_index, null).
 
                            getAttribute(
                            CProduct_definition.attributeFormation(null), _context));
                    // Formation relationships whose RELATED_PRODUCT_DEFINITION_FORMATION is this
                    // formation, filtered below to the "superseded version" ones.
                    Value _e_members = Value
                            .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(
                                    _e_pdf,
                                    Value
                                            .alloc()
                                            .addOrUnionOrConcatenate(
                                                    _context,

                                                    Value
                                                            .alloc()
                                            .addOrUnionOrConcatenate(
                                            _context,
                                                                    Value.alloc(
                                                                              ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                          _context,
                                                                            "*.",
                                                                             "TECHNICAL_DATA_PACKAGING"),
                                                                 Value.alloc(
                                                                            ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                          _context,
                                                                            "PRODUCT_DEFINITION_FORMATION_RELATIONSHIP.")),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.STRING_TYPE)
                                                            .set(
                                                                    _context,
                                                                    "RELATED_PRODUCT_DEFINITION_FORMATION")));
                                                // Filled in the same way as _result_1, but from
                                                // _e_members.
                                                Value _result_2 = Value.alloc(_e_members).create();
                // keep only the relationships named "superseded version"
                if (_e_members.getActualJavaType() != 11) {
for (int _i_ = 1; _i_<= _e_members.
 
                getMemberCount(); _i_++) 
 {
                          Value _e_2_ = _e_members.
 
                getByIndex( _i_ );

                                   if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _e_2_.
 
                            getAttribute(
                            "name", _context),
                            Value.alloc(ExpressTypes.STRING_TYPE).set(_context, 
                            "superseded version")).getLogical() == 2) {
                                    _result_2.addMember(_context,_e_2_);
                                    } else {
// Same array handling as for _e_se: unmatched entries are kept as unset members.
if (_e_members.getDeclaredType() instanceof EArray_type) {
                _e_2_.unset() ;
_result_2.addMember(_context,_e_2_);}}


                     }                         } else {
                                        _result_2.unset() ;
 }
                    // Example: a formation named as related formation by three "superseded
                    // version" relationships gives 3 > 1, so wr2 becomes FALSE.
                    _e_members = _result_2;                     if (
                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .greater(
                                    _context,
                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                            .sizeOf( _e_members),
                                             Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(
                                                 _context,
                                                  1)).getLogical() ==
 2) {
                        _e_result2.set(_context, Value.alloc(
                                ExpressTypes.BOOLEAN_TYPE).setLB(
                                _context, 1));
                    }

                }
                // Advances to the next product definition after both checks.
                _e_pd_index.inc(_e_pd_s);
            }
        }

    }

    /**
     * Triggers the one-time evaluation, then returns the cached wr1 result as a logical code.
     */
    public int rWr1(SdaiContext _context)
            throws SdaiException 
 {
        init( _context);

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
                _e_result1).getLogical();
    }

    /**
     * Same as rWr1 but for wr2; whichever is called first pays for the full evaluation.
     */
    public int rWr2(SdaiContext _context)
            throws SdaiException 
 {
        init( _context);

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
                _e_result2).getLogical();
    }

    // logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
    public int run(SdaiContext _context, A_string failedRules)
            throws SdaiException 
 {
        int ruleResult;
        int outcome;
        
        // wr2 is evaluated first and its result seeds the outcome.
        ruleResult = rWr2(_context);
        if (ruleResult == 1)
            failedRules.addUnordered("wr2");
        outcome = ruleResult;
 
        // By this point init has already run, so rWr1 only reads its cached value.
        ruleResult = rWr1(_context);
        if (ruleResult == 1) {
            outcome = ruleResult;
            failedRules.addUnordered("wr1");
        } else if (outcome != 1 && (ruleResult != 2 || outcome != 2)) {
            outcome = 3;
        }
        return outcome;
    }
}
