/*
 * Finds the representations whose items contain the given item, either directly or through any
 * item that uses it. It first adds the representations whose items reference the item itself. It
 * then asks FUsing_items for every representation item and founded item that transitively uses the
 * item, and for each of those adds the representations whose items reference it. All findings are
 * merged into one set, so a representation reached several ways is listed once. resultBag serves
 * as scratch space and is overwritten for each lookup.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_representations {

	
    /**
     * Per-call state; run assigns every field before reading it.
     */
    Value item;
    Value results;
    Value intermediateItems;
    Value resultBag;

    public Value run( SdaiContext _context , Value _item_
    		) throws SdaiException {
        item = Value.alloc(STechnical_data_packaging._st_founded_item_select
        		).set( _item_ ) ;
        results = Value.alloc(
                    STechnical_data_packaging._st_generalset_0_representation
        		) ;
        intermediateItems = Value.alloc(
                    STechnical_data_packaging._st_generalset_0_founded_item_select
        		) ;
        resultBag = Value.alloc(
                    STechnical_data_packaging._st_generalbag_0_representation
        		) ;

        // results begins empty, so an item that no representation reaches returns an empty set.
        results.create();
        // usedIn with the REPRESENTATION.ITEMS role returns the representations whose items
        // attribute includes the item. Because the result is a bag, it may name one representation
        // more than once.
        resultBag.set( _context , Value.alloc( ExpressTypes.BAG_GENERIC_TYPE
                ).usedIn( item ,  Value.alloc( ExpressTypes.STRING_TYPE
                ).set( _context , "*.REPRESENTATION.ITEMS" , "TECHNICAL_DATA_PACKAGING" ) ) ) ;

        // Skips the copy loop when the item belongs to no representation directly.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).greater(_context ,
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).sizeOf( resultBag ) , 
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).set( _context , 0 )).getLogical() == 2) {
                Value _known7 = ((Value.alloc(
                      ExpressTypes.NUMBER_TYPE
                     ).set( Value.alloc(
                      ExpressTypes.INTEGER_TYPE
                     ).hiIndex( resultBag ) ))) ;
                Value _known8 = ((Value.alloc(
                      ExpressTypes.NUMBER_TYPE
                     ).set( Value.alloc(
                      ExpressTypes.INTEGER_TYPE
                     ).set( _context , 1 ) ))) ;
                Value _target9 = ((Value.alloc( ExpressTypes.INTEGER_TYPE
                     ).set( _context , 1 ) )) ;
                    while ((Value.alloc( ExpressTypes.LOGICAL_TYPE
                    		).lequal(_context ,  _target9  , 
                                _known7 ).getLogical() == 2 ) ) {
                        // The union into the results set removes any duplicates the bag holds.
                        results.set( _context , Value.alloc( 
                        		).addOrUnionOrConcatenate(
                              _context ,  results ,  resultBag.indexing( _target9 , null ) ) ) ;
                    _target9.inc(_known8);
                }// endwhile
        }// endif

        // An empty checked set starts the walk. The item itself is in the checked set at every
        // level, so it never appears in intermediateItems; the direct pass above covers it.
        intermediateItems.set( _context , new 
                    FUsing_items(

                            ).run(_context , item , 
                            Value.alloc( 
                            STechnical_data_packaging._st_generalset_0_founded_item_select
                    		).create()
                    )) ;

        // Entered only when at least one representation item or founded item uses the given item.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).greater(_context ,
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).sizeOf( intermediateItems ) , 
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).set( _context , 0 )).getLogical() == 2) {
                Value _known9 = ((Value.alloc(
                      ExpressTypes.NUMBER_TYPE
                     ).set( Value.alloc(
                      ExpressTypes.INTEGER_TYPE
                     ).hiIndex( intermediateItems ) ))) ;
                Value _known10 = ((Value.alloc(
                      ExpressTypes.NUMBER_TYPE
                     ).set( Value.alloc(
                      ExpressTypes.INTEGER_TYPE
                     ).set( _context , 1 ) ))) ;
                Value _target11 = ((Value.alloc( ExpressTypes.INTEGER_TYPE
                     ).set( _context , 1 ) )) ;
                    while ((Value.alloc( ExpressTypes.LOGICAL_TYPE
                    		).lequal(_context ,  _target11  , 
                                _known9 ).getLogical() == 2 ) ) {
                            // resultBag is overwritten with the representations holding the
                            // current using item; its earlier contents were already merged into
                            // results.
                            resultBag.set( _context , Value.alloc( ExpressTypes.BAG_GENERIC_TYPE
                    ).usedIn( intermediateItems.indexing( _target11 , null ) ,  Value.alloc( ExpressTypes.STRING_TYPE
                    ).set( _context , "*.REPRESENTATION.ITEMS" , "TECHNICAL_DATA_PACKAGING" ) ) ) ;

                        // A using item that sits in no representation's items contributes nothing.
                        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
                        		).greater(_context ,
                                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                                ).sizeOf( resultBag ) , 
                                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                                ).set( _context , 0 )).getLogical() == 2) {
                                Value _known13 = ((Value.alloc(
                                      ExpressTypes.NUMBER_TYPE
                                     ).set( Value.alloc(
                                      ExpressTypes.INTEGER_TYPE
                                     ).hiIndex( resultBag ) ))) ;
                                Value _known14 = ((Value.alloc(
                                      ExpressTypes.NUMBER_TYPE
                                     ).set( Value.alloc(
                                      ExpressTypes.INTEGER_TYPE
                                     ).set( _context , 1 ) ))) ;
                                Value _target14 = ((Value.alloc( ExpressTypes.INTEGER_TYPE
                                     ).set( _context , 1 ) )) ;
                                    while ((Value.alloc( ExpressTypes.LOGICAL_TYPE
                                    		).lequal(_context ,  _target14  , 
                                                _known13 ).getLogical() == 2 ) ) {
                                        // Example: point P sits in representation A, and
                                        // representation item C, which uses P, sits in
                                        // representation B. The first pass adds A, this pass adds
                                        // B, and the result is {A, B}.
                                        results.set( _context , Value.alloc( 
                                        		).addOrUnionOrConcatenate(
                                              _context ,  results ,  resultBag.indexing( _target14 , null ) ) ) ;
                                    _target14.inc(_known14);
                                }// endwhile
                        }// endif
                    _target11.inc(_known10);
                }// endwhile
        }// endif

        // The merged set is checked against the set-of-representation type before it is returned.
        return Value.alloc( STechnical_data_packaging._st_generalset_0_representation
        		).set( _context , results ).check(_context ,STechnical_data_packaging._st_generalset_0_representation );
    }
}
