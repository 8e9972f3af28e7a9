/*
 * Maps a reversible-topology value to its reversed form. It tests the item's type names one after
 * another and hands the item to the matching reversal function: edge, path, face bound, face,
 * shell, then set or list of topology. The first test that comes out TRUE decides, so an item
 * whose names match several tests goes to the earliest one. Each result is checked against the
 * reversible_topology type before it is returned. An item matching no test yields an unset value.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FTopology_reversed {

	
    /**
     * Holds the argument for one call only; each call to run overwrites it before any test reads
     * it.
     */
    Value anItem;

    public Value run( SdaiContext _context , Value _anItem_
    		) throws SdaiException {
        // Copies the argument into a value typed as reversible_topology; all seven type tests
        // below read the item's names through this copy.
        anItem = Value.alloc(STechnical_data_packaging._st_reversible_topology
        		).set( _anItem_ ) ;

        // IN asks whether the schema-qualified EDGE name is among the names typeOfV reports for
        // the item. Only a result of 2, the TRUE outcome, takes the branch; any other outcome
        // falls through to the next test.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.EDGE" , "TECHNICAL_DATA_PACKAGING" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            // The reversed edge is wrapped in a new reversible_topology value, and check validates
            // it against that type before it is returned.
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FEdge_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        // Reached only when the item did not test TRUE as an edge; the same test is repeated with
        // the PATH name.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.PATH" , "TECHNICAL_DATA_PACKAGING" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FPath_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        // FACE_BOUND is tested before FACE, so an item that reports both names is reversed as a
        // face bound.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.FACE_BOUND" , "TECHNICAL_DATA_PACKAGING" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FFace_bound_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.FACE" , "TECHNICAL_DATA_PACKAGING" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FFace_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        // SHELL is the last entity name tested; any item that is none of the five entity kinds
        // goes on to the aggregate tests.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.SHELL" , "TECHNICAL_DATA_PACKAGING" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FShell_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        // Unlike the entity tests above, the SET name is set without a schema name. A match sends
        // the whole argument to the set-of-topology reversal.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "SET" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FSet_of_topology_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        // A match on LIST sends the argument to the list-of-topology reversal instead.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "LIST" ) , 
                                anItem.typeOfV( _context )).getLogical() == 2) {
            return Value.alloc( STechnical_data_packaging._st_reversible_topology
            		).set( _context , new 
                    FList_of_topology_reversed(

                            ).run(_context , anItem 
                            )).check(_context ,STechnical_data_packaging._st_reversible_topology );
            }// endif

        // Reached when none of the seven tests is TRUE. The result is an unset generic value,
        // passed through the same check as the other branches.
        return Value.alloc( STechnical_data_packaging._st_reversible_topology
        		).set( _context , Value.alloc(
	               	   	   ExpressTypes.GENERIC_TYPE
                              ).unset()
        ).check( _context , STechnical_data_packaging._st_reversible_topology
        );
    }
}
