/*
 * Decides whether a curve value is acceptable, returning a BOOLEAN, by testing its EXPRESS types
 * in a fixed order and returning at the first test that settles the answer. Values that wrap or
 * combine other curves recurse: composite segments, replica and offset parents, pcurve and
 * surface_curve parts each go to a fresh FGbsf_check_curve, and surfaces go to
 * FGbsf_check_surface. The only shared state is the cached entity classes used to read attributes.
 * The per-call item field holds the value being checked. Any value that no branch accepts ends at
 * the final FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGbsf_check_curve {

   /**
    * Holds the checked curve for one call of run, wrapped as a representation_item. It is
    * overwritten on each call, so an instance checks one curve at a time.
    */
   Value item;
   /**
    * Entity classes are looked up by name on first use and cached in these static fields, so later
    * calls from any instance skip Class.forName.
    */
   static Class bSplineCurveClass;
   static Class compositeCurveClass;
   static Class curveReplicaClass;
   static Class offsetCurveClass;
   static Class pcurveClass;
   static Class representationClass;
   static Class polylineClass;
   static Class surfaceCurveClass;
   
   
   // Tells whether the curve may be used in a geometrically bounded surface shape representation.
   public Value run(SdaiContext sc,Value cv)throws SdaiException {
      
      Value V1=null;
      Value V2=null;
      Value V3=null;
      Value V4=null;
      Value V5=null;
      Value V6=null;
      Value V7=null;
      Value V8=null;
      Value V9=null;
      Value V10=null;
      Value V11=null;
      Value V12=null;
      Value V13=null;
      Value V14=null;
      Value V15=null;
      Value V16=null;
      Value V17=null;
      Value V18=null;
      Value V19=null;
      Value V20=null;
      Value V21=null;
      Value V22=null;
      Value V23=null;
      Value V24=null;
      Value V25=null;
      Value V26=null;
      Value V27=null;
      Value V28=null;
      Value V30=null;
      Value V31=null;
      Value V32=null;
      Value V33=null;
      Value V34=null;
      FGbsf_check_curve V35=null;
      Value V36=null;
      Value V37=null;
      Value V38=null;
      Value V39=null;
      Value V40=null;
      Value V41=null;
      Value V42=null;
      Value V43=null;
      Value V44=null;
      Value V45=null;
      Value V46=null;
      Value V47=null;
      Value V48=null;
      Value V49=null;
      Value V50=null;
      Value V51=null;
      Value V52=null;
      Value V53=null;
      FGbsf_check_curve V54=null;
      Value V55=null;
      Value V56=null;
      Value V57=null;
      Value V58=null;
      Value V59=null;
      FGbsf_check_curve V60=null;
      Value V61=null;
      Value V62=null;
      Class V63=null;
      Value V64=null;
      Value V65=null;
      FGbsf_check_surface V66=null;
      Value V67=null;
      Value V68=null;
      Value V69=null;
      Value V70=null;
      Value V71=null;
      Value V72=null;
      Value V73=null;
      Value V74=null;
      Value V75=null;
      FGbsf_check_curve V76=null;
      Value V77=null;
      Value V78=null;
      Value V79=null;
      Value V80=null;
      Value V81=null;
      Value V82=null;
      Value V83=null;
      Value index=null;
      Value V85=null;
      Value V86=null;
      Value V87=null;
      Value V88=null;
      Value V89=null;
      FGbsf_check_surface V90=null;
      Value V91=null;
      Value V92=null;
      Value V93=null;
      Value V94=null;
      Value V95=null;
      Value V96=null;
      Value V97=null;
      Value V98=null;
      FGbsf_check_curve V99=null;
      Value V100=null;
      Value V101=null;
      Value V102=null;
      Value V103=null;
      Value V104=null;
      
// Each nested check runs on a new instance because run stores its argument in this field. Reusing
// this instance would overwrite item before the pcurve and surface_curve branches read it again.
item=Value.alloc(CRepresentation_item.definition).set(cv);

 // A value typed as more than one of these five curve kinds is rejected. For example, types that
 // include both LINE and BOUNDED_CURVE give an intersection of size 2, so the result is FALSE.
 V1=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
V1.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.BOUNDED_CURVE","TECHNICAL_DATA_PACKAGING"));
V1.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.CONIC","TECHNICAL_DATA_PACKAGING"));
V1.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.CURVE_REPLICA","TECHNICAL_DATA_PACKAGING"));
V1.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.LINE","TECHNICAL_DATA_PACKAGING"));
V1.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.OFFSET_CURVE_3D","TECHNICAL_DATA_PACKAGING"));

 // Only a result of 2, the logical code this check treats as TRUE in every test, takes a branch.
 // FALSE or UNKNOWN moves on to the next test.
 V2=Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc,V1,item.typeOfV(sc))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,1));if (V2.getLogical()==2) {

 // setLB with 1 builds FALSE, 2 builds TRUE, and 3, used only on LOGICAL values, builds UNKNOWN.
 V3=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V3;} else {

 V4=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
V4.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.CIRCLE","TECHNICAL_DATA_PACKAGING"));
V4.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.ELLIPSE","TECHNICAL_DATA_PACKAGING"));
V4.addMember(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.TRIMMED_CURVE","TECHNICAL_DATA_PACKAGING"));

 // Exactly one of CIRCLE, ELLIPSE or TRIMMED_CURVE among the value's types is enough to accept it
 // at once. A count of 0 moves on to the following tests.
 V5=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc,V4,item.typeOfV(sc))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,1));if (V5.getLogical()==2) {

 V6=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,2)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V6;} else {

 // Each AND, OR, equal, IN or NOT is called on a freshly allocated LOGICAL holder that receives
 // the result, which is why holders such as V7 and V8 are allocated before their operands are
 // built.
 V7=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V8=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V9=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.B_SPLINE_CURVE","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));

 V10=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 // If the class is absent at run time, the checked ClassNotFoundException is rethrown as a
 // NoClassDefFoundError, so run declares only SdaiException.
 V11=item;Class Z11 = bSplineCurveClass;
if (Z11==null) {
try { Z11=Class.forName("quarafen.STechnical_data_packaging.CB_spline_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
bSplineCurveClass=Z11; } 
 // V12 is TRUE when the value is a B_SPLINE_CURVE and its self_intersect, read through
 // CB_spline_curve, equals FALSE.
 V12=V8.AND(sc,V9,V10.equal(sc,V11.groupReference(sc,Z11).getAttribute(CB_spline_curve.attributeSelf_intersect(null),sc),Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1)));

 V13=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V14=item;Class Z14 = bSplineCurveClass;
if (Z14==null) {
try { Z14=Class.forName("quarafen.STechnical_data_packaging.CB_spline_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
bSplineCurveClass=Z14; } 
 // OR with the test that self_intersect equals UNKNOWN. Either case returns TRUE.
 V15=V7.OR(sc,V12,V13.equal(sc,V14.groupReference(sc,Z14).getAttribute(CB_spline_curve.attributeSelf_intersect(null),sc),Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(sc,3)));if (V15.getLogical()==2) {

 V16=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,2)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V16;} else {

 V17=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V18=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V19=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.COMPOSITE_CURVE","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));

 V20=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V21=item;Class Z21 = compositeCurveClass;
if (Z21==null) {
try { Z21=Class.forName("quarafen.STechnical_data_packaging.CComposite_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
compositeCurveClass=Z21; } 
 // Same pattern as the B-spline test, using the composite curve's own self_intersect.
 V22=V18.AND(sc,V19,V20.equal(sc,V21.groupReference(sc,Z21).getAttribute(CComposite_curve.attributeSelf_intersect(null),sc),Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1)));

 V23=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V24=item;Class Z24 = compositeCurveClass;
if (Z24==null) {
try { Z24=Class.forName("quarafen.STechnical_data_packaging.CComposite_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
compositeCurveClass=Z24; } 
 V25=V17.OR(sc,V22,V23.equal(sc,V24.groupReference(sc,Z24).getAttribute(CComposite_curve.attributeSelf_intersect(null),sc),Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(sc,3)));if (V25.getLogical()==2) {

 V26=item;Class Z26 = compositeCurveClass;
if (Z26==null) {
try { Z26=Class.forName("quarafen.STechnical_data_packaging.CComposite_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
compositeCurveClass=Z26; } 
 // The segments aggregate is read only after the composite test has passed, so the attribute
 // lookup runs only for values that took this branch.
 V27=V26.groupReference(sc,Z26).getAttribute(CComposite_curve.attributeSegments(null),sc);

 // Collects the segments whose parent_curve fails this check. For an array, the positions that
 // don't match are added back as unset members, so the array keeps its positions. If the segments
 // value is indeterminate, the collection stays unset.
 V28=Value.alloc(V27).create();if (V27.getActualJavaType() != 11) {

// Members are indexed from 1 through getMemberCount inclusive.
for (int Z29=1;Z29<=V27.getMemberCount();Z29++) {
 V30=V27.getByIndex(Z29);

 // Each segment's parent_curve is checked recursively. A segment is collected only when that check
 // comes back FALSE, because NOT turns it into TRUE.
 V31=Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_curve().run(sc,V30.getAttribute("parent_curve",sc)));if (V31.getLogical()==2) {

 V28.addMember(sc,V30);} else {

if (V27.getDeclaredType() instanceof EArray_type) {

 V30.unset();
V28.addMember(sc,V30);}}

} } else {

 V28.unset();}

 // The composite is accepted only when no segment was collected. For example, three segments with
 // one failing parent give a size of 1, so the result is FALSE.
 V32=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V28),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,0))).check(sc,ExpressTypes.BOOLEAN_TYPE);return V32;} else {

 V33=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.CURVE_REPLICA","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));if (V33.getLogical()==2) {

 V34=Value.alloc(ExpressTypes.BOOLEAN_TYPE);

 V35=new FGbsf_check_curve();

 V36=item;Class Z36 = curveReplicaClass;
if (Z36==null) {
try { Z36=Class.forName("quarafen.STechnical_data_packaging.CCurve_replica"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
curveReplicaClass=Z36; } 
 // A replica is judged entirely by its parent_curve, and the recursive result is returned as this
 // call's answer.
 V37=V35.run(sc,V36.groupReference(sc,Z36).getAttribute(CCurve_replica.attributeParent_curve(null),sc));return V34.set(sc,V37).check(sc,ExpressTypes.BOOLEAN_TYPE);} else {

 V38=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V39=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V40=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.OFFSET_CURVE_3D","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));

 V41=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V42=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V43=item;Class Z43 = offsetCurveClass;
if (Z43==null) {
try { Z43=Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
offsetCurveClass=Z43; } 
 V44=V42.equal(sc,V43.groupReference(sc,Z43).getAttribute(COffset_curve_3d.attributeSelf_intersect(null),sc),Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1));

 V45=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V46=item;Class Z46 = offsetCurveClass;
if (Z46==null) {
try { Z46=Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
offsetCurveClass=Z46; } 
 // The offset test needs the OFFSET_CURVE_3D type and self_intersect equal to FALSE or UNKNOWN.
 // Here both comparisons sit inside the OR that is ANDed with the type test.
 V47=V39.AND(sc,V40,V41.OR(sc,V44,V45.equal(sc,V46.groupReference(sc,Z46).getAttribute(COffset_curve_3d.attributeSelf_intersect(null),sc),Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(sc,3))));

 V48=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V49=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V50=Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.POLYLINE","TECHNICAL_DATA_PACKAGING");

 V51=item;Class Z51 = offsetCurveClass;
if (Z51==null) {
try { Z51=Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
offsetCurveClass=Z51; } 
 // The offset curve is also refused this branch when its basis_curve is typed POLYLINE. A refused
 // offset curve falls through to the later type tests and ends at FALSE unless one of them
 // matches.
 V52=V38.AND(sc,V47,V48.NOT(V49.IN(sc,V50,V51.groupReference(sc,Z51).getAttribute(COffset_curve_3d.attributeBasis_curve(null),sc).typeOfV(sc))));if (V52.getLogical()==2) {

 V53=Value.alloc(ExpressTypes.BOOLEAN_TYPE);

 V54=new FGbsf_check_curve();

 V55=item;Class Z55 = offsetCurveClass;
if (Z55==null) {
try { Z55=Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
offsetCurveClass=Z55; } 
 // An accepted offset curve is judged by the recursive check of its basis_curve.
 V56=V54.run(sc,V55.groupReference(sc,Z55).getAttribute(COffset_curve_3d.attributeBasis_curve(null),sc));return V53.set(sc,V56).check(sc,ExpressTypes.BOOLEAN_TYPE);} else {

 V57=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.PCURVE","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));if (V57.getLogical()==2) {

 V58=Value.alloc(ExpressTypes.BOOLEAN_TYPE);

 V59=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V60=new FGbsf_check_curve();

 V61=item;Class Z61 = pcurveClass;
if (Z61==null) {
try { Z61=Class.forName("quarafen.STechnical_data_packaging.CPcurve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
pcurveClass=Z61; } 
 V62=V61.groupReference(sc,Z61).getAttribute(CPcurve.attributeReference_to_curve(null),sc);

 V63=representationClass;if (V63==null) {
try { V63=Class.forName("quarafen.STechnical_data_packaging.CRepresentation"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
representationClass=V63; } 
 // Takes the first entry of the items of the representation referenced by reference_to_curve.
 // EXPRESS aggregates index from 1.
 V64=V62.groupReference(sc,V63).getAttribute(CRepresentation.attributeItems(null),sc).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,1),null);

 V65=V60.run(sc,V64);

 V66=new FGbsf_check_surface();

 V67=item;Class Z67 = pcurveClass;
if (Z67==null) {
try { Z67=Class.forName("quarafen.STechnical_data_packaging.CPcurve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
pcurveClass=Z67; } 
 // Both the curve check on that item and the surface check on basis_surface are evaluated before
 // they are ANDed. The pcurve passes only if both are TRUE.
 V68=V66.run(sc,V67.groupReference(sc,Z67).getAttribute(CPcurve.attributeBasis_surface(null),sc));return V58.set(sc,V59.AND(sc,V65,V68)).check(sc,ExpressTypes.BOOLEAN_TYPE);} else {

 V69=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.POLYLINE","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));if (V69.getLogical()==2) {

 V70=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V71=Value.alloc(ExpressTypes.INTEGER_TYPE);

 V72=item;Class Z72 = polylineClass;
if (Z72==null) {
try { Z72=Class.forName("quarafen.STechnical_data_packaging.CPolyline"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
polylineClass=Z72; } 
 // A polyline with at least 3 points returns TRUE. With 2 points, or an UNKNOWN size, no return
 // happens here and control reaches the final FALSE.
 V73=V70.gequal(sc,V71.sizeOf(V72.groupReference(sc,Z72).getAttribute(CPolyline.attributePoints(null),sc)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,3));if (V73.getLogical()==2) {

 V74=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,2)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V74;}} else {

 V75=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.SURFACE_CURVE","TECHNICAL_DATA_PACKAGING"),item.typeOfV(sc));if (V75.getLogical()==2) {

 V76=new FGbsf_check_curve();

 V77=item;Class Z77 = surfaceCurveClass;
if (Z77==null) {
try { Z77=Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
surfaceCurveClass=Z77; } 
 // The 3D curve must pass first. If it does not, the loop is skipped and the call ends at the
 // final FALSE.
 V78=V76.run(sc,V77.groupReference(sc,Z77).getAttribute(CSurface_curve.attributeCurve_3d(null),sc));if (V78.getLogical()==2) {

 V79=Value.alloc(ExpressTypes.NUMBER_TYPE);

 V80=Value.alloc(ExpressTypes.INTEGER_TYPE);

 V81=item;Class Z81 = surfaceCurveClass;
if (Z81==null) {
try { Z81=Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
surfaceCurveClass=Z81; } 
 // The loop bound is the size of associated_geometry. An empty
 // associated_geometry skips the loop and the result is TRUE.
 V82=V79.set(V80.sizeOf(V81.groupReference(sc,Z81).getAttribute(CSurface_curve.attributeAssociated_geometry(null),sc)));

 // The step of 1 used by index.inc at the end of each pass.
 V83=Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,1));

 index=Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc,1);
// Runs while index is at most the size read above. For a size of 2, it visits index 1 and 2, then
// stops when index becomes 3.
while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sc,index,V82).getLogical()==2) {

 V85=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V86=Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.SURFACE","TECHNICAL_DATA_PACKAGING");

 V87=item;Class Z87 = surfaceCurveClass;
if (Z87==null) {
try { Z87=Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
surfaceCurveClass=Z87; } 
 // An associated geometry typed SURFACE is handed to the surface check. A failing surface returns
 // FALSE at once, before any later entries are examined.
 V88=V85.IN(sc,V86,V87.groupReference(sc,Z87).getAttribute(CSurface_curve.attributeAssociated_geometry(null),sc).indexing(index,null).typeOfV(sc));if (V88.getLogical()==2) {

 V89=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V90=new FGbsf_check_surface();

 V91=item;Class Z91 = surfaceCurveClass;
if (Z91==null) {
try { Z91=Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
surfaceCurveClass=Z91; } 
 V92=V89.NOT(V90.run(sc,V91.groupReference(sc,Z91).getAttribute(CSurface_curve.attributeAssociated_geometry(null),sc).indexing(index,null)));if (V92.getLogical()==2) {

 V93=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V93;}} else {

 V94=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V95=Value.alloc(ExpressTypes.STRING_TYPE).set(sc,"*.PCURVE","TECHNICAL_DATA_PACKAGING");

 V96=item;Class Z96 = surfaceCurveClass;
if (Z96==null) {
try { Z96=Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
surfaceCurveClass=Z96; } 
 // Otherwise a PCURVE entry is checked as a curve. Entries that are neither SURFACE nor PCURVE are
 // skipped without affecting the result.
 V97=V94.IN(sc,V95,V96.groupReference(sc,Z96).getAttribute(CSurface_curve.attributeAssociated_geometry(null),sc).indexing(index,null).typeOfV(sc));if (V97.getLogical()==2) {

 V98=Value.alloc(ExpressTypes.LOGICAL_TYPE);

 V99=new FGbsf_check_curve();

 V100=item;Class Z100 = surfaceCurveClass;
if (Z100==null) {
try { Z100=Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); }
catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
surfaceCurveClass=Z100; } 
 V101=V98.NOT(V99.run(sc,V100.groupReference(sc,Z100).getAttribute(CSurface_curve.attributeAssociated_geometry(null),sc).indexing(index,null)));if (V101.getLogical()==2) {

 V102=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V102;}}}

// inc adds the step to index in place, which advances the while condition.
index.inc(V83);}

 // Reached only after every associated geometry entry passed, so the surface_curve is accepted.
 V103=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,2)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V103;}}}}}}}}}}

 // The default result for any value no branch accepted, including short polylines and surface
 // curves whose 3D curve failed.
 V104=Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sc,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sc,1)).check(sc,ExpressTypes.BOOLEAN_TYPE);return V104;    
        


    }

}
