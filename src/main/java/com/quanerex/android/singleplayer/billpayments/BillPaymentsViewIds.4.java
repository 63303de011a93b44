package com.quanerex.android.singleplayer.billpayments;

/**
 * Resource identifier constants for views.
 */
public final class BillPaymentsViewIds {
    /**
     * Every field is public static but not final, so none is a compile-time constant. The compiler
     * does not inline them, and they cannot serve as switch case labels. Any code may reassign
     * one, and every later read then sees the new value. The values rise strictly as the field
     * names rise in ASCII order, so no two fields share a value. In that order uppercase letters
     * come before '_', and '_' comes before lowercase letters. This field and the eight after it
     * run without gaps, from 2131429444 to 2131429452, one value per name.
     */
    public static int billpayments_item_card_view_badge_icon = 2131429444;

    public static int billpayments_item_card_view_button = 2131429445;

    public static int billpayments_item_card_view_container = 2131429446;

    public static int billpayments_item_card_view_description = 2131429447;

    public static int billpayments_item_card_view_guideline = 2131429448;

    public static int billpayments_item_card_view_message = 2131429449;

    public static int billpayments_item_card_view_second_description = 2131429450;

    public static int billpayments_item_card_view_second_message = 2131429451;

    public static int billpayments_item_card_view_title = 2131429452;

    public static int billpayments_item_header_description = 2131429453;

    public static int billpayments_item_header_image = 2131429454;

    public static int billpayments_linearlayout = 2131429455;

    public static int billpayments_linearlayoutcompat3 = 2131429456;

    public static int billpayments_list_entities_iv_back = 2131429457;

    public static int billpayments_list_entities_root_container = 2131429458;

    public static int billpayments_list_entities_shadow = 2131429459;

    public static int billpayments_list_entities_title = 2131429460;

    public static int billpayments_list_segments = 2131429461;

    public static int billpayments_mls_barcode_new_scanner_flash_btn = 2131429462;

    public static int billpayments_mls_barcode_scanner_back_btn = 2131429463;

    public static int billpayments_mls_barcode_scanner_flash_btn = 2131429464;

    public static int billpayments_mls_barcode_scanner_title = 2131429465;

    public static int billpayments_mls_barcode_scanner_view = 2131429466;

    public static int billpayments_mls_barcode_scanning_feedback = 2131429467;

    public static int billpayments_mls_framelayout = 2131429468;

    public static int billpayments_mls_graphic_overlay = 2131429469;

    public static int billpayments_mls_progressScanningInfo = 2131429470;

    public static int billpayments_mls_tv_scanning_info = 2131429471;

    public static int billpayments_mls_tv_scanning_info_blue = 2131429472;

    public static int billpayments_mls_unified_bottomsheet_item = 2131429473;

    public static int billpayments_mls_unified_bottomsheet_item_left_icon = 2131429474;

    public static int billpayments_mls_unified_bottomsheet_item_right_icon = 2131429475;

    public static int billpayments_mls_unified_bottomsheet_item_title = 2131429476;

    public static int billpayments_mls_unified_scanner_back_btn = 2131429477;

    public static int billpayments_mls_unified_scanner_faq_btn = 2131429478;

    public static int billpayments_mls_unified_scanner_title = 2131429479;

    public static int billpayments_mls_unified_scanner_view = 2131429480;

    public static int billpayments_new_scanner = 2131429481;

    public static int billpayments_opt_out_container = 2131429482;

    public static int billpayments_opt_out_info_description = 2131429483;

    public static int billpayments_opt_out_info_image = 2131429484;

    public static int billpayments_opt_out_info_label = 2131429485;

    public static int billpayments_optin_list_button_primary = 2131429486;

    public static int billpayments_optin_list_button_primary_container = 2131429487;

    public static int billpayments_optin_list_company_img = 2131429488;

    public static int billpayments_optin_list_company_name = 2131429489;

    public static int billpayments_optin_list_container = 2131429490;

    public static int billpayments_optin_list_recycler_container = 2131429491;

    public static int billpayments_optin_list_refnumber = 2131429492;

    public static int billpayments_optin_list_state = 2131429493;

    public static int billpayments_pay_schedule_amount = 2131429494;

    public static int billpayments_pay_schedule_container_footer = 2131429495;

    public static int billpayments_pay_schedule_detail_container = 2131429496;

    public static int billpayments_pay_schedule_detail_divider = 2131429497;

    public static int billpayments_pay_schedule_detail_input = 2131429498;

    public static int billpayments_pay_schedule_detail_title = 2131429499;

    public static int billpayments_pay_schedule_detail_value = 2131429500;

    public static int billpayments_pay_schedule_image = 2131429501;

    public static int billpayments_pay_schedule_info_container = 2131429502;

    public static int billpayments_pay_schedule_title = 2131429503;

    public static int billpayments_recyclerView_Menu = 2131429504;

    public static int billpayments_recyclerView_container_home_buttons_more = 2131429505;

    public static int billpayments_retry_button_primary = 2131429506;

    public static int billpayments_retry_button_secondary = 2131429507;

    public static int billpayments_retry_buttons_layout = 2131429508;

    public static int billpayments_retry_description = 2131429509;

    public static int billpayments_retry_image = 2131429510;

    public static int billpayments_retry_label = 2131429511;

    public static int billpayments_schedule_additional_info_container = 2131429512;

    public static int billpayments_schedule_additional_info_item = 2131429513;

    public static int billpayments_schedule_additional_info_item_value = 2131429514;

    public static int billpayments_schedule_additional_title = 2131429515;

    public static int billpayments_schedule_amount_container = 2131429516;

    public static int billpayments_schedule_andes_thumbnail = 2131429517;

    public static int billpayments_schedule_badge_pill = 2131429518;

    public static int billpayments_schedule_beneficiary = 2131429519;

    public static int billpayments_schedule_bottom_line = 2131429520;

    public static int billpayments_schedule_btn_cancel = 2131429521;

    public static int billpayments_schedule_btn_pay = 2131429522;

    public static int billpayments_schedule_btn_receipt = 2131429523;

    public static int billpayments_schedule_calendar_description = 2131429524;

    public static int billpayments_schedule_calendar_label = 2131429525;

    public static int billpayments_schedule_calendar_title = 2131429526;

    public static int billpayments_schedule_cancel_close = 2131429527;

    public static int billpayments_schedule_cancel_header = 2131429528;

    public static int billpayments_schedule_cancel_icon = 2131429529;

    public static int billpayments_schedule_cancel_title = 2131429530;

    public static int billpayments_schedule_container = 2131429531;

    public static int billpayments_schedule_container_detail = 2131429532;

    public static int billpayments_schedule_detail_container = 2131429533;

    public static int billpayments_schedule_ftu_back = 2131429534;

    public static int billpayments_schedule_image = 2131429535;

    public static int billpayments_schedule_info_container = 2131429536;

    public static int billpayments_schedule_line_additional = 2131429537;

    public static int billpayments_schedule_message = 2131429538;

    public static int billpayments_schedule_payment_calendar = 2131429539;

    public static int billpayments_schedule_primary_button = 2131429540;

    public static int billpayments_schedule_secondary_button = 2131429541;

    public static int billpayments_schedule_success_description_card = 2131429542;

    public static int billpayments_schedule_success_icon_card = 2131429543;

    public static int billpayments_schedule_success_icon_cards = 2131429544;

    public static int billpayments_schedule_success_title_card = 2131429545;

    public static int billpayments_schedule_tertiary_button = 2131429546;

    public static int billpayments_schedule_top_line = 2131429547;

    public static int billpayments_scroll_container = 2131429548;

    public static int billpayments_scrollview = 2131429549;

    public static int billpayments_search_entities_shadow = 2131429550;

    public static int billpayments_search_view_andes_search_box = 2131429551;

    public static int billpayments_search_view_main_container = 2131429552;

    public static int billpayments_search_view_primary_button = 2131429553;

    public static int billpayments_search_view_secondary_button = 2131429554;

    public static int billpayments_search_view_title = 2131429555;

    public static int billpayments_search_view_trailing_container = 2131429556;

    public static int billpayments_searchbox = 2131429557;

    public static int billpayments_searchview_iv_back = 2131429558;

    public static int billpayments_searchview_iv_faq = 2131429559;

    public static int billpayments_segments_list_spinner = 2131429560;

    /**
     * Spelled shedule, these four fields sort after billpayments_segments_list_spinner, because
     * 'c' comes before 'h'. That keeps them apart from the billpayments_schedule_ group, which
     * runs from 2131429512 to 2131429547. A lookup by the schedule_ prefix will not find them.
     */
    public static int billpayments_shedule_amount_title = 2131429561;

    public static int billpayments_shedule_amount_value = 2131429562;

    public static int billpayments_shedule_cancel_btn_back = 2131429563;

    public static int billpayments_shedule_cancel_btn_pay = 2131429564;

    public static int billpayments_space = 2131429565;

    public static int billpayments_textview2 = 2131429566;

    public static int billpayments_tv_label_required_data_help = 2131429567;

    public static int billpayments_tv_title_required_data_help = 2131429568;

    public static int billpayments_unified_compose_view = 2131429569;

    public static int billpayments_unified_scanner_bottom_sheet = 2131429570;

    public static int billpayments_unified_scanner_view = 2131429571;

    public static int billpayments_vehicular_debit_guideline = 2131429572;

    /**
     * This prefix and the three on the next fields differ from billpayments_. ASCII order
     * therefore places them after billpayments_vehicular_debit_guideline (2131429572). They can be
     * referenced only by these exact spellings.
     */
    public static int billpaymentss_unified_scanner_botttomsheet_guideline = 2131429573;

    public static int billpaymetns_recyclerView_container_home_buttons = 2131429574;

    public static int billpaymetns_recyclerView_container_home_buttons_wrapper = 2131429575;

    public static int bilpayments_generic_card_circle = 2131429576;

    public static int bilpayments_generic_card_right_button = 2131429577;

    public static int black = 2131429578;

    public static int blank_modal_carousel = 2131429579;

    public static int blocking = 2131429580;

    /**
     * Numbering has gaps. For example, blocking is 2131429580 and this field is 2131429582. An ID
     * therefore cannot be worked out from a neighbouring field by adding 1; only the stored value
     * identifies a view.
     */
    public static int blueCircle = 2131429582;

    public static int blur_image = 2131429586;

    public static int body = 2131429588;

    public static int bodyErrorContainer = 2131429591;

    public static int bodyErrorDescriptionDivider = 2131429592;

    public static int bodyL = 2131429593;

    public static int bodyM = 2131429594;

    public static int bodyS = 2131429595;

    public static int bodyXs = 2131429598;

    public static int bold = 2131429612;

    public static int bottom = 2131429621;

    /**
     * Names with an uppercase letter after "bottom" sort before those with '_' after it, since 'A'
     * to 'Z' (65 to 90) come before '_' (95). So bottomView is 2131429647 and
     * bottom_card_top_guideline directly follows at 2131429648.
     */
    public static int bottomButton = 2131429624;

    public static int bottomColorView = 2131429625;

    public static int bottomLayout = 2131429629;

    public static int bottomLeft = 2131429630;

    public static int bottomRight = 2131429632;

    public static int bottomSheetList = 2131429639;

    public static int bottomSheetListFooter = 2131429640;

    public static int bottomSheetListFooterImage = 2131429641;

    public static int bottomSheetListFooterLabel = 2131429642;

    public static int bottomSheetListImage = 2131429643;

    public static int bottomSheetListLabel = 2131429644;

    public static int bottomView = 2131429647;

    public static int bottom_card_top_guideline = 2131429648;

    public static int bottom_container = 2131429649;

    public static int bottom_description = 2131429650;

    public static int bottom_description_background = 2131429651;

    public static int bottom_description_container = 2131429652;

    public static int bottom_description_shadow = 2131429653;

    public static int bottom_horizontal_guideline = 2131429656;

    public static int bottom_info_component = 2131429657;

    public static int bottom_info_container = 2131429658;

    public static int bottom_info_linkable = 2131429659;

    public static int bottom_logo_guideline = 2131429660;

    public static int bottom_sheet = 2131429663;

    public static int bottom_sheet_footer = 2131429691;

    public static int bottom_sheet_header_linear = 2131429692;

    public static int bottom_sheet_parent = 2131429697;

    public static int bottom_sheet_title_coupon = 2131429714;

    public static int bottom_space = 2131429717;

    public static int bottom_text = 2131429718;

    public static int bottom_to_top = 2131429719;

    public static int bottomsheet = 2131429721;

    public static int bounce = 2131429722;

    public static int boxSelectorItem = 2131429727;

    public static int brand_v3_price_amount = 2131429733;

    public static int browser_actions_header_text = 2131429737;

    public static int browser_actions_menu_item_icon = 2131429738;

    public static int browser_actions_menu_item_text = 2131429739;

    public static int browser_actions_menu_items = 2131429740;

    public static int browser_actions_menu_view = 2131429741;

    /**
     * btContinue, btPay and btTokenize come before the btn fields because 'C', 'P' and 'T' are
     * below 'n' (110). A search that starts from the btn names will miss these three.
     */
    public static int btContinue = 2131429760;

    public static int btPay = 2131429765;

    public static int btTokenize = 2131429773;

    public static int btnActivate = 2131429776;

    public static int btnClose = 2131429780;

    public static int btnCloseGroup = 2131429781;

    public static int btnNotNow = 2131429794;

    public static int btnOpenVideo = 2131429795;

    public static int btn_change_method = 2131429800;

    public static int btn_click_area = 2131429802;

    public static int btn_close_required_data_help = 2131429805;

    public static int btn_continue = 2131429807;

    public static int btn_enable_permission = 2131429811;

    public static int btn_toggle_audio = 2131429829;

    public static int btns = 2131429835;

    public static int businessComponents = 2131429852;

    public static int button = 2131429855;

    public static int buttonContainer = 2131429863;

    public static int buttonHelp = 2131429865;

    public static int buttonPanel = 2131429870;

    public static int buttonProgress = 2131429871;

    public static int buttonSendBarcode = 2131429875;

    public static int buttonViewConstraintLayout = 2131429881;

    public static int button_container = 2131429892;

    public static int button_copy = 2131429894;

    public static int button_divider = 2131429896;

    public static int button_flow_info = 2131429899;

    public static int button_footer_empty_state = 2131429900;

    public static int button_footer_empty_state_divider = 2131429901;

    public static int button_group_container = 2131429903;

    public static int button_scanner = 2131429922;

    public static int button_select = 2131429924;

    public static int button_test = 2131429929;

    public static int buttonlist_disclosure = 2131429931;

    public static int buttonlist_icon = 2131429932;

    public static int buttons_barrier = 2131429934;

    public static int calendarView = 2131429962;

    public static int callMeasure = 2131429964;

    public static int cameraXGraphicOverlay = 2131429969;

    public static int cameraXPreview = 2131429970;

    public static int cancelButton = 2131429971;

    public static int cancel_action = 2131429976;

    public static int cancel_button = 2131429978;

    public static int card = 2131429998;

    public static int cardButtonsRow = 2131430005;

    public static int cardButtonsRowVertical = 2131430006;

    public static int cardCarouselImage = 2131430007;

    public static int cardContainer = 2131430008;

    public static int cardDrawer = 2131430013;

    public static int cardFirstButton = 2131430019;

    public static int cardFormInputField = 2131430020;

    public static int cardFormLabelInputField = 2131430021;

    public static int cardHighlightedRow = 2131430025;

    public static int cardReadTitle = 2131430045;

    public static int cardSecondButton = 2131430054;

    public static int cardView_with_card = 2131430065;

    public static int cardWidgetLeftChevron = 2131430066;

    public static int cardWidgetRightChevron = 2131430067;

    public static int card_additional_information_container = 2131430070;

    public static int card_animation = 2131430071;

    public static int card_animation_background = 2131430072;

    public static int card_cc_tag = 2131430078;

    public static int card_container = 2131430079;

    public static int card_divider = 2131430083;

    public static int card_drawer = 2131430084;

    public static int card_drawer_back_container = 2131430085;

    public static int card_drawer_bottom_description = 2131430086;

    public static int card_drawer_bottom_description_shadow = 2131430087;

    public static int card_drawer_bottom_label = 2131430088;

    public static int card_drawer_bottom_right_container_text = 2131430089;

    public static int card_drawer_card_number = 2131430090;

    public static int card_drawer_card_number_container = 2131430091;

    public static int card_drawer_center_container_background = 2131430092;

    public static int card_drawer_center_container_center = 2131430093;

    public static int card_drawer_center_container_foreground = 2131430094;

    public static int card_drawer_center_container_layout = 2131430095;

    public static int card_drawer_circle_cvv = 2131430096;

    public static int card_drawer_container_bottom_label = 2131430097;

    public static int card_drawer_front_container = 2131430098;

    public static int card_drawer_front_guideline_card_number_top = 2131430099;

    public static int card_drawer_full_art_background = 2131430100;

    public static int card_drawer_full_background = 2131430101;

    public static int card_drawer_generic_back = 2131430102;

    public static int card_drawer_generic_front = 2131430103;

    public static int card_drawer_generic_text_container_text = 2131430104;

    public static int card_drawer_shimmer_background_view = 2131430105;

    public static int card_drawer_shimmer_container = 2131430106;

    public static int card_drawer_shimmer_view = 2131430107;

    public static int card_drawer_shimmer_view_container = 2131430108;

    public static int card_drawer_switch = 2131430109;

    public static int card_drawer_switch_container = 2131430110;

    public static int card_form_loading_progress = 2131430115;

    public static int card_form_pb_loading = 2131430116;

    public static int card_form_tte_loading = 2131430117;

    public static int card_form_web = 2131430118;

    public static int card_frame_bounds = 2131430119;

    public static int card_header_back = 2131430120;

    public static int card_header_back_guideline_band = 2131430121;

    public static int card_header_back_guideline_cvv = 2131430122;

    public static int card_header_back_guideline_cvv_band = 2131430123;

    public static int card_header_back_guideline_left = 2131430124;

    public static int card_header_back_guideline_right = 2131430125;

    public static int card_header_front = 2131430126;

    public static int card_header_front_guideline_bottom = 2131430127;

    public static int card_header_front_guideline_card_logo_top = 2131430128;

    public static int card_header_front_guideline_cvv = 2131430129;

    public static int card_header_front_guideline_end_safezone = 2131430130;

    public static int card_header_front_guideline_issuer_logo = 2131430131;

    public static int card_header_front_guideline_left = 2131430132;

    public static int card_header_front_guideline_right = 2131430133;

    public static int card_header_front_guideline_safe_zone_card_logo_bottom = 2131430134;

    public static int card_header_front_guideline_safe_zone_card_logo_top = 2131430135;

    public static int card_header_front_guideline_safezone = 2131430136;

    public static int card_header_front_guideline_top = 2131430137;

    public static int card_header_front_guideline_vertical_center = 2131430138;

    public static int card_item = 2131430150;

    public static int card_label_andes_style = 2131430153;

    public static int card_list_challenge_footer = 2131430159;

    public static int card_logo = 2131430168;

    public static int card_status_container = 2131430200;

    public static int card_tag = 2131430203;

    public static int card_tag_bottom_container = 2131430204;

    public static int card_tag_bottom_helper = 2131430205;

    public static int card_tag_bottom_left_icon = 2131430206;

    public static int card_tag_bottom_text = 2131430207;

    public static int card_tag_container = 2131430208;

    public static int card_view = 2131430214;

    /**
     * cardformNestedscrollview (2131430221) comes after card_view (2131430214), because 'f' (102)
     * is above '_' (95). All card_ names therefore come before every cardform name.
     */
    public static int cardformNestedscrollview = 2131430221;

    public static int cardform_cvv_help = 2131430222;

    public static int cardform_cvv_help_imageview = 2131430223;

    public static int cardform_cvv_help_layout = 2131430224;

    public static int cardform_cvv_help_title = 2131430225;

    public static int cardsContainer = 2131430234;

    public static int cards_bookmark_component = 2131430237;

    public static int cards_cell_overlay_image = 2131430238;

    public static int cards_checkbox_bookmark = 2131430239;

    public static int cards_container_deals = 2131430240;

    public static int cards_container_installments = 2131430241;

    public static int cards_container_price = 2131430242;

    public static int cards_image_view_container = 2131430251;

    public static int cards_info_rebate = 2131430252;

    public static int cards_label_cross_outed = 2131430253;

    public static int cards_label_discount_text = 2131430254;

    public static int cards_label_discount_value = 2131430255;

    public static int cards_label_from = 2131430256;

    public static int cards_label_original_price = 2131430257;

    public static int cards_label_subtitle = 2131430258;

    public static int cards_main_container = 2131430260;

    public static int cards_main_container_components = 2131430261;

    public static int cards_picture_gallery_mode = 2131430262;

    public static int cards_picture_grid_mode = 2131430263;

    public static int cards_picture_list_mode = 2131430264;

    public static int cards_tag_rebate = 2131430265;

    public static int caret_horizontal = 2131430267;

    public static int caret_vertical = 2131430268;

    public static int carousel = 2131430269;

    public static int carouselCardImageShimmerLayout = 2131430270;

    public static int carouselCardsTitle = 2131430271;

    public static int carouselCardsViewPager = 2131430272;

    public static int carousel_container = 2131430279;

    public static int carousel_view_include = 2131430290;

    public static int carryVelocity = 2131430292;

    /**
     * categoryLabel is 2131430617, while carryVelocity just above is 2131430292, a gap of 325. A
     * value's position in the file says nothing about how far it lies from its neighbours.
     */
    public static int categoryLabel = 2131430617;

    public static int caution = 2131430627;

    public static int center = 2131430646;

    public static int centerAlign = 2131430647;

    public static int centerCrop = 2131430650;

    public static int centerInside = 2131430651;

    public static int centerView = 2131430652;

    public static int center_crop_scale_type = 2131430654;

    public static int center_horizontal = 2131430656;

    public static int center_pin = 2131430657;

    public static int center_vertical = 2131430658;

    public static int centered = 2131430659;

    public static int chain = 2131430660;

    public static int chain2 = 2131430661;

    public static int challenge_activity_container = 2131430666;

    public static int charging = 2131430683;

    public static int checkMarkImageView = 2131430697;

    public static int check_box = 2131430698;

    public static int checkbox = 2131430702;

    public static int checkboxText = 2131430706;

    public static int checkbox_description = 2131430709;

    public static int checkbox_item_selected = 2131430710;

    public static int checkbox_list_container = 2131430711;

    public static int checkbox_text = 2131430713;

    public static int checked = 2131430714;

    public static int chevron = 2131430724;

    public static int chevron_button = 2131430730;

    /**
     * chip is 2131430828, which is 98 above chevron_button's 2131430730. chip1, chip2 and chip3
     * follow at 2131430829 to 2131430831, because a name that is a prefix of another sorts first.
     * The same rule puts chain at 2131430660 and chain2 at 2131430661.
     */
    public static int chip = 2131430828;

    public static int chip1 = 2131430829;

    public static int chip2 = 2131430830;

    public static int chip3 = 2131430831;

    public static int chipBackground = 2131430832;

    public static int chipSpinner = 2131430833;

    public static int chipView = 2131430834;

    public static int chip_card_view = 2131430835;

    public static int chip_group = 2131430838;

    public static int chip_view_text = 2131430841;

    public static int cho_am_crypto = 2131430843;

    public static int cho_am_default_overlay = 2131430844;

    public static int cho_am_hybrid_overlay = 2131430845;

    public static int cho_card_arrow = 2131430846;

    public static int cho_card_bottom_left_container = 2131430847;

    public static int cho_card_bottom_right_container = 2131430848;

    public static int cho_card_center_container = 2131430849;

    public static int cho_card_code_back = 2131430850;

    public static int cho_card_code_back_container = 2131430851;

    public static int cho_card_code_front = 2131430852;

    public static int cho_card_code_front_red_circle = 2131430853;

    public static int cho_card_fillet_front = 2131430854;

    public static int cho_card_gradient_back = 2131430855;

    public static int cho_card_gradient_front = 2131430856;

    public static int cho_card_image_back = 2131430857;

    public static int cho_card_image_back_reveal = 2131430858;

    public static int cho_card_image_front = 2131430859;

    public static int cho_card_image_front_reveal = 2131430860;

    public static int cho_card_issuer = 2131430861;

    public static int cho_card_logo = 2131430862;

    public static int cho_card_overlay = 2131430863;
}
