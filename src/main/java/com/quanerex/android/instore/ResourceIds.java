/*
 * Gives each name in this class a fixed int value, held in a public static field that is set when
 * the class initializes. The class has no behaviour and no instance state, and its fields need no
 * particular order of calls. Values rise strictly in the ASCII order of the field names, from
 * 2131427903 for action_help to 2131442106 for yourPurchaseTextView, so no two fields share a
 * value. The whole range lies below every value in ResourceLayouts, ResourceMenus and
 * ResourceMipmaps, so an unchanged value from this class never equals one from those classes.
 */
package com.quanerex.android.instore;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, and every member is read statically.
 */
public final class ResourceIds {
    /**
     * The fields are static but not final. Java therefore does not copy their values into callers
     * at compile time, so each read fetches the current value at run time. They also cannot serve
     * as case labels in a switch, which needs constant expressions, so comparisons against them
     * must use if-else chains. Any assignment to one of them changes what every later reader sees.
     */
    public static int action_help = 2131427903;
    public static int action_map = 2131427912;
    /**
     * actionsLayout sorts after action_map because '_' (95) comes before 's' (115) in ASCII, which
     * is why its value 2131427960 is the larger. The same rule places every camelCase name among
     * its underscore neighbours throughout the class.
     */
    public static int actionsLayout = 2131427960;
    /**
     * amountView (2131428207) precedes amount_field (2131428239) because uppercase 'V' (86) sorts
     * before '_' (95).
     */
    public static int amountView = 2131428207;
    public static int amount_field = 2131428239;
    public static int amount_text = 2131428294;
    public static int andes_message = 2131428491;
    /**
     * The seven andes-prefixed fields from andesbutton_primary to andestextview_title take
     * consecutive values, 2131428583 through 2131428589. andes_message, at 2131428491, stands
     * apart from that run.
     */
    public static int andesbutton_primary = 2131428583;
    public static int andesbutton_secondary = 2131428584;
    public static int andesbuttongroup_buttons = 2131428585;
    public static int andesprogress_loading = 2131428586;
    public static int andesprogress_lottie = 2131428587;
    public static int andestextview_subtitle = 2131428588;
    public static int andestextview_title = 2131428589;
    /**
     * body_message_textView (2131429606) and ins_body_message_textView (2131434432) share a suffix
     * but hold different values, and so do body_title_textview and ins_body_title_textview, so one
     * cannot stand in for the other.
     */
    public static int body_message_textView = 2131429606;
    public static int body_title_textview = 2131429610;
    public static int bottomAnimation = 2131429622;
    public static int bottomSectionImage = 2131429633;
    public static int bottomSectionPanel = 2131429634;
    public static int bottomSectionTitle = 2131429635;
    public static int bottomSwipeIndicator = 2131429645;
    /**
     * buyerQrFragment through buyer_qr_payment_methods_items take seven consecutive values,
     * 2131429937 to 2131429943. buyerQrFragment comes first because 'Q' (81) sorts before '_'.
     */
    public static int buyerQrFragment = 2131429937;
    public static int buyer_qr = 2131429938;
    public static int buyer_qr_bottom_sheet = 2131429939;
    public static int buyer_qr_container = 2131429940;
    public static int buyer_qr_coordinator_layout = 2131429941;
    public static int buyer_qr_fake_bottom_sheet = 2131429942;
    public static int buyer_qr_payment_methods_items = 2131429943;
    public static int calculator_title = 2131429959;
    public static int calculator_view = 2131429961;
    /**
     * canvasAnimation (2131429986) precedes canvas_image (2131429992) because 'A' sorts before
     * '_'. The two canvas_image_view fields follow at 2131429993 and 2131429994.
     */
    public static int canvasAnimation = 2131429986;
    public static int canvas_image = 2131429992;
    public static int canvas_image_view_purchases = 2131429993;
    public static int canvas_image_view_transport = 2131429994;
    public static int card = 2131429998;
    public static int chevron = 2131430724;

    /**
     * closeButton (2131430958) and closeIV (2131430959) are adjacent. Both differ from
     * instore_buyer_qr_cvv_input_close_button (2131434529).
     */
    public static int closeButton = 2131430958;
    public static int closeIV = 2131430959;
    public static int coach_mark_container = 2131430977;
    public static int codesImageView = 2131430989;
    public static int congratsOperationRowLayout = 2131431103;
    public static int congrats_loyalty_layout = 2131431151;
    /**
     * constraintLayoutContentScanner (2131431194) precedes the three constraintlayout_ fields
     * (2131431204 to 2131431206) because uppercase 'L' (76) sorts before lowercase 'l' (108).
     */
    public static int constraintLayoutContentScanner = 2131431194;
    public static int constraintlayout_container = 2131431204;
    public static int constraintlayout_description = 2131431205;
    public static int constraintlayout_lottie = 2131431206;
    public static int container = 2131431298;
    public static int containerView = 2131431345;
    public static int cross_selling_box = 2131431592;
    public static int currencySymbol = 2131431633;
    public static int customGreyLine = 2131431644;
    public static int custom_calculator_view = 2131431656;
    public static int custom_toolbar = 2131431695;
    public static int description = 2131432038;
    public static int descriptionContainer = 2131432041;
    public static int detailTaxes = 2131432075;
    public static int dialogContainer = 2131432133;
    public static int disabled_payment_method_warning = 2131432163;
    public static int discount_box = 2131432187;
    /**
     * discounts_button and discounts_layout hold 2131432225 and 2131432226. discovery_map follows
     * at 2131432576 because 'u' sorts before 'v'.
     */
    public static int discounts_button = 2131432225;
    public static int discounts_layout = 2131432226;
    public static int discovery_map = 2131432576;
    public static int dummyView = 2131432691;
    public static int dynamic_actions_layout = 2131432712;
    public static int edit = 2131432786;
    public static int edtDigit = 2131432867;
    public static int errorCode = 2131432976;
    public static int expand_payment_methods_indicator = 2131433111;
    /**
     * The six digit-container fields are ordered by name, not by position: fifth 2131433267, first
     * 2131433309, fourth 2131433501, second 2131439438, sixth 2131439857, third 2131440683.
     * Sorting them by value does not yield first to sixth, so code that needs that order must list
     * them explicitly.
     */
    public static int fifthDigitContainer = 2131433267;
    public static int firstDigitContainer = 2131433309;
    public static int fourthDigitContainer = 2131433501;
    public static int framelayout_screen_error = 2131433540;
    public static int ftu = 2131433604;
    public static int guideline_horizontal = 2131433812;
    public static int header = 2131433840;
    public static int horizontalGuideline = 2131434011;
    public static int icon = 2131434091;
    public static int image = 2131434174;
    public static int imageContainer = 2131434180;
    public static int img_chevron_blue = 2131434266;
    public static int include_container = 2131434334;
    public static int innerContainer = 2131434408;
    /**
     * The seventy ins_ fields from ins_barrier_operation (2131434431) to ins_toolbar_task
     * (2131434500) take consecutive values, one per field. They precede every instore_ field
     * because '_' (95) sorts before 't' (116).
     */
    public static int ins_barrier_operation = 2131434431;
    public static int ins_body_message_textView = 2131434432;
    public static int ins_body_title_textview = 2131434433;
    public static int ins_calculator_continue = 2131434434;
    public static int ins_contextual_help_view_action = 2131434435;
    public static int ins_copy_paste_content = 2131434436;
    public static int ins_copy_paste_continue_button = 2131434437;
    public static int ins_copy_paste_data_text_field = 2131434438;
    public static int ins_copy_paste_description = 2131434439;
    public static int ins_copy_paste_error_container = 2131434440;
    public static int ins_copy_paste_loading_compose_view = 2131434441;
    public static int ins_copy_paste_loading_container = 2131434442;
    public static int ins_copy_paste_message = 2131434443;
    public static int ins_copy_paste_title = 2131434444;
    public static int ins_enable_location_permission_button = 2131434445;
    public static int ins_frame_amount_screen = 2131434446;
    public static int ins_frame_error = 2131434447;
    public static int ins_input_data_required_btn_continue = 2131434448;
    public static int ins_input_data_required_frame_error = 2131434449;
    public static int ins_input_data_required_frame_loading = 2131434450;
    public static int ins_input_data_required_progress = 2131434451;
    public static int ins_input_data_required_tf_input = 2131434452;
    public static int ins_input_data_required_tv_title = 2131434453;
    public static int ins_list = 2131434454;
    public static int ins_loading_container = 2131434455;
    public static int ins_manual_price_continue = 2131434456;
    public static int ins_paid_amount_detail = 2131434457;
    /**
     * ins_payment_details_action (2131434458) and payment_details_action (2131437142) share a
     * suffix but not a value. The same holds for each ins_payment_ field and its unprefixed
     * counterpart.
     */
    public static int ins_payment_details_action = 2131434458;
    public static int ins_payment_details_title_textview = 2131434459;
    public static int ins_payment_discount_applied_textview = 2131434460;
    public static int ins_payment_method_detail = 2131434461;
    public static int ins_payment_method_details_textview = 2131434462;
    public static int ins_payment_method_disclaimer = 2131434463;
    public static int ins_payment_method_image = 2131434464;
    public static int ins_payment_method_image_container = 2131434465;
    public static int ins_payment_operation_date = 2131434466;
    public static int ins_payment_operation_image = 2131434467;
    public static int ins_payment_operation_image_container = 2131434468;
    public static int ins_payment_operation_number = 2131434469;
    public static int ins_payment_paid_amount_textview = 2131434470;
    public static int ins_payment_raw_amount_textview = 2131434471;
    public static int ins_payment_taxes_detail = 2131434472;
    public static int ins_payment_taxes_title = 2131434473;
    public static int ins_progress = 2131434474;
    public static int ins_qr_resolver_error_container = 2131434475;
    public static int ins_qr_resolver_loading_container = 2131434476;
    public static int ins_qr_resolver_proxy_progress = 2131434477;
    public static int ins_qr_resolver_toolbar = 2131434478;
    public static int ins_qr_view_image = 2131434479;
    public static int ins_qr_view_progress = 2131434480;
    public static int ins_scroll = 2131434481;
    public static int ins_select_tip_continue = 2131434482;
    public static int ins_tip_dynamic_actions_layout = 2131434483;
    public static int ins_tip_selection_options = 2131434484;
    public static int ins_tips_container = 2131434485;
    public static int ins_tips_content = 2131434486;
    public static int ins_tips_detail_key = 2131434487;
    public static int ins_tips_detail_value = 2131434488;
    public static int ins_tips_details_container = 2131434489;
    public static int ins_tips_details_item_container = 2131434490;

    /**
     * ins_tips_header_title (2131434491) directly follows ins_tips_details_item_container
     * (2131434490), so the consecutive ins_ run continues here.
     */
    public static int ins_tips_header_title = 2131434491;
    public static int ins_tips_loading_container = 2131434492;
    public static int ins_tips_message = 2131434493;
    public static int ins_tips_progress = 2131434494;
    public static int ins_tips_selection_container = 2131434495;
    public static int ins_tips_separator = 2131434496;
    public static int ins_tips_toolbar = 2131434497;
    public static int ins_toolbar = 2131434498;
    public static int ins_toolbar_detail = 2131434499;
    public static int ins_toolbar_task = 2131434500;
    public static int instore_amount_message = 2131434527;
    /**
     * The eight instore_buyer_qr_cvv_input fields hold 2131434528 through 2131434535 in name
     * order, with the bare instore_buyer_qr_cvv_input first because it is a prefix of the rest.
     */
    public static int instore_buyer_qr_cvv_input = 2131434528;
    public static int instore_buyer_qr_cvv_input_close_button = 2131434529;
    public static int instore_buyer_qr_cvv_input_img = 2131434530;
    public static int instore_buyer_qr_cvv_input_next_button = 2131434531;
    public static int instore_buyer_qr_cvv_input_payment_method_img = 2131434532;
    public static int instore_buyer_qr_cvv_input_payment_method_title = 2131434533;
    public static int instore_buyer_qr_cvv_input_root = 2131434534;
    public static int instore_buyer_qr_cvv_input_title = 2131434535;
    public static int instore_buyer_qr_description = 2131434536;
    public static int instore_buyer_qr_drag_indicator = 2131434537;
    public static int instore_buyer_qr_frame_container = 2131434538;
    public static int instore_buyer_qr_payment_method_title = 2131434539;
    public static int instore_buyer_qr_payment_methods_layout = 2131434540;
    public static int instore_buyer_qr_title = 2131434541;
    public static int instore_buyer_qr_title_header = 2131434542;
    public static int instore_buyer_qr_title_separator = 2131434543;
    public static int instore_congrats_row_image_view = 2131434544;
    public static int instore_enable_permission_button = 2131434545;
    public static int instore_enable_permission_button_text = 2131434546;
    public static int instore_enable_permission_image = 2131434547;
    public static int instore_enable_permission_message = 2131434548;
    public static int instore_enable_permission_spinner = 2131434549;
    public static int instore_gas_station_container = 2131434550;
    /**
     * instore_guideline2 and instore_guideline3 (2131434551, 2131434552) precede
     * instore_guideline_left because '2' and '3' sort before '_'. The left and right guidelines
     * follow through 2131434556.
     */
    public static int instore_guideline2 = 2131434551;
    public static int instore_guideline3 = 2131434552;
    public static int instore_guideline_left = 2131434553;
    public static int instore_guideline_left_inner = 2131434554;
    public static int instore_guideline_right = 2131434555;
    public static int instore_guideline_right_inner = 2131434556;
    public static int instore_input_code_screen_image = 2131434562;
    public static int instore_input_code_screen_spinner = 2131434563;
    public static int instore_input_code_screen_subtitle = 2131434564;
    public static int instore_landing = 2131434565;
    public static int instore_landing_description = 2131434566;
    public static int instore_landing_icon = 2131434567;
    public static int instore_landing_primary_button = 2131434568;
    public static int instore_landing_secondary_button = 2131434569;
    public static int instore_landing_title = 2131434570;
    public static int instore_landing_title_header = 2131434571;
    public static int instore_manual_price_header_title = 2131434572;
    public static int instore_manual_price_info_title = 2131434573;
    public static int instore_max_price_label = 2131434574;
    /**
     * The eight instore_money_in_ fields take 2131434575 to 2131434582. They are distinct from the
     * money_in_ fields lower down, which sit at 2131436328 to 2131436332.
     */
    public static int instore_money_in_drag_indicator = 2131434575;
    public static int instore_money_in_footer = 2131434576;
    public static int instore_money_in_message = 2131434577;
    public static int instore_money_in_new_qr_code = 2131434578;
    public static int instore_money_in_old_qr_code = 2131434579;
    public static int instore_money_in_qr_barrier = 2131434580;
    public static int instore_money_in_share_qr = 2131434581;
    public static int instore_money_in_title_header = 2131434582;
    public static int instore_other_amount = 2131434583;
    public static int instore_permissions_layout = 2131434584;
    public static int instore_product_price = 2131434585;
    public static int instore_products_list = 2131434586;
    public static int instore_products_list_layout = 2131434587;
    public static int instore_receipt_image = 2131434588;
    public static int instore_select_price_info_title = 2131434592;
    public static int instore_slots_header_title = 2131434593;
    public static int instore_textview = 2131434594;
    /**
     * instore_textview4 (2131434595) directly follows instore_textview (2131434594). The digit
     * marks a separate field, not an offset from the first.
     */
    public static int instore_textview4 = 2131434595;
    public static int instore_tips_container = 2131434596;
    /**
     * The six instore_vending_screen fields run from 2131434712 to 2131434717, and instore_view
     * follows at 2131434718.
     */
    public static int instore_vending_screen = 2131434712;
    public static int instore_vending_screen_animation_view = 2131434713;
    public static int instore_vending_screen_spinner = 2131434714;
    public static int instore_vending_screen_subtitle = 2131434715;
    public static int instore_vending_screen_text_container = 2131434716;
    public static int instore_vending_screen_title = 2131434717;
    public static int instore_view = 2131434718;
    public static int ivLine = 2131434897;
    public static int lineCustomAnimation = 2131435358;
    public static int linear_layout_icons_container = 2131435395;
    public static int linear_layout_text = 2131435398;
    public static int link = 2131435401;
    public static int llViews = 2131435452;
    public static int loyalty_ring_view = 2131435794;
    public static int main = 2131435878;
    public static int manual_price_layout = 2131435942;
    public static int manual_price_scroll_view = 2131435943;
    public static int message = 2131436161;
    /**
     * money_frame_loading (2131436327) sorts before money_in_frame_error (2131436328) because 'f'
     * comes before 'i'. The six fields through money_in_qr_toolbar take consecutive values.
     */
    public static int money_frame_loading = 2131436327;
    public static int money_in_frame_error = 2131436328;
    public static int money_in_progress = 2131436329;
    public static int money_in_qr_bottom_sheet = 2131436330;
    public static int money_in_qr_fragment = 2131436331;
    public static int money_in_qr_toolbar = 2131436332;
    public static int newAmountEditText = 2131436624;
    /**
     * odr_image_Lottie_viewer (2131436824) precedes the odr_image_viewer_ fields because uppercase
     * 'L' sorts before 'v'. All six odr_image fields are consecutive, through 2131436829.
     */
    public static int odr_image_Lottie_viewer = 2131436824;
    public static int odr_image_viewer_button = 2131436825;
    public static int odr_image_viewer_image = 2131436826;
    public static int odr_image_viewer_lottie_button = 2131436827;
    public static int odr_image_viewer_qr_toolbar = 2131436828;
    public static int odr_image_viewer_text_field = 2131436829;
    public static int open_amount_landing_view = 2131436966;
    public static int open_amount_toolbar = 2131436967;
    public static int pageCounterTextView = 2131437077;
    /**
     * The four payment_details_ and payment_ fields here (2131437142 to 2131437145) mirror the
     * ins_payment_ names at 2131434458 to 2131434460 with different values.
     */
    public static int payment_details_action = 2131437142;
    public static int payment_details_layout = 2131437143;
    public static int payment_details_title_textview = 2131437144;
    public static int payment_discount_applied_textview = 2131437145;
    public static int payment_method_compound_circle_img = 2131437192;
    public static int payment_method_compound_logo = 2131437193;
    public static int payment_method_details_textview = 2131437196;
    public static int payment_method_disclaimer = 2131437197;
    public static int payment_method_first_subtitle = 2131437198;
    public static int payment_method_footer_img = 2131437199;
    public static int payment_method_footer_text = 2131437200;
    /**
     * payment_method_image (2131437204) and payment_method_imageview (2131437205) differ only by a
     * suffix. They hold adjacent but distinct values, and selected_payment_method_img (2131439581)
     * is a third, separate value.
     */
    public static int payment_method_image = 2131437204;
    public static int payment_method_imageview = 2131437205;
    public static int payment_method_item = 2131437218;
    public static int payment_method_second_subtitle = 2131437225;
    public static int payment_method_selected_indicator = 2131437226;
    public static int payment_method_selector = 2131437227;
    public static int payment_method_title = 2131437229;
    public static int payment_operation_date = 2131437237;
    public static int payment_operation_number = 2131437238;
    public static int payment_paid_amount_textview = 2131437239;
    public static int payment_raw_amount_textview = 2131437242;
    public static int payment_type_imageview = 2131437249;
    public static int pix_input_country_change = 2131437388;
    public static int pix_input_subtitle = 2131437389;
    public static int pix_input_title = 2131437390;
    public static int price_list = 2131437773;
    public static int progressbar_fullscreen = 2131437919;
    public static int pulse_ripple_image = 2131438062;
    /**
     * purchaseAmountDecimalsTextView (2131438063) precedes purchaseAmountTextView (2131438064)
     * because 'D' sorts before 'T'.
     */
    public static int purchaseAmountDecimalsTextView = 2131438063;
    public static int purchaseAmountTextView = 2131438064;
    public static int qr_error_description = 2131438213;
    public static int qr_error_first_button = 2131438214;
    public static int qr_error_image = 2131438215;
    public static int qr_error_message = 2131438217;
    public static int qr_error_second_button = 2131438218;
    public static int realEstateContainer = 2131438451;
    public static int remote_icon = 2131438892;
    public static int rootView = 2131439050;
    public static int rowButton = 2131439072;
    public static int rowImageView = 2131439080;
    /**
     * scannerViewMlKit (2131439282) precedes scanner_toolbar (2131439283) because 'V' sorts before
     * '_'.
     */
    public static int scannerViewMlKit = 2131439282;
    public static int scanner_toolbar = 2131439283;
    /**
     * screenErrorFrameLayout, screenErrorFrameLayoutQrc and framelayout_screen_error (2131433540)
     * name three different values despite their similar names.
     */
    public static int screenErrorFrameLayout = 2131439345;
    public static int screenErrorFrameLayoutQrc = 2131439346;
    public static int secondDigitContainer = 2131439438;
    public static int secondSubtitle = 2131439443;
    public static int select_price_spinner = 2131439568;
    /**
     * select_price_spinner (2131439568) precedes the selected_ fields because '_' sorts before
     * 'e'. The four selected_payment_method_ fields take 2131439580 to 2131439583, apart from the
     * unprefixed payment_method_ values.
     */
    public static int selected_payment_method_first_subtitle = 2131439580;
    public static int selected_payment_method_img = 2131439581;
    public static int selected_payment_method_second_subtitle = 2131439582;
    public static int selected_payment_method_title = 2131439583;
    public static int sendMoneyAmount = 2131439625;
    public static int shadow = 2131439665;
    public static int sixthDigitContainer = 2131439857;
    /**
     * spinner (2131440060) sorts before its longer variants. spinnerBgView, spinnerCodes and
     * spinnerContainer hold 2131440062 to 2131440064, with Codes before Container because 'd'
     * sorts before 'n'.
     */
    public static int spinner = 2131440060;
    public static int spinnerBgView = 2131440062;
    public static int spinnerCodes = 2131440063;
    public static int spinnerContainer = 2131440064;
    public static int stack = 2131440109;
    public static int subtitle = 2131440244;
    public static int thirdDigitContainer = 2131440683;
    /**
     * The camelCase tip fields (2131440724 to 2131440731) precede every tip_ field because
     * uppercase letters sort before '_'. tipsRecyclerView (2131440758) follows all tip_ fields
     * because '_' sorts before 's'.
     */
    public static int tipAmountTextView = 2131440724;
    public static int tipItemCardView = 2131440729;
    public static int tipPercentageTextView = 2131440730;
    public static int tipSectionLinearLayout = 2131440731;
    /**
     * The tip_ fields run from tip_andes_list (2131440737) to tip_title_andes_text_view
     * (2131440755) in name order. Each holds its own value, separate from the ins_tip and ins_tips
     * fields.
     */
    public static int tip_andes_list = 2131440737;
    public static int tip_andes_message = 2131440738;
    public static int tip_bottom_linear_layout = 2131440739;
    public static int tip_box_description = 2131440740;
    public static int tip_box_title = 2131440741;
    public static int tip_content_constraint = 2131440742;
    public static int tip_content_linear_layout = 2131440743;
    public static int tip_custom_andes_text_field = 2131440744;
    public static int tip_description_andes_text_view = 2131440745;
    public static int tip_header_subtitle = 2131440746;
    public static int tip_header_title = 2131440747;
    public static int tip_nested_scrollview = 2131440749;
    public static int tip_progress_frame_layout = 2131440750;
    public static int tip_progress_indicator = 2131440751;
    public static int tip_summary_linear_layout = 2131440752;
    public static int tip_taxes_message_text_view = 2131440753;
    public static int tip_title_andes_text_view = 2131440755;
    public static int tipsRecyclerView = 2131440758;
    /**
     * title (2131440766) and titleTaxes (2131440797) are separate values, and detailTaxes
     * (2131432075) is another.
     */
    public static int title = 2131440766;
    public static int titleTaxes = 2131440797;
    /**
     * toolbar (2131440868) is one of many toolbar-named fields, including custom_toolbar,
     * ins_toolbar, ins_tips_toolbar and scanner_toolbar, each with its own value.
     */
    public static int toolbar = 2131440868;

    public static int toolbarGradient = 2131440871;
    public static int toolbarStartGuideline = 2131440872;
    public static int transport_qr_fragment = 2131441105;
    public static int transport_qr_toolbar = 2131441106;
    /**
     * tvDescription, tvSecondSubtitle, tvSubtitle and tvTitle (2131441142 to 2131441198) precede
     * tv_instore_buyer_qr_help_text (2131441259) because uppercase letters sort before '_'.
     * tvSubtitle is a different value from subtitle (2131440244).
     */
    public static int tvDescription = 2131441142;
    public static int tvSecondSubtitle = 2131441181;
    public static int tvSubtitle = 2131441191;
    public static int tvTitle = 2131441198;
    public static int tv_instore_buyer_qr_help_text = 2131441259;
    public static int under_buyer_qr_message = 2131441520;
    /**
     * validateCode (2131441591) precedes value (2131441596) because 'i' sorts before 'u'.
     */
    public static int validateCode = 2131441591;
    public static int value = 2131441596;
    public static int wrapper_textfield = 2131442084;
    public static int yourPurchaseTextView = 2131442106;
    /**
     * Only this private constructor exists, and nothing in the class calls it, so no instance is
     * ever created.
     */
    private ResourceIds() {}
}
