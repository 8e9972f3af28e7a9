/*
 * Builds the TECHNICAL_DATA_PACKAGING dictionary once, during class initialization, by passing a
 * newline-joined listing to CSchema_definition. It then resolves named type descriptors from that
 * dictionary into static constants. FProduct_category_graph_members, FSet_of_topology_reversed and
 * FShell_reversed use these constants to allocate their Value holders and to check each result
 * before returning it. Java runs static initializers in textual order, so ss must stay declared
 * above every _st_ field. Each of those fields calls ss.getType, and if ss were still null at that
 * point, class initialization would fail.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EData_type;

/**
 * The TECHNICAL_DATA_PACKAGING schema: its dictionary as one plain listing, and the type
 * descriptors that the functions and rules allocate and check against.
 * <p>
 * Listing lines: {@code entity NAME [< SUPERTYPE...] [: ATTRIBUTE TYPE, ...] [= DERIVED ...]
 * [~ INVERSE ENTITY.ATTRIBUTE, ...]}; {@code type NAME = UNDERLYING}; {@code select NAME = MEMBER
 * ...}; {@code enum NAME = ITEM ...}. Explicit attributes are listed in the standard's order, as far
 * as the code reads them or a position depends on them; a derived name that a supertype declares
 * as explicit redeclares it (oriented_edge's edge_start). Aggregate types are named as the
 * {@code _st_} constants are: {@code set_1_x} is SET[1:?] OF x, {@code list_1_2_x} is LIST[1:2] OF
 * x, {@code generalbag_0_x} is BAG[0:?] OF x.
 */
public class STechnical_data_packaging {

	/**
	 * Attribute order in each entity line fixes the positions that positional construction relies
	 * on. For example, FShell_reversed builds an oriented_open_shell from four parameters: name
	 * (from representation_item), cfs_faces (from connected_face_set), then open_shell_element and
	 * orientation (declared by oriented_open_shell). Moving an attribute here would shift those
	 * positions. Listing cfs_faces after "=" marks it as derived in oriented_open_shell and
	 * oriented_closed_shell. The same holds for product_category_relationship, whose category and
	 * sub_category are the two attributes FProduct_category_graph_members reads and searches on.
	 */
	public static final CSchema_definition ss = new CSchema_definition("TECHNICAL_DATA_PACKAGING", "quarafen.STechnical_data_packaging", String.join("\n",
		"type label = STRING",
		"type text = STRING",
		"type identifier = STRING",
		"type presentable_text = STRING",
		"type text_alignment = label",
		"type year_number = INTEGER",
		"type dimension_count = INTEGER",
		"type hour_in_day = INTEGER",
		"type minute_in_hour = INTEGER",
		"type second_in_minute = REAL",
		"type length_measure = REAL",
		"type mass_measure = REAL",
		"type time_measure = REAL",
		"type electric_current_measure = REAL",
		"type thermodynamic_temperature_measure = REAL",
		"type celsius_temperature_measure = REAL",
		"type amount_of_substance_measure = REAL",
		"type luminous_intensity_measure = REAL",
		"type plane_angle_measure = REAL",
		"type solid_angle_measure = REAL",
		"type area_measure = REAL",
		"type volume_measure = REAL",
		"type ratio_measure = REAL",
		"type parameter_value = REAL",
		"type numeric_measure = NUMBER",
		"type context_dependent_measure = REAL",
		"type descriptive_measure = STRING",
		"type positive_length_measure = length_measure",
		"type positive_plane_angle_measure = plane_angle_measure",
		"type positive_ratio_measure = ratio_measure",
		"type count_measure = NUMBER",
		"type list_of_reversible_topology_item = list_0_reversible_topology_item",
		"type set_of_reversible_topology_item = set_0_reversible_topology_item",
		"enum transition_code = discontinuous continuous cont_same_gradient cont_same_gradient_same_curvature",
		"enum preferred_surface_curve_representation = curve_3d pcurve_s1 pcurve_s2",
		"enum b_spline_curve_form = polyline_form circular_arc elliptic_arc parabolic_arc hyperbolic_arc unspecified",
		"enum b_spline_surface_form = plane_surf cylindrical_surf conical_surf spherical_surf toroidal_surf surf_of_revolution ruled_surf generalised_cone quadric_surf surf_of_linear_extrusion unspecified",
		"enum text_path = left right up down",
		"select source_item = identifier",
		"select axis2_placement = axis2_placement_2d axis2_placement_3d",
		"entity axis2_placement_2d < geometric_representation_item",
		"entity axis2_placement_3d < geometric_representation_item",
		"entity presentation_style_assignment",
		"entity external_source",
		"entity approval_status",
		"select measure_value = length_measure mass_measure time_measure electric_current_measure thermodynamic_temperature_measure celsius_temperature_measure amount_of_substance_measure luminous_intensity_measure plane_angle_measure solid_angle_measure area_measure volume_measure ratio_measure parameter_value numeric_measure context_dependent_measure descriptive_measure positive_length_measure positive_plane_angle_measure positive_ratio_measure count_measure",
		"select unit = named_unit derived_unit",
		"select pcurve_or_surface = pcurve surface",
		"select curve_on_surface = pcurve surface_curve composite_curve_on_surface",
		"select founded_item_select = founded_item representation_item",
		"select reversible_topology_item = edge path face face_bound closed_shell open_shell",
		"select reversible_topology = reversible_topology_item list_of_reversible_topology_item set_of_reversible_topology_item",
		"select shell = vertex_shell wire_shell open_shell closed_shell",
		"select role_select = approval_assignment contract_assignment document_reference security_classification_assignment",
		"select description_attribute_select = representation product_definition",
		"select id_attribute_select = representation product_definition",
		"select name_attribute_select = representation product_definition",
		"select product_or_formation_or_definition = product product_definition_formation product_definition",
		"select characterized_definition = product_definition product_definition_formation",
		"select represented_definition = property_definition",
		"select font_select = externally_defined_text_font pre_defined_text_font",
		"select approval_item = product_definition product_definition_formation property_definition",
		"select contract_item = product_definition_formation product_definition",
		"select date_and_time_item = product_definition_formation product_definition approval",
		"select date_item = product_definition_formation product_definition approval",
		"select document_reference_item = product_definition_formation product_definition representation document_file",
		"select organization_item = product_definition_formation product_definition document",
		"select organizational_project_item = product_definition_formation product_definition",
		"select person_and_organization_item = product_definition_formation product_definition document",
		"select presented_item_item = product_definition_formation",
		"select security_classification_item = product_definition_formation product_definition document",
		"select classification_item = approval",
		"select person_organization_select = person_and_organization organization",
		"entity representation_item : name label",
		"entity geometric_representation_item < representation_item = dim",
		"entity topological_representation_item < representation_item",
		"entity founded_item",
		"entity styled_item < representation_item : styles set_1_presentation_style_assignment, item representation_item",
		"entity point < geometric_representation_item",
		"entity cartesian_point < point : coordinates list_1_3_length_measure",
		"entity point_on_curve < point : basis_curve curve, point_parameter parameter_value",
		"entity point_on_surface < point : basis_surface surface, point_parameter_u parameter_value, point_parameter_v parameter_value",
		"entity point_replica < point : parent_pt point",
		"entity degenerate_pcurve < point : basis_surface surface, reference_to_curve definitional_representation",
		"entity direction < geometric_representation_item : direction_ratios list_2_3_REAL",
		"entity vector < geometric_representation_item : orientation direction, magnitude length_measure",
		"entity curve < geometric_representation_item",
		"entity line < curve",
		"entity conic < curve",
		"entity circle < conic",
		"entity ellipse < conic",
		"entity parabola < conic",
		"entity hyperbola < conic",
		"entity bounded_curve < curve",
		"entity polyline < bounded_curve : points list_2_cartesian_point",
		"entity b_spline_curve < bounded_curve : degree INTEGER, control_points_list list_2_cartesian_point, curve_form b_spline_curve_form, closed_curve LOGICAL, self_intersect LOGICAL",
		"entity trimmed_curve < bounded_curve : basis_curve curve",
		"entity composite_curve < bounded_curve : segments list_1_composite_curve_segment, self_intersect LOGICAL = n_segments closed_curve",
		"entity composite_curve_segment < founded_item : transition transition_code, same_sense BOOLEAN, parent_curve curve",
		"entity composite_curve_on_surface < composite_curve = basis_surface",
		"entity boundary_curve < composite_curve_on_surface",
		"entity pcurve < curve : basis_surface surface, reference_to_curve definitional_representation",
		"entity bounded_pcurve < pcurve bounded_curve",
		"entity surface_curve < curve : curve_3d curve, associated_geometry list_1_2_pcurve_or_surface, master_representation preferred_surface_curve_representation = basis_surface",
		"entity bounded_surface_curve < surface_curve bounded_curve",
		"entity curve_replica < curve : parent_curve curve",
		"entity offset_curve_2d < curve : basis_curve curve, distance length_measure, self_intersect LOGICAL",
		"entity offset_curve_3d < curve : basis_curve curve, distance length_measure, self_intersect LOGICAL",
		"entity surface < geometric_representation_item",
		"entity elementary_surface < surface",
		"entity plane < elementary_surface",
		"entity spherical_surface < elementary_surface",
		"entity toroidal_surface < elementary_surface",
		"entity swept_surface < surface : swept_curve curve",
		"entity surface_of_revolution < swept_surface",
		"entity bounded_surface < surface",
		"entity b_spline_surface < bounded_surface : u_degree INTEGER, v_degree INTEGER, control_points_list list_2_list_2_cartesian_point, surface_form b_spline_surface_form, u_closed LOGICAL, v_closed LOGICAL, self_intersect LOGICAL",
		"entity rectangular_composite_surface < bounded_surface : segments list_1_list_1_surface_patch",
		"entity rectangular_trimmed_surface < bounded_surface",
		"entity curve_bounded_surface < bounded_surface",
		"entity surface_patch < founded_item : parent_surface bounded_surface",
		"entity offset_surface < surface : basis_surface surface, distance length_measure, self_intersect LOGICAL",
		"entity surface_replica < surface : parent_surface surface",
		"entity light_source < geometric_representation_item : light_colour colour",
		"entity light_source_ambient < light_source",
		"entity light_source_directional < light_source : orientation direction",
		"entity text_literal < geometric_representation_item : literal presentable_text, placement axis2_placement, alignment text_alignment, path text_path, font font_select",
		"entity externally_defined_item : item_id source_item, source external_source",
		"entity externally_defined_text_font < externally_defined_item",
		"entity pre_defined_text_font",
		"entity colour",
		"entity vertex < topological_representation_item",
		"entity edge < topological_representation_item : edge_start vertex, edge_end vertex",
		"entity oriented_edge < edge : edge_element edge, orientation BOOLEAN = edge_start edge_end",
		"entity path < topological_representation_item : edge_list list_1_oriented_edge",
		"entity oriented_path < path : path_element path, orientation BOOLEAN = edge_list",
		"entity loop < topological_representation_item",
		"entity face_bound < topological_representation_item : bound loop, orientation BOOLEAN",
		"entity face_outer_bound < face_bound",
		"entity face < topological_representation_item : bounds set_1_face_bound",
		"entity oriented_face < face : face_element face, orientation BOOLEAN = bounds",
		"entity connected_face_set < topological_representation_item : cfs_faces set_1_face",
		"entity open_shell < connected_face_set",
		"entity oriented_open_shell < open_shell : open_shell_element open_shell, orientation BOOLEAN = cfs_faces",
		"entity closed_shell < connected_face_set",
		"entity oriented_closed_shell < closed_shell : closed_shell_element closed_shell, orientation BOOLEAN = cfs_faces",
		"entity vertex_shell < topological_representation_item",
		"entity wire_shell < topological_representation_item",
		"entity value_representation_item < representation_item : value_component measure_value",
		"entity representation : name label, items set_1_representation_item, context_of_items representation_context",
		"entity definitional_representation < representation",
		"entity representation_context : context_identifier identifier, context_type text ~ representations_in_context representation.context_of_items",
		"entity geometric_representation_context < representation_context : coordinate_space_dimension dimension_count",
		"entity global_unit_assigned_context < representation_context : units set_1_unit",
		"entity dimensional_exponents : length_exponent REAL, mass_exponent REAL, time_exponent REAL, electric_current_exponent REAL, thermodynamic_temperature_exponent REAL, amount_of_substance_exponent REAL, luminous_intensity_exponent REAL",
		"entity named_unit : dimensions dimensional_exponents",
		"entity length_unit < named_unit",
		"entity derived_unit : elements set_1_derived_unit_element",
		"entity derived_unit_element : unit named_unit, exponent REAL",
		"entity measure_with_unit : value_component measure_value, unit_component unit",
		"entity local_time : hour_component hour_in_day, minute_component minute_in_hour, second_component second_in_minute",
		"entity object_role : name label, description text",
		"entity role_association : role object_role, item_with_role role_select",
		"entity description_attribute : attribute_value text, described_item description_attribute_select",
		"entity id_attribute : attribute_value identifier, identified_item id_attribute_select",
		"entity name_attribute : attribute_value label, named_item name_attribute_select",
		"entity contract",
		"entity contract_assignment : assigned_contract contract = role",
		"entity applied_contract_assignment < contract_assignment : items set_1_contract_item",
		"entity date_and_time",
		"entity date_time_role",
		"entity date_and_time_assignment : assigned_date_and_time date_and_time, role date_time_role",
		"entity applied_date_and_time_assignment < date_and_time_assignment : items set_1_date_and_time_item",
		"entity date",
		"entity date_role",
		"entity date_assignment : assigned_date date, role date_role",
		"entity applied_date_assignment < date_assignment : items set_1_date_item",
		"entity document : id identifier, name label ~ representation_types document_representation_type.represented_document",
		"entity characterized_object",
		"entity document_file < document characterized_object",
		"entity document_representation_type : name label, represented_document document",
		"entity document_reference : assigned_document document, source label = role",
		"entity applied_document_reference < document_reference : items set_1_document_reference_item",
		"entity document_usage_constraint",
		"entity document_usage_role",
		"entity document_usage_constraint_assignment : assigned_document_usage document_usage_constraint, role document_usage_role",
		"entity applied_document_usage_constraint_assignment < document_usage_constraint_assignment : items set_1_document_reference_item",
		"entity document_product_association : name label, description text, relating_document document, related_product product_or_formation_or_definition",
		"entity organization",
		"entity organization_role",
		"entity organization_assignment : assigned_organization organization, role organization_role",
		"entity applied_organization_assignment < organization_assignment : items set_1_organization_item",
		"entity organizational_project",
		"entity organizational_project_role",
		"entity organizational_project_assignment : assigned_organizational_project organizational_project, role organizational_project_role",
		"entity applied_organizational_project_assignment < organizational_project_assignment : items set_1_organizational_project_item",
		"entity person_and_organization",
		"entity person_and_organization_role",
		"entity person_and_organization_assignment : assigned_person_and_organization person_and_organization, role person_and_organization_role",
		"entity applied_person_and_organization_assignment < person_and_organization_assignment : items set_1_person_and_organization_item",
		"entity security_classification",
		"entity security_classification_assignment : assigned_security_classification security_classification = role",
		"entity applied_security_classification_assignment < security_classification_assignment : items set_1_security_classification_item",
		"entity presented_item",
		"entity applied_presented_item < presented_item : items set_1_presented_item_item",
		"entity approval : status approval_status, level label",
		"entity approval_assignment : assigned_approval approval = role",
		"entity applied_approval_assignment < approval_assignment : items set_1_approval_item",
		"entity approval_role : role label",
		"entity approval_person_organization : person_organization person_organization_select, authorized_approval approval, role approval_role",
		"entity group",
		"entity class < group",
		"entity classification_role : name label",
		"entity classification_assignment : assigned_class group, role classification_role",
		"entity applied_classification_assignment < classification_assignment : items set_1_classification_item",
		"entity application_context",
		"entity application_context_element : name label, frame_of_reference application_context",
		"entity library_context < application_context_element : library_reference label",
		"entity product_definition_context < application_context_element",
		"entity product : id identifier, name label",
		"entity product_category : name label, description text",
		"entity product_related_product_category < product_category : products set_1_product",
		"entity product_category_relationship : name label, description text, category product_category, sub_category product_category",
		"entity product_definition_formation : id identifier, description text, of_product product",
		"entity product_definition : id identifier, description text, formation product_definition_formation",
		"entity product_definition_context_association : definition product_definition, frame_of_reference product_definition_context",
		"entity product_definition_relationship : id identifier, name label, description text, relating_product_definition product_definition, related_product_definition product_definition",
		"entity product_definition_formation_relationship : id identifier, name label, description text, relating_product_definition_formation product_definition_formation, related_product_definition_formation product_definition_formation",
		"entity product_relationship : id identifier, name label, description text, relating_product product, related_product product",
		"entity property_definition : name label, description text, definition characterized_definition",
		"entity property_definition_representation : definition represented_definition, used_representation representation",
		"entity versioned_action_request : id identifier, version label, purpose text, description text",
		"entity action_request_status : status label, assigned_request versioned_action_request"));

	/**
	 * label is a plain STRING. FShell_reversed allocates the name parameter of each new oriented
	 * shell with this descriptor. Other defined types such as text_alignment are declared in the
	 * listing as label.
	 */
	public static final EData_type _st_label = ss.getType("label");
	/**
	 * text is a STRING that is kept as a separate defined type. It is the type of every
	 * description attribute in the listing, for example product_category.description and
	 * object_role.description.
	 */
	public static final EData_type _st_text = ss.getType("text");
	/**
	 * identifier is a STRING used for id attributes, such as product.id and product_definition.id.
	 * It is also the sole member of the source_item select.
	 */
	public static final EData_type _st_identifier = ss.getType("identifier");
	/**
	 * year_number is a defined INTEGER type.
	 */
	public static final EData_type _st_year_number = ss.getType("year_number");
	/**
	 * dimension_count is an INTEGER. It types coordinate_space_dimension of
	 * geometric_representation_context.
	 */
	public static final EData_type _st_dimension_count = ss.getType("dimension_count");
	/**
	 * length_measure is a REAL. Several types build on it: cartesian_point coordinates (LIST[1:3]
	 * of it), vector magnitude, and the offset distances. It is also the underlying type of
	 * positive_length_measure.
	 */
	public static final EData_type _st_length_measure = ss.getType("length_measure");
	/**
	 * transition_code is an enumeration of four items, from discontinuous to
	 * cont_same_gradient_same_curvature. It types the transition attribute of
	 * composite_curve_segment.
	 */
	public static final EData_type _st_transition_code = ss.getType("transition_code");
	/**
	 * measure_value is a select over every measure type declared above it in the listing,
	 * including the positive_ measures and count_measure. It types value_component in both
	 * value_representation_item and measure_with_unit.
	 */
	public static final EData_type _st_measure_value = ss.getType("measure_value");
	/**
	 * unit is a select of named_unit and derived_unit. It is the element type of
	 * global_unit_assigned_context.units and the type of measure_with_unit.unit_component.
	 */
	public static final EData_type _st_unit = ss.getType("unit");
	/**
	 * pcurve_or_surface is a select of pcurve and surface. It is the element type of
	 * surface_curve.associated_geometry, a list of one or two entries.
	 */
	public static final EData_type _st_pcurve_or_surface = ss.getType("pcurve_or_surface");
	/**
	 * curve_on_surface is a select of pcurve, surface_curve and composite_curve_on_surface, the
	 * three curve kinds listed as lying on a surface.
	 */
	public static final EData_type _st_curve_on_surface = ss.getType("curve_on_surface");
	/**
	 * founded_item_select is a select of founded_item and representation_item.
	 */
	public static final EData_type _st_founded_item_select = ss.getType("founded_item_select");
	/**
	 * reversible_topology is a select that nests another select: it combines
	 * reversible_topology_item with the list and set aggregates of that item. A value matches if
	 * it is a single reversible item or an aggregate of such items.
	 */
	public static final EData_type _st_reversible_topology = ss.getType("reversible_topology");
	/**
	 * reversible_topology_item is a select of edge, path, face, face_bound, closed_shell and
	 * open_shell. FShell_reversed checks its result against this type. An oriented_open_shell or
	 * oriented_closed_shell passes because each is a subtype of a listed member.
	 */
	public static final EData_type _st_reversible_topology_item = ss.getType("reversible_topology_item");
	/**
	 * list_of_reversible_topology_item is defined over list_0_reversible_topology_item. Under the
	 * naming convention, that is a list with lower bound 0, so an empty list is within bounds.
	 */
	public static final EData_type _st_list_of_reversible_topology_item = ss.getType("list_of_reversible_topology_item");
	/**
	 * set_of_reversible_topology_item is defined over set_0_reversible_topology_item.
	 * FSet_of_topology_reversed both allocates and checks with it. Because the lower bound is 0,
	 * an empty argument yields an empty set that still passes the check.
	 */
	public static final EData_type _st_set_of_reversible_topology_item = ss.getType("set_of_reversible_topology_item");
	/**
	 * role_select is a select of four assignment or reference entities. It types
	 * role_association.item_with_role.
	 */
	public static final EData_type _st_role_select = ss.getType("role_select");
	/**
	 * description_attribute_select is a select of representation and product_definition. It types
	 * description_attribute.described_item.
	 */
	public static final EData_type _st_description_attribute_select = ss.getType("description_attribute_select");
	/**
	 * id_attribute_select has the same two members, representation and product_definition. It
	 * types id_attribute.identified_item.
	 */
	public static final EData_type _st_id_attribute_select = ss.getType("id_attribute_select");
	/**
	 * name_attribute_select has the same two members again. It types name_attribute.named_item.
	 */
	public static final EData_type _st_name_attribute_select = ss.getType("name_attribute_select");
	/**
	 * product_or_formation_or_definition is a select of product, product_definition_formation and
	 * product_definition. It types document_product_association.related_product.
	 */
	public static final EData_type _st_product_or_formation_or_definition = ss.getType("product_or_formation_or_definition");
	/**
	 * list_1_composite_curve_segment is the type of composite_curve.segments. Its lower bound of 1
	 * means a composite curve needs at least one segment.
	 */
	public static final EData_type _st_list_1_composite_curve_segment = ss.getType("list_1_composite_curve_segment");
	/**
	 * generalset_0_2_surface names, by the aggregate naming convention, a set of surface whose
	 * size lies between zero and two.
	 */
	public static final EData_type _st_generalset_0_2_surface = ss.getType("generalset_0_2_surface");
	/**
	 * The generalbag_0_ descriptors below are bags with lower bound 0. An empty bag is therefore
	 * always within bounds for them.
	 */
	public static final EData_type _st_generalbag_0_applied_approval_assignment = ss.getType("generalbag_0_applied_approval_assignment");
	public static final EData_type _st_generalbag_0_applied_classification_assignment = ss.getType("generalbag_0_applied_classification_assignment");
	public static final EData_type _st_generalbag_0_approval_person_organization = ss.getType("generalbag_0_approval_person_organization");
	public static final EData_type _st_generalbag_0_description_attribute = ss.getType("generalbag_0_description_attribute");
	public static final EData_type _st_generalbag_0_document_product_association = ss.getType("generalbag_0_document_product_association");
	public static final EData_type _st_generalbag_0_id_attribute = ss.getType("generalbag_0_id_attribute");
	public static final EData_type _st_generalbag_0_name_attribute = ss.getType("generalbag_0_name_attribute");
	public static final EData_type _st_generalbag_0_product_definition_context_association = ss.getType("generalbag_0_product_definition_context_association");
	public static final EData_type _st_generalbag_0_product_definition_formation = ss.getType("generalbag_0_product_definition_formation");
	public static final EData_type _st_generalbag_0_product_related_product_category = ss.getType("generalbag_0_product_related_product_category");
	public static final EData_type _st_generalbag_0_property_definition_representation = ss.getType("generalbag_0_property_definition_representation");
	public static final EData_type _st_generalbag_0_representation = ss.getType("generalbag_0_representation");
	public static final EData_type _st_generalbag_0_representation_item = ss.getType("generalbag_0_representation_item");
	public static final EData_type _st_generalbag_0_role_association = ss.getType("generalbag_0_role_association");
	/**
	 * The generalset_0_ descriptors below are sets with lower bound 0. An empty set therefore
	 * passes a check against them.
	 */
	public static final EData_type _st_generalset_0_applied_approval_assignment = ss.getType("generalset_0_applied_approval_assignment");
	public static final EData_type _st_generalset_0_applied_document_reference = ss.getType("generalset_0_applied_document_reference");
	public static final EData_type _st_generalset_0_document_reference_item = ss.getType("generalset_0_document_reference_item");
	public static final EData_type _st_generalset_0_document_representation_type = ss.getType("generalset_0_document_representation_type");
	/**
	 * generalset_0_founded_item_select is a set whose elements are members of founded_item_select,
	 * so it can hold founded_item and representation_item values together.
	 */
	public static final EData_type _st_generalset_0_founded_item_select = ss.getType("generalset_0_founded_item_select");
	public static final EData_type _st_generalset_0_named_unit = ss.getType("generalset_0_named_unit");
	public static final EData_type _st_generalset_0_product = ss.getType("generalset_0_product");
	/**
	 * FProduct_category_graph_members allocates its result with this descriptor, fills it, and
	 * checks the returned set against it. A category with no parent relationship yields an empty
	 * set, and because the lower bound is 0, that empty set passes the check.
	 */
	public static final EData_type _st_generalset_0_product_category = ss.getType("generalset_0_product_category");
	public static final EData_type _st_generalset_0_product_definition = ss.getType("generalset_0_product_definition");
	public static final EData_type _st_generalset_0_product_definition_formation = ss.getType("generalset_0_product_definition_formation");
	/**
	 * product_related_product_category is listed as a subtype of product_category that adds a
	 * non-empty products set. Its members therefore also satisfy product_category.
	 */
	public static final EData_type _st_generalset_0_product_related_product_category = ss.getType("generalset_0_product_related_product_category");
	/**
	 * product_relationship links a relating_product to a related_product. This descriptor is a set
	 * of such relationships with lower bound 0.
	 */
	public static final EData_type _st_generalset_0_product_relationship = ss.getType("generalset_0_product_relationship");
	public static final EData_type _st_generalset_0_property_definition = ss.getType("generalset_0_property_definition");
	public static final EData_type _st_generalset_0_property_definition_representation = ss.getType("generalset_0_property_definition_representation");
	/**
	 * representation carries name, items and context_of_items. The inverse
	 * representations_in_context on representation_context is declared over context_of_items.
	 */
	public static final EData_type _st_generalset_0_representation = ss.getType("generalset_0_representation");
}
