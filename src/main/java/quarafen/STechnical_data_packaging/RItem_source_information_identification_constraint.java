/*
 * Checks every property_definition named "source information" for a linked representation named
 * "source information type". init scans all property definitions once. For each qualifying one it
 * finds the property_definition_representation records through USEDIN on their definition
 * attribute, and it leaves the verdict in result. rWr1 returns the verdict as a logical code, and
 * run records "wr1" when it is FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RItem_source_information_identification_constraint {
	/**
	 * Guards init so the scan runs once per object. The flag is set first, and later calls reuse
	 * result.
	 */
	boolean _already_initialized = false;
	Value propertyDefinitions;
	/**
	 * TRUE until a qualifying property is checked, then FALSE for that property unless a matching
	 * representation is found.
	 */
	Value result;
	Value propertyDefinitionRepresentations;
	
	// Each "source information" property needs a representation named "source information type".
	public void init(SdaiContext context) throws SdaiException {
		 if (_already_initialized) {
		 	return;
		 } else {
		 	_already_initialized = true;
		 }
		 propertyDefinitions = Value.alloc(STechnical_data_packaging._st_generalset_0_property_definition);
		 result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
		 result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2));
		 propertyDefinitionRepresentations = Value.alloc(STechnical_data_packaging._st_generalbag_0_property_definition_representation);
		 // All CProperty_definition instances in context.domain. With none, or none named "source
		 // information", result stays TRUE.
		 propertyDefinitions.set(context,Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,context.domain.getInstances(CProperty_definition.class)));
		 Value propertyDefinition$size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(propertyDefinitions));
		 Value propertyDefinition$_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		 Value propertyDefinition$_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
		 while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,propertyDefinition$_index,propertyDefinition$size).getLogical() == 2) {
		 	// The name must compare exactly TRUE (2). Other property definitions are skipped
		 	// without touching result.
		 	if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,propertyDefinitions.indexing(propertyDefinition$_index,null).getAttribute(CProperty_definition.attributeName(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"source information")).getLogical() == 2) {
		 		// Failure is assumed for this property until a matching representation is seen.
		 		result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1));
		 		// USEDIN gives the representations whose definition is this property. The role
		 		// string joins the prefix built from "*." and the schema name with
		 		// "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION". An empty bag leaves result
		 		// FALSE.
		 		propertyDefinitionRepresentations.set(context,Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinitions.indexing(propertyDefinition$_index,null),Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","TECHNICAL_DATA_PACKAGING"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"))));
		 		Value propertyDefinitionRepresentation$size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(propertyDefinitionRepresentations));
		 		Value propertyDefinitionRepresentation$_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		 		// A fresh index is made for each qualifying property, so the inner scan restarts
		 		// at 1.
		 		Value propertyDefinitionRepresentation$_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
		 		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,propertyDefinitionRepresentation$_index,propertyDefinitionRepresentation$size).getLogical() == 2) {
		 			// Example: representations named "source text" and "source information type".
		 			// The second sets result TRUE, and the loop still visits the rest without
		 			// resetting it.
		 			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,propertyDefinitionRepresentations.indexing(propertyDefinitionRepresentation$_index,null).getAttribute(CProperty_definition_representation.attributeUsed_representation(null),context).getAttribute(CRepresentation.attributeName(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"source information type")).getLogical() == 2) {
		 				result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2));
		 			}
		 			propertyDefinitionRepresentation$_index.inc(propertyDefinitionRepresentation$_increment);
		 		}
		 		// A property left FALSE fails the rule: the scan stops so no later property raises it.
		 		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,result,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).getLogical() == 2) {
		 			return;
		 		}
		 	}
		 	propertyDefinition$_index.inc(propertyDefinition$_increment);
		 }
	}
	
	public int rWr1(SdaiContext context) throws SdaiException {
		 init(context);
		 // Returns the integer code of result: 1 is FALSE, 2 is TRUE.
		 return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,result).getLogical();
	}
	
	public int run(SdaiContext context, A_string failedRules) throws SdaiException {
		 int outcome = rWr1(context); 
		 // Only FALSE adds "wr1". Other outcomes leave failedRules unchanged.
		 if (outcome == 1) {
		 	 failedRules.addUnordered("wr1");
		 }
		 return outcome;
	}
}
