package com.quanerex.android.singleplayer.billpayments;

// Holds view identifiers for the bill payments screens.
public final class BillPaymentsViewIds {

    /**
     * Every field here is public, static and not final, so none is a compile-time constant. Other
     * classes read the value when the field is read, not a copy fixed when they were built. The
     * fields cannot be case labels in a switch, so compare them with if/else. Any code can also
     * assign to them.
     */
    public static int billpaymentsContainerHeader = 2131429104;

    public static int billpaymentsContainerLabel = 2131429105;

    public static int billpaymentsContainerLayout = 2131429106;

    public static int billpaymentsContainerSubLabel = 2131429107;

    public static int billpaymentsCustomAndesCarousel = 2131429108;

    public static int billpaymentsCustomCarouselBulletsLayout = 2131429109;

    public static int billpaymentsCustomCarouselLabel = 2131429110;

    public static int billpaymentsDateSelectionAndesDatePicker = 2131429111;

    public static int billpaymentsDateSelectionButton = 2131429112;

    public static int billpaymentsDateSelectionConstraintLayout = 2131429113;

    public static int billpaymentsDateSelectionDescription = 2131429114;

    public static int billpaymentsDateSelectionMainLayout = 2131429115;

    public static int billpaymentsDateSelectionTitle = 2131429116;

    /**
     * The DeleteDebtsItem ids and the GenericItem ids further down are separate values even where
     * the name endings match. For example, billpaymentsDeleteDebtsItemInfoBadgeDot is 2131429119
     * and billpaymentsGenericItemInfoBadgeDot is 2131429153. Passing one where the other is meant
     * targets a different view.
     */
    public static int billpaymentsDeleteDebtsItemAmount = 2131429117;

    public static int billpaymentsDeleteDebtsItemImage = 2131429118;

    public static int billpaymentsDeleteDebtsItemInfoBadgeDot = 2131429119;

    public static int billpaymentsDeleteDebtsItemLabel = 2131429120;

    public static int billpaymentsDeleteDebtsItemLayout = 2131429121;

    public static int billpaymentsDeleteDebtsRadiobutton = 2131429122;

    public static int billpaymentsDeleteItemInfo = 2131429123;

    public static int billpaymentsEmptyFallbackImage = 2131429124;

    public static int billpaymentsEmptyFallbackSubTitle = 2131429125;

    public static int billpaymentsEmptyFallbackTitle = 2131429126;

    public static int billpaymentsExpandedListErrorLayout = 2131429127;

    public static int billpaymentsExpandedListLoadingLayout = 2131429128;

    public static int billpaymentsExtraParameterDivider = 2131429129;

    public static int billpaymentsExtraParameterLabel = 2131429130;

    public static int billpaymentsExtraParameterValue = 2131429131;

    public static int billpaymentsFilterBottomLayout = 2131429132;

    public static int billpaymentsFilterCounter = 2131429133;

    public static int billpaymentsFilterHeader = 2131429134;

    public static int billpaymentsFilterMainLayout = 2131429135;

    public static int billpaymentsFooterButton = 2131429136;

    public static int billpaymentsFooterButtonImage = 2131429137;

    public static int billpaymentsFooterButtonLabel = 2131429138;

    public static int billpaymentsFormFieldBodyLayout = 2131429139;

    public static int billpaymentsFormFieldHeaderIcon = 2131429140;

    public static int billpaymentsFormFieldHeaderLayout = 2131429141;

    public static int billpaymentsFormFieldHeaderTitle = 2131429142;

    public static int billpaymentsFormFieldHeaderValues = 2131429143;

    public static int billpaymentsFtuComponentButton = 2131429144;

    public static int billpaymentsFtuComponentDescription = 2131429145;

    public static int billpaymentsFtuComponentFooter = 2131429146;

    public static int billpaymentsFtuComponentImage = 2131429147;

    public static int billpaymentsFtuComponentTitle = 2131429148;

    public static int billpaymentsGenericItemAmount = 2131429149;

    public static int billpaymentsGenericItemAndesThumbnail = 2131429150;

    public static int billpaymentsGenericItemImage = 2131429151;

    public static int billpaymentsGenericItemInfo = 2131429152;

    public static int billpaymentsGenericItemInfoBadgeDot = 2131429153;

    public static int billpaymentsGenericItemInfoContainer = 2131429154;

    public static int billpaymentsGenericItemLabel = 2131429155;

    public static int billpaymentsGenericItemLayout = 2131429156;

    public static int billpaymentsGenericItemOptionLayout = 2131429157;

    public static int billpaymentsGenericItemPay = 2131429158;

    public static int billpaymentsGenericItemRightImage = 2131429159;

    public static int billpaymentsGenericItemStatus = 2131429160;

    public static int billpaymentsHeaderDivider = 2131429161;

    public static int billpaymentsHeaderTab = 2131429162;

    public static int billpaymentsHistoryTabPanel = 2131429163;

    public static int billpaymentsHomeTabPanelButton = 2131429164;

    public static int billpaymentsHomeTabPanelEmptyFallback = 2131429165;

    public static int billpaymentsHomeTabPanelEmptyFilterFallback = 2131429166;

    public static int billpaymentsHomeTabPanelEmptyState = 2131429167;

    public static int billpaymentsHomeTabPanelLayout = 2131429168;

    public static int billpaymentsHomeTabPanelList = 2131429169;

    public static int billpaymentsHomeTabPanelSearchBar = 2131429170;

    public static int billpaymentsHomeTabPanelSearchBarConstraint = 2131429171;

    public static int billpaymentsHorizontalButtonAndesThumbnail = 2131429172;

    public static int billpaymentsHorizontalButtonImage = 2131429173;

    public static int billpaymentsHorizontalButtonImageBadge = 2131429174;

    public static int billpaymentsHorizontalButtonLabel = 2131429175;

    public static int billpaymentsHubPaymentsNewMainLayout = 2131429176;

    public static int billpaymentsImageContainer = 2131429177;

    public static int billpaymentsImageView = 2131429178;

    public static int billpaymentsNewHomeButtonLayout = 2131429179;

    public static int billpaymentsNewHomeLayout = 2131429180;

    public static int billpaymentsNewHomeScroll = 2131429181;

    public static int billpaymentsRangeCalendarFrameLayout = 2131429182;

    public static int billpaymentsRightCheckBox = 2131429183;

    public static int billpaymentsRightCheckBoxLabel = 2131429184;

    public static int billpaymentsRightRadioButton = 2131429185;

    public static int billpaymentsRightRadioButtonContainer = 2131429186;

    public static int billpaymentsRightRadioButtonLabel = 2131429187;

    public static int billpaymentsRootLayout = 2131429188;

    public static int billpaymentsRowMessageImage = 2131429189;

    public static int billpaymentsRowMessageImageBody = 2131429190;

    public static int billpaymentsRowMessageLabel = 2131429191;

    public static int billpaymentsScannerButtonContainer = 2131429192;

    public static int billpaymentsScannerLeftButton = 2131429193;

    public static int billpaymentsScannerRightButton = 2131429194;

    public static int billpaymentsScrollview = 2131429195;

    public static int billpaymentsSearchBarHeaderLayout = 2131429196;

    public static int billpaymentsSearchBarIconsLayout = 2131429197;

    public static int billpaymentsSearchBarIconsTrash = 2131429198;

    public static int billpaymentsSearchFilters = 2131429199;

    public static int billpaymentsSearchIcon = 2131429200;

    public static int billpaymentsSearchText = 2131429201;

    public static int billpaymentsSelectFlowCardAndesBadgePill = 2131429202;

    public static int billpaymentsSelectFlowCardDescription = 2131429203;

    public static int billpaymentsSelectFlowCardFooter = 2131429204;

    public static int billpaymentsSelectFlowCardImage = 2131429205;

    public static int billpaymentsSelectFlowCardTitle = 2131429206;

    public static int billpaymentsTotalItemsFiltered = 2131429207;

    public static int billpaymentsTotalItemsFilteredContainer = 2131429208;

    public static int billpaymentsTotalItemsFilteredResults = 2131429209;

    public static int billpaymentsViewPager = 2131429210;

    /**
     * This is where the camelCase names end and the snake_case names begin. An uppercase letter
     * sorts before '_', which puts every camelCase name first. The run is unbroken across the
     * switch: billpaymentsViewPager holds 2131429210 and this field holds 2131429211. The run has
     * no gaps, so a new id placed between two existing names cannot keep both the sorted order and
     * the one-apart values unless every later value is shifted up.
     */
    public static int billpayments_accordion_group_container = 2131429211;

    public static int billpayments_accordion_group_divider = 2131429212;

    public static int billpayments_accordion_group_guideline = 2131429213;

    public static int billpayments_accordion_group_image = 2131429214;

    public static int billpayments_accordion_group_list = 2131429215;

    public static int billpayments_accordion_group_title = 2131429216;

    public static int billpayments_accordion_item_subtitle = 2131429217;

    public static int billpayments_accordion_item_title = 2131429218;

    public static int billpayments_activity_barcode_scanner_container = 2131429219;

    public static int billpayments_activity_ftu_mlb_bullets_itens = 2131429220;

    public static int billpayments_activity_new_custom_search_view = 2131429221;

    public static int billpayments_activity_new_search_circle = 2131429222;

    public static int billpayments_activity_new_search_description = 2131429223;

    public static int billpayments_activity_new_search_item_image = 2131429224;

    public static int billpayments_activity_new_search_item_title = 2131429225;

    public static int billpayments_activity_new_search_items = 2131429226;

    public static int billpayments_activity_new_search_list_segments = 2131429227;

    public static int billpayments_activity_new_search_recycler_title = 2131429228;

    public static int billpayments_activity_new_search_scroll_container = 2131429229;

    public static int billpayments_activity_new_search_segments_list_spinner = 2131429230;

    public static int billpayments_activity_new_search_title = 2131429231;

    public static int billpayments_activity_unified_container = 2131429232;

    public static int billpayments_activity_unified_scanner_container = 2131429233;

    public static int billpayments_adhesion_selector_description = 2131429234;

    public static int billpayments_adhesion_selector_label = 2131429235;

    public static int billpayments_amount_info_amount = 2131429236;

    public static int billpayments_amount_info_list_container = 2131429237;

    public static int billpayments_amount_info_title = 2131429238;

    public static int billpayments_amount_text = 2131429239;

    public static int billpayments_andes_list_view_container = 2131429240;

    public static int billpayments_aut_pix_ryc_webview_container = 2131429241;

    public static int billpayments_barcode_scanner_compose_view = 2131429242;

    public static int billpayments_barcode_scanner_deeplink_btn = 2131429243;

    public static int billpayments_barcode_scanner_view = 2131429244;

    /**
     * This field and billpayments_imageview_back share an ending but hold different values
     * (2131429245 and 2131429425), so they are not interchangeable.
     */
    public static int billpayments_billconfigurator_imageview_back = 2131429245;

    public static int billpayments_billpayments_home_four_buttons_btn_more_image = 2131429246;

    public static int billpayments_billpayments_home_four_buttons_item_image = 2131429247;

    public static int billpayments_billpayments_home_four_inner_buttons_item_image = 2131429248;

    public static int billpayments_btn_help = 2131429249;

    public static int billpayments_bullets = 2131429250;

    public static int billpayments_button_faq = 2131429251;

    public static int billpayments_button_item = 2131429252;

    public static int billpayments_cardview = 2131429253;

    public static int billpayments_carousel_item_close_option = 2131429254;

    public static int billpayments_carousel_item_image = 2131429255;

    public static int billpayments_carousel_item_title = 2131429256;

    public static int billpayments_carousel_section_andes_carousel = 2131429257;

    public static int billpayments_carousel_section_andes_carousel_item_image = 2131429258;

    public static int billpayments_carousel_section_andes_carousel_item_label = 2131429259;

    public static int billpayments_chooser_screen_arrow_back = 2131429260;

    public static int billpayments_chooser_screen_constraintlayout4 = 2131429261;

    public static int billpayments_chooser_screen_detail_container = 2131429262;

    public static int billpayments_chooser_screen_detail_description = 2131429263;

    public static int billpayments_chooser_screen_detail_image = 2131429264;

    public static int billpayments_chooser_screen_detail_title = 2131429265;

    public static int billpayments_chooser_screen_faq = 2131429266;

    public static int billpayments_chooser_screen_label_screen = 2131429267;

    public static int billpayments_chooser_screen_list_container = 2131429268;

    public static int billpayments_chooser_screen_message = 2131429269;

    public static int billpayments_chooser_screen_title_screen = 2131429270;

    public static int billpayments_clipboard_container = 2131429271;

    public static int billpayments_clipboard_image = 2131429272;

    public static int billpayments_clipboard_primary_button = 2131429273;

    public static int billpayments_clipboard_primary_button_text = 2131429274;

    public static int billpayments_clipboard_secondary_button = 2131429275;

    public static int billpayments_clipboard_secondary_button_text = 2131429276;

    public static int billpayments_clipboard_text = 2131429277;

    public static int billpayments_column_dual_text = 2131429278;

    public static int billpayments_confirmation_detail_container = 2131429279;

    public static int billpayments_confirmation_screen_button_primary = 2131429280;

    public static int billpayments_confirmation_screen_button_secondary = 2131429281;

    public static int billpayments_confirmation_screen_buttons_layout = 2131429282;

    public static int billpayments_confirmation_screen_description = 2131429283;

    public static int billpayments_confirmation_screen_image = 2131429284;

    public static int billpayments_confirmation_screen_label = 2131429285;

    public static int billpayments_congrats_button = 2131429286;

    public static int billpayments_congrats_close_button = 2131429287;

    public static int billpayments_congrats_description = 2131429288;

    public static int billpayments_congrats_header_container = 2131429289;

    public static int billpayments_congrats_header_icon = 2131429290;

    public static int billpayments_congrats_header_title = 2131429291;

    /**
     * The trailing digit is only part of the name. These three fields hold 2131429292, 2131429293
     * and 2131429294 because they sort next to each other, not because of the digit.
     */
    public static int billpayments_constraintlayout = 2131429292;

    public static int billpayments_constraintlayout2 = 2131429293;

    public static int billpayments_constraintlayout3 = 2131429294;

    public static int billpayments_constraintlayout_container = 2131429295;

    public static int billpayments_container_payment = 2131429296;

    public static int billpayments_contingency_button_primary = 2131429297;

    public static int billpayments_contingency_button_secondary = 2131429298;

    public static int billpayments_contingency_button_tertiary = 2131429299;

    public static int billpayments_contingency_buttons_layout = 2131429300;

    public static int billpayments_contingency_description = 2131429301;

    public static int billpayments_contingency_image = 2131429302;

    public static int billpayments_contingency_label = 2131429303;

    public static int billpayments_custom_andes_list_view = 2131429304;

    public static int billpayments_custom_footer_andes_list_divider = 2131429305;

    public static int billpayments_custom_footer_andes_list_image = 2131429306;

    public static int billpayments_custom_footer_andes_list_pill = 2131429307;

    public static int billpayments_custom_footer_andes_list_title = 2131429308;

    public static int billpayments_custom_header_andes_list_guideline = 2131429309;

    public static int billpayments_custom_header_andes_list_pill = 2131429310;

    public static int billpayments_custom_header_andes_list_title = 2131429311;

    public static int billpayments_custom_search_view = 2131429312;

    public static int billpayments_debit_detail_row_description = 2131429313;

    public static int billpayments_debit_detail_row_title = 2131429314;

    public static int billpayments_debit_list_container = 2131429315;

    public static int billpayments_debit_list_main = 2131429316;

    /**
     * The debts_* ids and the delete_debts_* ids below are separate sets. For example,
     * billpayments_debts_button_cancel is 2131429318 and billpayments_delete_debts_button_cancel
     * is 2131429323. Code written against one set does not find views tagged with the other.
     */
    public static int billpayments_debts_bottom_line = 2131429317;

    public static int billpayments_debts_button_cancel = 2131429318;

    public static int billpayments_debts_button_container = 2131429319;

    public static int billpayments_debts_button_delete = 2131429320;

    public static int billpayments_debts_container = 2131429321;

    public static int billpayments_debts_top_line = 2131429322;

    public static int billpayments_delete_debts_button_cancel = 2131429323;

    public static int billpayments_delete_debts_button_container = 2131429324;

    public static int billpayments_delete_debts_button_delete = 2131429325;

    public static int billpayments_delete_debts_container = 2131429326;

    public static int billpayments_detail_badge_icon = 2131429327;

    /**
     * The primary, secondary and tertiary buttons on each screen have ids of their own. This one
     * is 2131429328, while billpayments_detail_confirmation_btn_primary is 2131429332, and the
     * info, contingency and empty-state screens each carry further separate values.
     */
    public static int billpayments_detail_btn_primary = 2131429328;

    public static int billpayments_detail_btn_secondary = 2131429329;

    public static int billpayments_detail_btn_tertiary = 2131429330;

    public static int billpayments_detail_confirmation_btn = 2131429331;

    public static int billpayments_detail_confirmation_btn_primary = 2131429332;

    public static int billpayments_detail_confirmation_card_container = 2131429333;

    public static int billpayments_detail_confirmation_card_inner_container = 2131429334;

    public static int billpayments_detail_confirmation_message = 2131429335;

    public static int billpayments_detail_description = 2131429336;

    public static int billpayments_details_column_label_item = 2131429337;

    public static int billpayments_details_colums_label_value_item = 2131429338;

    public static int billpayments_details_row_container = 2131429339;

    public static int billpayments_details_row_container_layout = 2131429340;

    public static int billpayments_details_row_data = 2131429341;

    public static int billpayments_details_row_data_right = 2131429342;

    public static int billpayments_details_row_icon = 2131429343;

    public static int billpayments_details_row_label = 2131429344;

    /**
     * The five divider fields hold five consecutive ids, 2131429345 to 2131429349. A layout using
     * more than one divider needs the matching distinct field for each.
     */
    public static int billpayments_divider = 2131429345;

    public static int billpayments_divider2 = 2131429346;

    public static int billpayments_divider3 = 2131429347;

    public static int billpayments_divider4 = 2131429348;

    public static int billpayments_divider5 = 2131429349;

    public static int billpayments_empty_state_screen_button_primary = 2131429350;

    public static int billpayments_empty_state_screen_button_secondary = 2131429351;

    public static int billpayments_empty_state_screen_description = 2131429352;

    public static int billpayments_empty_state_screen_image = 2131429353;

    public static int billpayments_empty_state_screen_label = 2131429354;

    public static int billpayments_flex_button_container = 2131429355;

    public static int billpayments_fragment_card_container = 2131429356;

    public static int billpayments_fragment_card_divider = 2131429357;

    public static int billpayments_fragment_card_header_label = 2131429358;

    public static int billpayments_fragment_card_right_button = 2131429359;

    public static int billpayments_fragment_card_right_label = 2131429360;

    public static int billpayments_fragment_card_title_label = 2131429361;

    public static int billpayments_fragment_html_text = 2131429362;

    public static int billpayments_fragment_incentive = 2131429363;

    public static int billpayments_fragment_incentive_action = 2131429364;

    public static int billpayments_fragment_incentive_container = 2131429365;

    public static int billpayments_fragment_incentive_description = 2131429366;

    public static int billpayments_fragment_incentive_image = 2131429367;

    public static int billpayments_fragment_incentive_title = 2131429368;

    public static int billpayments_fragment_new_receipt_button_top = 2131429369;

    public static int billpayments_fragment_new_receipt_container = 2131429370;

    public static int billpayments_fragment_receipt_button_hyperlink = 2131429371;

    public static int billpayments_fragment_receipt_button_top = 2131429372;

    public static int billpayments_fragment_receipt_container = 2131429373;

    public static int billpayments_ftu_bullets_container = 2131429374;

    public static int billpayments_ftu_button_primary = 2131429375;

    public static int billpayments_ftu_button_secondary = 2131429376;

    public static int billpayments_ftu_close = 2131429377;

    public static int billpayments_ftu_info_image = 2131429378;

    public static int billpayments_ftu_info_text = 2131429379;

    public static int billpayments_ftu_mlb_bullet_item_icon = 2131429380;

    public static int billpayments_ftu_mlb_bullet_item_text = 2131429381;

    public static int billpayments_ftu_other_container = 2131429382;

    public static int billpayments_ftu_title = 2131429383;

    public static int billpayments_generic_alert_primary_button = 2131429384;

    public static int billpayments_generic_alert_secondary_button = 2131429385;

    public static int billpayments_generic_card_right_label = 2131429386;

    public static int billpayments_generic_detail_column_dual_text = 2131429387;

    public static int billpayments_generic_details_amount_text = 2131429388;

    public static int billpayments_generic_details_badge_pill = 2131429389;

    /**
     * The digit in a guideline name says nothing about its value or about which other guideline
     * fields exist. billpayments_guideline2 is 2131429391 and billpayments_guideline6 is the very
     * next value, 2131429392, because no field sorts between them.
     */
    public static int billpayments_guideline = 2131429390;

    public static int billpayments_guideline2 = 2131429391;

    public static int billpayments_guideline6 = 2131429392;

    public static int billpayments_header_card_description_container = 2131429393;

    public static int billpayments_header_container = 2131429394;

    public static int billpayments_header_debts_container = 2131429395;

    public static int billpayments_header_entities_search_title = 2131429396;

    public static int billpayments_header_list = 2131429397;

    public static int billpayments_header_title = 2131429398;

    public static int billpayments_home_carousel_bottom = 2131429399;

    public static int billpayments_home_carousel_middle = 2131429400;

    public static int billpayments_home_carousel_top = 2131429401;

    public static int billpayments_home_container = 2131429402;

    public static int billpayments_home_da_card = 2131429403;

    public static int billpayments_home_da_description = 2131429404;

    public static int billpayments_home_da_img = 2131429405;

    public static int billpayments_home_da_title = 2131429406;

    public static int billpayments_home_four_buttons_btn_more_title = 2131429407;

    public static int billpayments_home_four_buttons_circle = 2131429408;

    public static int billpayments_home_four_buttons_container_btn_more = 2131429409;

    public static int billpayments_home_four_buttons_item_badge = 2131429410;

    public static int billpayments_home_four_buttons_item_title = 2131429411;

    public static int billpayments_home_four_inner_buttons_circle = 2131429412;

    public static int billpayments_home_four_inner_buttons_container_items = 2131429413;

    public static int billpayments_home_four_inner_buttons_item_title = 2131429414;

    public static int billpayments_home_invoices_label = 2131429415;

    public static int billpayments_home_two_buttons_container = 2131429416;

    public static int billpayments_home_two_buttons_container_card = 2131429417;

    public static int billpayments_horizontal_categories_list = 2131429418;

    public static int billpayments_horizontal_categories_title = 2131429419;

    public static int billpayments_horizontal_item_andes_thumbnail = 2131429420;

    public static int billpayments_horizontal_item_container = 2131429421;

    public static int billpayments_horizontal_item_description = 2131429422;

    public static int billpayments_horizontal_line = 2131429423;

    public static int billpayments_image_required_data_help = 2131429424;

    public static int billpayments_imageview_back = 2131429425;

    public static int billpayments_info_button_primary = 2131429426;

    public static int billpayments_info_button_secondary = 2131429427;

    public static int billpayments_info_button_tertiary = 2131429428;

    public static int billpayments_info_error_handler_container = 2131429429;

    public static int billpayments_info_root_container = 2131429430;

    public static int billpayments_info_screen_body_container = 2131429431;

    public static int billpayments_info_screen_body_container_items = 2131429432;

    public static int billpayments_info_screen_button_container = 2131429433;

    public static int billpayments_info_screen_container = 2131429434;

    public static int billpayments_info_screen_description = 2131429435;

    public static int billpayments_info_screen_image = 2131429436;

    public static int billpayments_info_screen_label = 2131429437;

    public static int billpayments_input_section_description = 2131429438;

    public static int billpayments_input_section_input = 2131429439;

    public static int billpayments_invoices_list_container = 2131429440;

    public static int billpayments_invoices_menu_icon = 2131429441;

    public static int billpayments_invoices_menu_label = 2131429442;

    /**
     * This is the highest value in the class. The one-apart run ends here, and the next free
     * number after it is 2131429444.
     */
    public static int billpayments_invoices_menu_row = 2131429443;

}
