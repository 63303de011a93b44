/*
 * Collects named int values in one holder class that has no instances, so callers can use a field
 * name in place of a repeated literal. The first access to any field initialises the class, which
 * assigns every literal at once. Later reads see those values unless some code has stored new
 * ones, since the fields are public, static and not final. Because they are not compile-time
 * constants, they cannot appear as switch case labels. As initialised, the values rise strictly
 * through the declarations, so each is distinct.
 */
package com.mercadopago.payment.flow.fcu;

/**
 * Declared final, so the class cannot be subclassed.
 */
public final class LayoutRes {
    /**
     * The private constructor is the only one and every member is static, so callers reach the
     * values through the class name and never through an object.
     */
    private LayoutRes() {
    }

    /**
     * This is the lowest value, 2131624000. The 180 fields reach 2131629201 at view_select_pos, so
     * many neighbours differ by more than one and no value follows from a field's place in the
     * list.
     */
    public static int activity_base_error = 2131624000;

    public static int activity_buyer_reservation_data = 2131624001;

    public static int activity_card_verification_value = 2131624002;

    public static int activity_cart_v3 = 2131624003;

    public static int activity_catalog_bifurcator = 2131624004;

    public static int activity_catalog_edit_name = 2131624005;

    public static int activity_categories = 2131624006;

    /**
     * The run that began at 2131624000 breaks here. activity_categories holds 2131624006 and this
     * field holds 2131624016, ten higher, so the seven fields above form one run and this field
     * starts another.
     */
    public static int activity_create_category = 2131624016;

    /**
     * This value is one higher than activity_create_category, so the two names never resolve to
     * the same int.
     */
    public static int activity_create_category_modal = 2131624017;

    public static int activity_create_product = 2131624018;

    public static int activity_customer_care = 2131624019;

    public static int activity_customer_care_failure = 2131624020;

    public static int activity_customer_care_success = 2131624021;

    public static int activity_discount = 2131624031;

    public static int activity_edit_category = 2131624033;

    public static int activity_edit_category_products = 2131624034;

    public static int activity_edit_product_category = 2131624035;

    public static int activity_edit_product_price = 2131624036;

    public static int activity_edit_product_variant = 2131624037;

    public static int activity_engine_card_type = 2131624038;

    public static int activity_entry_point = 2131624040;

    public static int activity_fee_from = 2131624045;

    public static int activity_ftu_caixa = 2131624046;

    public static int activity_ftu_qr = 2131624047;

    public static int activity_full_fragment = 2131624049;

    public static int activity_generic_error = 2131624050;

    public static int activity_generic_permission = 2131624051;

    public static int activity_idempotency = 2131624052;

    public static int activity_identification = 2131624053;

    public static int activity_image_cropping = 2131624054;

    public static int activity_new_payment = 2131624065;

    public static int activity_no_bt_device = 2131624066;

    public static int activity_pix_keys = 2131624073;

    public static int activity_product_variants = 2131624077;

    public static int activity_promotions = 2131624078;

    public static int activity_qr_error = 2131624079;

    public static int activity_refund_operation_entry_point = 2131624084;

    public static int activity_search = 2131624088;

    public static int activity_select_fee = 2131624093;

    public static int activity_select_product_variant = 2131624094;

    public static int activity_send_mail = 2131624095;

    public static int activity_send_sms = 2131624096;

    public static int activity_set_name = 2131624097;

    public static int activity_signature = 2131624099;

    public static int activity_splash_congrats = 2131624100;

    public static int activity_test_payment = 2131624105;

    public static int activity_version_blacklist = 2131624107;

    public static int activity_view_error = 2131624108;

    public static int activity_visa_blacklist_error = 2131624109;

    /**
     * The value jumps to 2131624313 from 2131624109, the last of the activity_ fields, a gap of
     * 204.
     */
    public static int battery_animation = 2131624313;

    public static int bottom_sheet_menu_row = 2131624504;

    public static int bottom_sheet_options_list = 2131624505;

    public static int button_off_newland = 2131624712;

    public static int buttons_fullscreen_dialog = 2131624713;

    public static int calculator_payment_fragment = 2131624714;

    public static int card_grid_item = 2131624772;

    public static int catalog_color_item = 2131625225;

    public static int catalog_products_skeleton_view = 2131625226;

    public static int catalog_products_view = 2131625227;

    public static int catalog_search_bar_skeleton_view = 2131625228;

    public static int catalog_skeleton_view = 2131625229;

    public static int catalog_v3_image_view = 2131625230;

    public static int categories_empty_layout = 2131625231;

    public static int congrats_view = 2131625396;

    public static int core_custom_toast = 2131625406;

    public static int core_dialog_action_list = 2131625407;

    public static int core_row_dialog_action_list = 2131625408;

    public static int core_view_form_edit_text_check = 2131625409;

    public static int device_mlb_setting_divider = 2131625928;

    public static int device_select_button_layout = 2131625929;

    public static int dialog_custom = 2131625931;

    public static int document_dropdown_item = 2131626131;

    public static int document_item = 2131626132;

    public static int empty = 2131626146;

    public static int error_dialog_fragment = 2131626179;

    public static int fragment_bank_select = 2131626268;

    public static int fragment_cart_recent_discounts_dialog = 2131626270;

    public static int fragment_cash_payment = 2131626271;

    public static int fragment_category_name = 2131626274;

    public static int fragment_congrats_pix_keys = 2131626277;

    public static int fragment_create_pix_keys = 2131626278;

    public static int fragment_edit_category = 2131626282;

    public static int fragment_edit_product_category = 2131626283;

    public static int fragment_installments_select = 2131626284;

    public static int fragment_new_product_price = 2131626286;

    public static int fragment_payment_catalogx = 2131626288;

    public static int fragment_product_variants = 2131626289;

    public static int guide_line = 2131626616;

    public static int installment_section_view = 2131626640;

    public static int load_detail_activity = 2131626929;

    /**
     * The fields from pairing_device_list_fragment to parent_fragment_container_half hold
     * 2131627797 to 2131627802, six consecutive values. The payment_flow_fcu_ block then begins
     * three higher, at 2131627805.
     */
    public static int pairing_device_list_fragment = 2131627797;

    public static int pairing_device_row_normal = 2131627798;

    public static int pairing_device_row_pairing = 2131627799;

    public static int pairing_pax_empty_state_fragment = 2131627800;

    public static int parent_fragment_container = 2131627801;

    public static int parent_fragment_container_half = 2131627802;

    /**
     * The payment_flow_fcu_ fields take 2131627805 to 2131627822, eighteen values with no gap,
     * ending at payment_flow_fcu_tip_row.
     */
    public static int payment_flow_fcu_account_type_section_view = 2131627805;

    public static int payment_flow_fcu_activity_custom_tips = 2131627806;

    public static int payment_flow_fcu_activity_information_dialog = 2131627807;

    public static int payment_flow_fcu_activity_installments = 2131627808;

    public static int payment_flow_fcu_activity_payment_method_selection = 2131627809;

    public static int payment_flow_fcu_activity_refund_operation = 2131627810;

    public static int payment_flow_fcu_activity_tips = 2131627811;

    public static int payment_flow_fcu_bank_detail = 2131627812;

    public static int payment_flow_fcu_base_point_activity = 2131627813;

    public static int payment_flow_fcu_card_accepted_pinoncots = 2131627814;

    public static int payment_flow_fcu_catalog_empty_state_view = 2131627815;

    public static int payment_flow_fcu_fragment_accepted_cards = 2131627816;

    public static int payment_flow_fcu_fragment_banks_disabled = 2131627817;

    public static int payment_flow_fcu_fragment_installments = 2131627818;

    public static int payment_flow_fcu_fragment_promotions = 2131627819;

    public static int payment_flow_fcu_paymentflowfcu_activity_asimple_feature = 2131627820;

    public static int payment_flow_fcu_row_account_type = 2131627821;

    public static int payment_flow_fcu_tip_row = 2131627822;

    /**
     * The point_ fields run unbroken for thirty-two values, from 2131627842 here to 2131627873 at
     * point_view_scope_shield_layout.
     */
    public static int point_activity_cash_count = 2131627842;

    public static int point_activity_catalog_ftu = 2131627843;

    public static int point_activity_category_products = 2131627844;

    public static int point_activity_color_chooser = 2131627845;

    public static int point_activity_edit_product = 2131627846;

    public static int point_activity_optin_ftu = 2131627847;

    public static int point_activity_pos_cash_detail = 2131627848;

    public static int point_activity_pos_cash_detail_skeleton = 2131627849;

    public static int point_activity_pos_cash_operation_detail = 2131627850;

    public static int point_activity_products_list = 2131627851;

    public static int point_animated_progress_button = 2131627852;

    public static int point_catalog_product_list = 2131627853;

    public static int point_catalog_product_list_row = 2131627854;

    public static int point_congrats_check = 2131627855;

    public static int point_dialog_cash_count_confirm = 2131627856;

    public static int point_dialog_enable_cash_management = 2131627857;

    public static int point_edit_product_thumbnail_menu = 2131627858;

    public static int point_empty_product_variants = 2131627859;

    /**
     * This field resembles payment_flow_fcu_fragment_accepted_cards in name but holds 2131627860
     * against 2131627816, so the two are distinct.
     */
    public static int point_fragment_accepted_cards = 2131627860;

    public static int point_fragment_edit_product_portrait = 2131627861;

    public static int point_ftu_cash = 2131627862;

    public static int point_payment_store_pos_select_item = 2131627863;

    public static int point_processing_payment_view = 2131627864;

    public static int point_product_variants_ftu = 2131627865;

    public static int point_split_button = 2131627866;

    public static int point_store_pos_selection_dialog = 2131627867;

    public static int point_store_pos_selection_fragment = 2131627868;

    public static int point_view_amount = 2131627869;

    public static int point_view_layout_state = 2131627870;

    public static int point_view_progress_bar = 2131627871;

    public static int point_view_refresh_layout = 2131627872;

    public static int point_view_scope_shield_layout = 2131627873;

    public static int product_variant_row = 2131628040;

    public static int register_operation_view = 2131628286;

    /**
     * The fields from row_additional_info to row_catalogv3_variant hold 2131628794 to 2131628800,
     * an unbroken run of seven. row_device then jumps to 2131628834.
     */
    public static int row_additional_info = 2131628794;

    public static int row_catalog_search = 2131628795;

    public static int row_catalog_v3_category_item = 2131628796;

    public static int row_catalog_v3_product_item = 2131628797;

    public static int row_catalogv3_cart = 2131628798;

    public static int row_catalogv3_recent_discount = 2131628799;

    public static int row_catalogv3_variant = 2131628800;

    public static int row_device = 2131628834;

    public static int row_edit_category_products = 2131628835;

    public static int row_edit_product_category = 2131628836;

    public static int row_header_release_settings = 2131628842;

    public static int row_item = 2131628843;

    public static int row_product_category = 2131628879;

    public static int row_release_settings = 2131628880;

    public static int row_sell_section_onboarding = 2131628881;

    public static int row_skeleton_fees = 2131628882;

    public static int skeleton_select_poi = 2131628948;

    public static int test_payment_toolbar = 2131629011;

    public static int tips_section_view = 2131629023;

    public static int toast_limit_exceeded = 2131629024;

    public static int toolbar_button = 2131629026;

    public static int view_button_toolbar = 2131629185;

    public static int view_component_amount_edit_text = 2131629187;

    public static int view_component_point_amount_edit_text_input = 2131629188;

    public static int view_component_point_amount_text = 2131629189;

    public static int view_dual_image = 2131629191;

    public static int view_form_edit_text = 2131629193;

    public static int view_form_text_view = 2131629194;

    public static int view_modify_quantity = 2131629197;

    public static int view_point_digits_edit_text = 2131629198;

    public static int view_quantity_selector = 2131629200;

    /**
     * This is the last and highest value as initialised. The rising order comes only from the
     * literals and no code here enforces it.
     */
    public static int view_select_pos = 2131629201;
}
