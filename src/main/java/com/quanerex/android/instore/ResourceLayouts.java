/*
 * Gives each name a fixed int in a public static, non-final field that is set when the class
 * initializes, with no behaviour or instance state. Values rise strictly in the ASCII order of the
 * names, from 2131626641 to 2131626828, so each is unique within the class. They lie above every
 * ResourceIds value and below every ResourceMenus value. Because the fields are not final, callers
 * read them at run time and cannot use them as switch case labels.
 */
package com.quanerex.android.instore;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, and
 * its members are read statically.
 */
public final class ResourceLayouts {
    /**
     * The fourteen instore_activity_ fields take consecutive values, 2131626641 through
     * 2131626654, in name order.
     */
    public static int instore_activity_abstract_open_amount = 2131626641;
    public static int instore_activity_calculator = 2131626642;
    public static int instore_activity_copy_paste = 2131626643;
    public static int instore_activity_extra_cash_fallback = 2131626644;
    public static int instore_activity_full_screen_money_in_qr = 2131626645;
    public static int instore_activity_input_data_required = 2131626646;
    public static int instore_activity_isodr_image_viewer = 2131626647;
    public static int instore_activity_isopen_amount = 2131626648;
    public static int instore_activity_isproduct_selection = 2131626649;
    public static int instore_activity_on_waiting_screen = 2131626650;
    public static int instore_activity_open_amount_landing = 2131626651;
    public static int instore_activity_ownboarding_qr_scanner = 2131626652;
    public static int instore_activity_tip_selection = 2131626653;
    public static int instore_activity_transport_qr_activity = 2131626654;
    public static int instore_bottomsheet_qr_animation = 2131626657;
    public static int instore_button_view = 2131626658;
    /**
     * The fifteen instore_buyer_qr_ fields take consecutive values from 2131626659 to 2131626673.
     * instore_buyer_qr_activity comes first and instore_buyer_qr_payment_method_selector comes
     * last.
     */
    public static int instore_buyer_qr_activity = 2131626659;
    public static int instore_buyer_qr_codes_item_layout = 2131626660;
    public static int instore_buyer_qr_congrats_cross_selling_row = 2131626661;
    public static int instore_buyer_qr_congrats_discounts_row = 2131626662;
    public static int instore_buyer_qr_congrats_payment_details_row = 2131626663;
    public static int instore_buyer_qr_congrats_points_row = 2131626664;
    /**
     * instore_buyer_qr_container (2131626665) differs from ResourceIds.buyer_qr_container
     * (2131429940), since the two classes hold disjoint ranges, so the two are not
     * interchangeable.
     */
    public static int instore_buyer_qr_container = 2131626665;
    public static int instore_buyer_qr_coordinator = 2131626666;
    public static int instore_buyer_qr_cvv_input_layout = 2131626667;
    public static int instore_buyer_qr_fragment = 2131626668;
    public static int instore_buyer_qr_fragment_congrats_body = 2131626669;
    public static int instore_buyer_qr_payment_method_footer_button = 2131626670;
    public static int instore_buyer_qr_payment_method_image_compound = 2131626671;
    public static int instore_buyer_qr_payment_method_item = 2131626672;
    public static int instore_buyer_qr_payment_method_selector = 2131626673;
    public static int instore_calculator_amount_edit_text = 2131626674;
    public static int instore_calculator_view = 2131626675;
    /**
     * The congrats fields from instore_congrats_card_content to
     * instore_congrats_row_payment_detail hold 2131626677 to 2131626682.
     * instore_congrats_result_row precedes instore_congrats_row because 'e' sorts before 'o'.
     */
    public static int instore_congrats_card_content = 2131626677;
    public static int instore_congrats_card_row = 2131626678;
    public static int instore_congrats_feedback_row = 2131626679;
    public static int instore_congrats_result_row = 2131626680;
    public static int instore_congrats_row = 2131626681;
    public static int instore_congrats_row_payment_detail = 2131626682;
    public static int instore_content_scanner = 2131626684;
    public static int instore_contextual_help_view = 2131626685;
    public static int instore_copy_paste_content = 2131626686;
    public static int instore_copy_paste_main_content = 2131626687;
    /**
     * The instore_custom_congrats_ fields take 2131626688 to 2131626693. The row_ names precede
     * rows_fragment because '_' sorts before 's'.
     */
    public static int instore_custom_congrats_feedback_row = 2131626688;
    public static int instore_custom_congrats_row_body = 2131626689;
    public static int instore_custom_congrats_row_content = 2131626690;
    public static int instore_custom_congrats_row_default = 2131626691;
    public static int instore_custom_congrats_row_result = 2131626692;
    public static int instore_custom_congrats_rows_fragment = 2131626693;
    /**
     * instore_custom_edittext (2131626694) and instore_custom_edittext_kt (2131626695) are
     * separate adjacent values, with the shorter name first.
     */
    public static int instore_custom_edittext = 2131626694;
    public static int instore_custom_edittext_kt = 2131626695;
    public static int instore_dynamic_modal_stack = 2131626696;
    public static int instore_dynamic_modal_stack_row_description = 2131626697;
    public static int instore_dynamic_modal_stack_row_header = 2131626698;
    public static int instore_enable_location_permissions_screen = 2131626699;
    public static int instore_enable_permissions_screen = 2131626700;
    public static int instore_fragment_pix_input = 2131626701;
    /**
     * instore_fragment_row (2131626702) and instore_stack_fragment_row (2131626734) are different
     * values despite the shared suffix.
     */
    public static int instore_fragment_row = 2131626702;
    public static int instore_fragment_tip_selection = 2131626703;
    public static int instore_input_gas_station_code_kt = 2131626710;
    public static int instore_landing = 2131626711;
    public static int instore_landing_activity = 2131626712;
    public static int instore_lottie_vending = 2131626713;
    public static int instore_manual_price = 2131626714;
    public static int instore_money_amount_edit_component = 2131626715;
    public static int instore_money_in_qr_container = 2131626716;
    public static int instore_paid_amount_detail = 2131626717;
    public static int instore_payment_method_detail = 2131626718;
    public static int instore_product_row = 2131626719;
    public static int instore_product_selection_item_view = 2131626720;
    public static int instore_progressbar_fullscreen = 2131626721;
    public static int instore_qr_error = 2131626722;
    public static int instore_qr_ml_scanner = 2131626723;
    public static int instore_qr_resolver_activity = 2131626724;
    public static int instore_qr_view = 2131626725;
    /**
     * instore_select_price, instore_select_tip, instore_select_tip_box and instore_select_tip_item
     * hold 2131626728 to 2131626731. Each name precedes the longer names it is a prefix of.
     */
    public static int instore_select_price = 2131626728;
    public static int instore_select_tip = 2131626729;
    public static int instore_select_tip_box = 2131626730;
    public static int instore_select_tip_item = 2131626731;
    public static int instore_stack_congrats_row_default = 2131626732;
    public static int instore_stack_congrats_row_order = 2131626733;
    public static int instore_stack_fragment_row = 2131626734;
    public static int instore_tip_option_item = 2131626736;
    public static int instore_tips_content = 2131626737;
    public static int instore_tips_details_item = 2131626738;
    /**
     * instore_toolbar (2131626739) is unrelated to ResourceIds.toolbar (2131440868) or
     * ResourceIds.ins_toolbar (2131434498).
     */
    public static int instore_toolbar = 2131626739;
    /**
     * The two instore_widget_button_ fields, 2131626827 and 2131626828, are the highest values in
     * the class.
     */
    public static int instore_widget_button_action_primary = 2131626827;
    public static int instore_widget_button_option_primary = 2131626828;

    /**
     * Only this private constructor exists, and nothing calls it.
     */
    private ResourceLayouts() {}
}
