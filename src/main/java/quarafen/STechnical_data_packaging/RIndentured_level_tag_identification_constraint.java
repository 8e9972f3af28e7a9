/*
 * Checks one condition over every property_definition_representation in the context's domain and
 * gives the verdict as an EXPRESS logical. run calls rWr1, which calls init. init scans the
 * instances once and leaves the verdict in the result field, which later calls reuse. A FALSE
 * verdict (1) makes run add "wr1" to the caller's failedRules.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RIndentured_level_tag_identification_constraint {
	/**
	 * Set before the scan, so init computes result at most once per object. Later calls return the
	 * cached verdict even if the domain has changed since.
	 */
	boolean _already_initialized = false;
	Value propertyDefinitionRepresentations;
	/**
	 * Holds 2 (TRUE) until a violating representation is found, then 1 (FALSE). Nothing in the
	 * scan sets it back to TRUE.
	 */
	Value result;
	
	// Fails when a representation named "indentured level tag" belongs to a definition named neither "exchange entry property" nor "indentured data list entry property".
	public void init(SdaiContext context) throws SdaiException {
		 if (_already_initialized) {
		 	return;
		 } else {
		 	_already_initialized = true;
		 }
		 propertyDefinitionRepresentations = Value.alloc(STechnical_data_packaging._st_generalset_0_property_definition_representation);
		 result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
		 result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2));
		 // Collects every CProperty_definition_representation instance in context.domain. With
		 // none, size is 0, the loop body never runs and result stays TRUE.
		 propertyDefinitionRepresentations.set(context,Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,context.domain.getInstances(CProperty_definition_representation.class)));
		 Value propertyDefinitionRepresentation$size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(propertyDefinitionRepresentations));
		 Value propertyDefinitionRepresentation$_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		 Value propertyDefinitionRepresentation$_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
		 // Indexing is 1-based and runs while index <= size. The scan does not stop at the first
		 // violation, since later elements can only leave result FALSE.
		 while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,propertyDefinitionRepresentation$_index,propertyDefinitionRepresentation$size).getLogical() == 2) {
		 	// Both halves must compare exactly TRUE (2), so a comparison that yields UNKNOWN does
		 	// not fail the rule. NOT XOR is TRUE when the definition name matches both or neither
		 	// allowed name. One name cannot equal two different strings, so a definition named,
		 	// for example, "assembly property" under an "indentured level tag" representation sets
		 	// FALSE.
		 	if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,propertyDefinitionRepresentations.indexing(propertyDefinitionRepresentation$_index,null).getAttribute(CProperty_definition_representation.attributeUsed_representation(null),context).getAttribute(CRepresentation.attributeName(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"indentured level tag")).getLogical() == 2 && Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,propertyDefinitionRepresentations.indexing(propertyDefinitionRepresentation$_index,null).getAttribute(CProperty_definition_representation.attributeDefinition(null),context).getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"exchange entry property")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,propertyDefinitionRepresentations.indexing(propertyDefinitionRepresentation$_index,null).getAttribute(CProperty_definition_representation.attributeDefinition(null),context).getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"indentured data list entry property")))).getLogical() == 2) {
		 		result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1));
		 	}
		 	propertyDefinitionRepresentation$_index.inc(propertyDefinitionRepresentation$_increment);
		 }
	}
	
	public int rWr1(SdaiContext context) throws SdaiException {
		 init(context);
		 // Copies result into a LOGICAL value and returns its integer code: 1 is FALSE, 2 is TRUE.
		 return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,result).getLogical();
	}
	
	public int run(SdaiContext context, A_string failedRules) throws SdaiException {
		 int outcome = rWr1(context); 
		 // Only FALSE is recorded. TRUE or UNKNOWN returns with failedRules unchanged.
		 if (outcome == 1) {
		 	 failedRules.addUnordered("wr1");
		 }
		 return outcome;
	}
}
