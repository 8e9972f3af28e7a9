/*
 * Checks that document references carrying one of three "indentured by" role names lead, through
 * their assigned document, only to products with an allowed category. init walks all
 * applied_document_reference instances. For each qualifying reference it follows the document
 * through USEDIN to its document_product_association records and reduces each related item to a
 * product. It then looks up that product's categories, again through USEDIN. The Value fields are
 * working variables shared by these nested loops, and result holds the verdict that rWr1 returns
 * and that run records as "wr1" when FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RIndentured_list_method_identification_constraint {
	/**
	 * Set before the scan, so the nested loops run only on the first init call and the computed
	 * result is then reused for this object.
	 */
	boolean _already_initialized = false;
	Value productRelatedProductCategories;
	Value document;
	Value product;
	Value documentProductAssociations;
	Value appliedDocumentReferences;
	Value productOrFormationOrDefinition;
	/**
	 * Starts TRUE. Each association visited sets it to FALSE, and only a matching category raises
	 * it back to TRUE.
	 */
	Value result;
	
	// Documents referenced with an "indentured by ..." role must belong to products in a "data definition exchange" or "indentured data list" category.
	public void init(SdaiContext context) throws SdaiException {
		 if (_already_initialized) {
		 	return;
		 } else {
		 	_already_initialized = true;
		 }
		 productRelatedProductCategories = Value.alloc(STechnical_data_packaging._st_generalbag_0_product_related_product_category);
		 document = Value.alloc(CDocument.definition);
		 product = Value.alloc(CProduct.definition);
		 documentProductAssociations = Value.alloc(STechnical_data_packaging._st_generalbag_0_document_product_association);
		 appliedDocumentReferences = Value.alloc(STechnical_data_packaging._st_generalset_0_applied_document_reference);
		 productOrFormationOrDefinition = Value.alloc(STechnical_data_packaging._st_product_or_formation_or_definition);
		 result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
		 result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2));
		 // Every CApplied_document_reference in context.domain. With none, size is 0 and result
		 // stays TRUE.
		 appliedDocumentReferences.set(context,Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,context.domain.getInstances(CApplied_document_reference.class)));
		 Value appliedDocumentReference$size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(appliedDocumentReferences));
		 Value appliedDocumentReference$_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		 Value appliedDocumentReference$_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
		 while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,appliedDocumentReference$_index,appliedDocumentReference$size).getLogical() == 2) {
		 	// References whose role is unset are skipped. groupReference views the element as its
		 	// CDocument_reference part so that role and assigned_document can be read.
		 	if (Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(appliedDocumentReferences.indexing(appliedDocumentReference$_index,null).groupReference(context,CDocument_reference.class).getAttribute(CDocument_reference.attributeRole(null),context)).getLogical() == 2) {
		 		// The role name must equal one of the three strings exactly, with the combined OR
		 		// strictly TRUE (2). For example, "indentured by item" passes and "indentured"
		 		// does not.
		 		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,appliedDocumentReferences.indexing(appliedDocumentReference$_index,null).groupReference(context,CDocument_reference.class).getAttribute(CDocument_reference.attributeRole(null),context).getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"indentured by document")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,appliedDocumentReferences.indexing(appliedDocumentReference$_index,null).groupReference(context,CDocument_reference.class).getAttribute(CDocument_reference.attributeRole(null),context).getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"indentured by item"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,appliedDocumentReferences.indexing(appliedDocumentReference$_index,null).groupReference(context,CDocument_reference.class).getAttribute(CDocument_reference.attributeRole(null),context).getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"indentured by item and document"))).getLogical() == 2) {
		 			document.set(context,appliedDocumentReferences.indexing(appliedDocumentReference$_index,null).groupReference(context,CDocument_reference.class).getAttribute(CDocument_reference.attributeAssigned_document(null),context));
		 			// USEDIN collects the associations whose relating_document is this document.
		 			// The role string joins a prefix built from "*." and the schema name with
		 			// "DOCUMENT_PRODUCT_ASSOCIATION.RELATING_DOCUMENT". A document with no
		 			// associations leaves result unchanged.
		 			documentProductAssociations.set(context,Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(document,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","TECHNICAL_DATA_PACKAGING"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"DOCUMENT_PRODUCT_ASSOCIATION.RELATING_DOCUMENT"))));
		 			Value documentProductAssociation$size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(documentProductAssociations));
		 			Value documentProductAssociation$_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		 			// A fresh index is made for each qualifying reference, so this loop restarts
		 			// at 1 every time.
		 			Value documentProductAssociation$_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
		 			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,documentProductAssociation$_index,documentProductAssociation$size).getLogical() == 2) {
		 				productOrFormationOrDefinition.set(context,documentProductAssociations.indexing(documentProductAssociation$_index,null).getAttribute(CDocument_product_association.attributeRelated_product(null),context));
		 				// TYPEOF decides how to reach the product. A product is used directly, a
		 				// formation goes through of_product, and a definition goes through
		 				// formation and then of_product. The checks run in that order and the
		 				// first match wins.
		 				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT","TECHNICAL_DATA_PACKAGING"),productOrFormationOrDefinition.typeOfV(context)).getLogical() == 2) {
		 					product.set(context,productOrFormationOrDefinition);
		 				} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_FORMATION","TECHNICAL_DATA_PACKAGING"),productOrFormationOrDefinition.typeOfV(context)).getLogical() == 2) {
		 					product.set(context,productOrFormationOrDefinition.groupReference(context,CProduct_definition_formation.class).getAttribute(CProduct_definition_formation.attributeOf_product(null),context));
		 				} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION","TECHNICAL_DATA_PACKAGING"),productOrFormationOrDefinition.typeOfV(context)).getLogical() == 2) {
		 					product.set(context,productOrFormationOrDefinition.groupReference(context,CProduct_definition.class).getAttribute(CProduct_definition.attributeFormation(null),context).getAttribute(CProduct_definition_formation.attributeOf_product(null),context));
		 				}
		 				// Failure is assumed for this product before its categories are searched.
		 				// Example: a reference with role "indentured by document" whose document
		 				// has two associations. The first product is in "indentured data list", so
		 				// result ends TRUE and the scan moves on. The second product has only
		 				// other categories, so result stays FALSE, init returns, and run adds
		 				// "wr1".
		 				result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1));
		 				// Finds the categories whose products aggregate contains this product,
		 				// using the same prefix-plus-name role string as above.
		 				productRelatedProductCategories.set(context,Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(product,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","TECHNICAL_DATA_PACKAGING"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS"))));
		 				Value productRelatedProductCategory$size = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(productRelatedProductCategories));
		 				Value productRelatedProductCategory$_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		 				Value productRelatedProductCategory$_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
		 				while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,productRelatedProductCategory$_index,productRelatedProductCategory$size).getLogical() == 2) {
		 					// Any one category named "data definition exchange" or "indentured
		 					// data list" sets result TRUE. Later non-matching categories do not
		 					// reset it.
		 					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,productRelatedProductCategories.indexing(productRelatedProductCategory$_index,null).getAttribute(CProduct_category.attributeName(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"data definition exchange")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,productRelatedProductCategories.indexing(productRelatedProductCategory$_index,null).getAttribute(CProduct_category.attributeName(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"indentured data list"))).getLogical() == 2) {
		 						result.set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2));
		 					}
		 					productRelatedProductCategory$_index.inc(productRelatedProductCategory$_increment);
		 				}
		 				// A product left FALSE fails the rule: the scan stops so no later association raises it.
		 				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,result,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).getLogical() == 2) {
		 					return;
		 				}
		 				documentProductAssociation$_index.inc(documentProductAssociation$_increment);
		 			}
		 		}
		 	}
		 	appliedDocumentReference$_index.inc(appliedDocumentReference$_increment);
		 }
	}
	
	public int rWr1(SdaiContext context) throws SdaiException {
		 init(context);
		 // Returns the integer code of result: 1 is FALSE, 2 is TRUE.
		 return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,result).getLogical();
	}
	
	public int run(SdaiContext context, A_string failedRules) throws SdaiException {
		 int outcome = rWr1(context); 
		 // Only FALSE (1) adds "wr1". TRUE and UNKNOWN return with failedRules unchanged.
		 if (outcome == 1) {
		 	 failedRules.addUnordered("wr1");
		 }
		 return outcome;
	}
}
