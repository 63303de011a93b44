/*
 * Groups integer layout resource ids under readable names, and the view binding classes pass these
 * to LayoutInflater.inflate. For example, prepaid_holder_row_contacts is the contact row and
 * prepaid_holder_row_type_10 is the single-text row. The class only holds values: its constructor
 * is private and nothing creates instances. The fields are public static but not final, so each
 * read happens at run time, and a reassignment changes what every later inflate call loads.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidLayoutIds {

    /**
     * Private and empty so the class cannot be instantiated from outside; all access goes through
     * the static fields.
     */
    private PrepaidLayoutIds() {
    }

    /**
     * Fields are listed in name order and their values ascend by one down the list. A value that
     * does not name an existing layout makes LayoutInflater.inflate throw
     * Resources.NotFoundException.
     */
    public static int prepaid_activity_add_alias = 2131627955;
    public static int prepaid_activity_bullet_info_display = 2131627956;
    public static int prepaid_activity_carousel_info_display = 2131627957;
    public static int prepaid_activity_checkout = 2131627958;
    public static int prepaid_activity_congrats_info_display = 2131627959;
    public static int prepaid_activity_contacts = 2131627960;
    public static int prepaid_activity_dashboard = 2131627961;
    public static int prepaid_activity_device_detail = 2131627962;
    public static int prepaid_activity_edit_alias = 2131627963;
    public static int prepaid_activity_generic_error_display = 2131627964;
    public static int prepaid_activity_generic_list = 2131627965;
    public static int prepaid_activity_globe = 2131627966;
    public static int prepaid_activity_internal_error_display = 2131627967;
    public static int prepaid_activity_list_display = 2131627968;
    public static int prepaid_activity_list_display_header = 2131627969;
    public static int prepaid_activity_list_display_panel = 2131627970;
    public static int prepaid_activity_locations = 2131627971;
    public static int prepaid_activity_modal_info_display = 2131627972;
    public static int prepaid_activity_multiple_devices = 2131627973;
    public static int prepaid_activity_paged_list_display = 2131627974;
    public static int prepaid_activity_phone_input = 2131627975;
    public static int prepaid_activity_scanner = 2131627976;
    public static int prepaid_activity_scanner_input = 2131627977;
    public static int prepaid_activity_semovi = 2131627978;
    public static int prepaid_activity_serial_number = 2131627979;
    public static int prepaid_activity_shield = 2131627980;
    public static int prepaid_activity_simple_info_display = 2131627981;
    public static int prepaid_activity_single_player_deep_link_router = 2131627982;
    public static int prepaid_activity_sticky = 2131627983;
    public static int prepaid_activity_web_view = 2131627984;
    public static int prepaid_bullet_item = 2131627985;
    public static int prepaid_carousel_info_display_item = 2131627986;
    public static int prepaid_contact_search_view = 2131627987;
    public static int prepaid_dashboard_action_button = 2131627988;
    public static int prepaid_dialog_component_list = 2131627989;
    public static int prepaid_fragment_congrats = 2131627990;
    public static int prepaid_fragment_congrats_panel_1 = 2131627991;
    public static int prepaid_fragment_congrats_panel_2 = 2131627992;
    public static int prepaid_fragment_congrats_panel_3 = 2131627993;
    public static int prepaid_fragment_congrats_panel_4 = 2131627994;
    public static int prepaid_fragment_congrats_panel_5 = 2131627995;
    public static int prepaid_fragment_congrats_panel_copy_to_clipboard = 2131627996;
    public static int prepaid_fragment_congrats_panel_snm = 2131627997;
    public static int prepaid_fragment_congrats_terms_and_conditions = 2131627998;
    /**
     * The prepaid_holder_ group supplies row layouts. PrepaidContactRowBinding,
     * PrepaidNotificationRowBinding, PrepaidProgressRowBinding, PrepaidPromotionsRowBinding,
     * PrepaidRightValuedRowBinding and PrepaidRowType10Binding each inflate one row from this
     * group.
     */
    public static int prepaid_holder_button_row = 2131627999;
    public static int prepaid_holder_card = 2131628000;
    public static int prepaid_holder_data_row = 2131628001;
    public static int prepaid_holder_date_picker_row = 2131628002;
    public static int prepaid_holder_empty_state_row = 2131628003;
    public static int prepaid_holder_flat_container = 2131628004;
    public static int prepaid_holder_icons_row = 2131628005;
    public static int prepaid_holder_image_row = 2131628006;
    public static int prepaid_holder_large_data_row = 2131628007;
    public static int prepaid_holder_left_valued_row = 2131628008;
    /**
     * The root of this layout must itself be an AndesMessage, because
     * PrepaidNotificationRowBinding.bind casts the inflated root straight to that type.
     */
    public static int prepaid_holder_notification_row = 2131628009;
    /**
     * The root must be a ConstraintLayout with a ProgressBar child, as
     * PrepaidProgressRowBinding.bind requires; otherwise binding throws.
     */
    public static int prepaid_holder_progress_row = 2131628010;
    /**
     * PrepaidPromotionsRowBinding requires nine child views in this layout, each looked up by id,
     * under a ConstraintLayout root.
     */
    public static int prepaid_holder_promotions_row = 2131628011;
    /**
     * PrepaidRightValuedRowBinding requires six children here, including a Guideline, under a
     * ConstraintLayout root.
     */
    public static int prepaid_holder_right_valued_row = 2131628012;
    /**
     * Inflated by PrepaidContactRowBinding.inflate. Its root must be a ConstraintLayout holding
     * the contact name, image and phone views, or bind throws.
     */
    public static int prepaid_holder_row_contacts = 2131628013;
    public static int prepaid_holder_row_type_1 = 2131628014;
    /**
     * Ordering is by string, so row_type_10 to row_type_14 sit between row_type_1 and row_type_2.
     * This row_type_10 entry is the layout PrepaidRowType10Binding inflates.
     */
    public static int prepaid_holder_row_type_10 = 2131628015;
    public static int prepaid_holder_row_type_11 = 2131628016;
    public static int prepaid_holder_row_type_12 = 2131628017;
    public static int prepaid_holder_row_type_13 = 2131628018;
    public static int prepaid_holder_row_type_14 = 2131628019;
    public static int prepaid_holder_row_type_2 = 2131628020;
    public static int prepaid_holder_row_type_3 = 2131628021;
    public static int prepaid_holder_row_type_4 = 2131628022;
    public static int prepaid_holder_row_type_5 = 2131628023;
    public static int prepaid_holder_row_type_7 = 2131628024;
    public static int prepaid_holder_row_type_8 = 2131628025;
    public static int prepaid_holder_row_type_9 = 2131628026;
    public static int prepaid_holder_separator = 2131628027;
    public static int prepaid_holder_simple_row = 2131628028;
    public static int prepaid_holder_square_row = 2131628029;
    public static int prepaid_holder_transaction_row = 2131628030;
    public static int prepaid_input_section = 2131628031;
    public static int prepaid_item_header_icon = 2131628032;
    public static int prepaid_item_promotion_icon = 2131628033;
    public static int prepaid_maps_item_custom_card_view = 2131628034;
    public static int prepaid_one_device_card = 2131628035;
    public static int prepaid_progress_indicator_row = 2131628036;
    public static int prepaid_real_estate_row = 2131628037;
    public static int prepaid_scanner_andes_bottom_sheet = 2131628038;
    public static int prepaid_scanner_bottom_sheet = 2131628039;
}
