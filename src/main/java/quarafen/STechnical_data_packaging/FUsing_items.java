/*
 * Collects, recursively, the representation items and founded items that refer to the given item,
 * directly or through a chain of such items. Each call finds the direct users with usedIn and
 * keeps only those of the two wanted types. For each kept user not yet checked, it adds that user
 * plus the result of a fresh recursive call. The checked set grows by the current item at every
 * level, so a chain that loops back on itself stops. The result is a set, so an item reached by
 * two paths appears once.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_items {

	
    /**
     * These fields hold state for a single call. Each recursion level constructs a new instance,
     * so an inner call cannot overwrite the outer call's values.
     */
    Value item;
    Value checkedItems;
    Value nextItems;
    Value newCheckItems;
    Value resultItems;

    public Value run( SdaiContext _context , Value _item_ , Value _checkedItems_
    		) throws SdaiException {
        item = Value.alloc(STechnical_data_packaging._st_founded_item_select
        		).set( _item_ ) ;
        checkedItems = Value.alloc(
                    STechnical_data_packaging._st_generalset_0_founded_item_select
        		).set( _checkedItems_ ) ;
        nextItems = Value.alloc(
                    STechnical_data_packaging._st_generalset_0_founded_item_select
        		) ;
        newCheckItems = Value.alloc(
                    STechnical_data_packaging._st_generalset_0_founded_item_select
        		) ;
        resultItems = Value.alloc(
                    STechnical_data_packaging._st_generalset_0_founded_item_select
        		) ;

        // resultItems starts as an empty set, so an item with no qualifying users returns an empty
        // set.
        resultItems.create();
        // newCheckItems is checkedItems plus this item, and it is what each recursive call
        // receives. This keeps the current item from being expanded again further down the same
        // chain.
        newCheckItems.set( _context , Value.alloc( 
        		).addOrUnionOrConcatenate(
                      _context ,  checkedItems ,  item ) ) ;
        // Finds the entities that reference the item, using usedIn with an empty role string;
        // bagToSet drops repeated references from the same user.
        Value users = ((Value.alloc(
                      ExpressTypes.SET_GENERIC_TYPE
                     ).bagToSet( _context ,  Value.alloc(
                      ExpressTypes.BAG_GENERIC_TYPE
                     ).usedIn( item ,  Value.alloc( ExpressTypes.STRING_TYPE
                     ).set( _context , "" ) ) ))) ;
        // next is a new empty aggregate of the same kind as users; it receives only the users that
        // pass the type filter below.
        Value next = (((Value.alloc( users
                     ).create() ))) ;
        // The filter runs only when getActualJavaType() is not 11; otherwise next is left unset.
        if (users.getActualJavaType() != 11) {
                for(int index = 1; index<=users.getMemberCount(); index++) {
                Value user = users.getByIndex(index);
                // A user is kept when its type names include REPRESENTATION_ITEM or FOUNDED_ITEM
                // from this schema; any other referencing entity is ignored.
                if (((Value.alloc(
                          ExpressTypes.LOGICAL_TYPE
                         ).OR( _context ,  Value.alloc(
                          ExpressTypes.LOGICAL_TYPE
                         ).IN( _context ,  Value.alloc(
                          ExpressTypes.STRING_TYPE
                         ).set( _context , "*.REPRESENTATION_ITEM" , "TECHNICAL_DATA_PACKAGING" ) ,  user.typeOfV(_context)) ,  Value.alloc(
                          ExpressTypes.LOGICAL_TYPE
                         ).IN( _context ,  Value.alloc(
                          ExpressTypes.STRING_TYPE
                         ).set( _context , "*.FOUNDED_ITEM" , "TECHNICAL_DATA_PACKAGING" ) ,  user.typeOfV(_context)) ))).getLogical() == 2) {
                    next.addMember(_context, user);
                } else {
                    // For an aggregate declared as an array, a rejected member is unset and still
                    // added, so later members keep their positions.
                    if ((users.getDeclaredType()  instanceof EArray_type)) {
                        user.unset();
                        next.addMember(_context, user);
                        } // endif
                   } // endif
              } // Loop endif
            } else {
                next.unset();
              } // endif
        nextItems.set( _context , next ) ;

        // The loop runs only when the filtered users are non-empty; it walks indices from 1 to
        // hiIndex in steps of 1.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).greater(_context ,
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).sizeOf( nextItems ) , 
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).set( _context , 0 )).getLogical() == 2) {
                Value to = ((Value.alloc(
                      ExpressTypes.NUMBER_TYPE
                     ).set( Value.alloc(
                      ExpressTypes.INTEGER_TYPE
                     ).hiIndex( nextItems ) ))) ;
                Value by = ((Value.alloc(
                      ExpressTypes.NUMBER_TYPE
                     ).set( Value.alloc(
                      ExpressTypes.INTEGER_TYPE
                     ).set( _context , 1 ) ))) ;
                Value index = ((Value.alloc( ExpressTypes.INTEGER_TYPE
                     ).set( _context , 1 ) )) ;
                    while ((Value.alloc( ExpressTypes.LOGICAL_TYPE
                    		).lequal(_context ,  index  , 
                                to ).getLogical() == 2 ) ) {

                        // Users already in newCheckItems are skipped. Example: if A is used by B
                        // and B by A, the call for A passes {A} down, and the call for B finds A
                        // in {A, B} and stops there.
                        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
                        		).NOT( Value.alloc( ExpressTypes.LOGICAL_TYPE
                                ).IN( _context , 
                                nextItems.indexing( index , null ) , 
                                newCheckItems ) 
                        ).getLogical() == 2) {
                            // Adds the user itself, then everything that uses it. That second part
                            // is found by a new FUsing_items instance, which receives
                            // newCheckItems as its checked set.
                            resultItems.set( _context , Value.alloc( 
                            		).addOrUnionOrConcatenate(
                                  _context ,  Value.alloc( 
                                		).addOrUnionOrConcatenate(
                                  _context ,  resultItems ,  nextItems.indexing( index , null ) ) ,  new 
                    FUsing_items(

                            ).run(_context , nextItems.indexing( index , null ) , 
                                        newCheckItems )) ) ;
                            }// endif
                    index.inc(by);
                }// endwhile
        }// endif

        return Value.alloc( STechnical_data_packaging._st_generalset_0_founded_item_select
        		).set( _context , resultItems ).check(_context ,STechnical_data_packaging._st_generalset_0_founded_item_select );
    }
}
