package com.quanerex.android.discounts.payers;

// Public static int constants that map view resource names to their generated resource ids.
public final class PayersViewIds {
    /**
     * The fields are static but not final, so they are not compile-time constants. Java rejects
     * them as switch case labels, so compare against them with if/else or equality checks instead.
     * Callers read the current value at run time rather than having it copied into their own code,
     * so any assignment to a field here is seen by every later reader.
     */
    public static int iconCtaTextView = 2131434093;
    /**
     * The values rise in step with the field names in sorted order, but they are not contiguous.
     * iconCtaTextView is 2131434093 and the next field, iconImageView, is 2131434097, a step of 4.
     * Treat each value as opaque and never derive one id from another by adding an offset.
     */
    public static int iconImageView = 2131434097;
    public static int iconLeftSegment = 2131434099;
    public static int iconSearch = 2131434101;
    /**
     * In this ordering, uppercase letters sort before the underscore. So iconSearch (2131434101)
     * comes before icon_background (2131434104), and each keeps its own value.
     */
    public static int icon_background = 2131434104;
    public static int icon_bottom_sheet = 2131434107;
    public static int icon_chevron = 2131434111;
    public static int icon_container = 2131434112;
    public static int icon_descriptor = 2131434113;
    public static int icon_group = 2131434116;
    public static int icon_only = 2131434123;
    public static int icon_pill = 2131434124;
    public static int icon_view = 2131434129;
    public static int icon_view_andes_dropdown_trigger_content = 2131434130;
    public static int identificationEditText = 2131434151;
    public static int identificationText = 2131434152;
    public static int idle = 2131434157;
    public static int ignore = 2131434159;
    public static int ignoreRequest = 2131434160;
    public static int illustration = 2131434161;
    public static int image = 2131434174;
    public static int imageSite = 2131434193;
    /**
     * imageView (2131434194) and image_view (2131434236) are separate ids despite the similar
     * names. A lookup with one never finds a view declared with the other.
     */
    public static int imageView = 2131434194;
    public static int image_circle = 2131434210;
    public static int image_container = 2131434212;
    public static int image_footer_arrow = 2131434214;
    public static int image_guideline = 2131434216;
    public static int image_header = 2131434217;
    public static int image_left_guideline = 2131434219;
    public static int image_product = 2131434222;
    public static int image_right_guideline = 2131434225;
    public static int image_ring_left_guideline = 2131434226;
    public static int image_ring_right_guideline = 2131434227;
    public static int image_skeleton_view = 2131434229;
    public static int image_square = 2131434230;
    public static int image_switcher = 2131434232;
    public static int image_view = 2131434236;
    public static int image_view_andes_dropdown_trigger_chevron = 2131434237;
    public static int image_view_list_item_icon = 2131434240;
    public static int img_fingerprint = 2131434272;
    public static int immediateStop = 2131434301;
    public static int in_app_browser_frame_layout_error = 2131434305;
    public static int include = 2131434332;
    public static int included = 2131434347;
    public static int included_progress = 2131434348;
    public static int indeterminate = 2131434351;
    public static int indicator = 2131434352;
    public static int info = 2131434354;
    public static int info_icon = 2131434369;
    public static int info_subtitle = 2131434372;
    public static int info_title = 2131434374;
    public static int informative = 2131434391;
    public static int input = 2131434411;
    public static int inputViewPager = 2131434420;
    public static int input_container = 2131434425;
    public static int input_form_radio_button = 2131434426;
    public static int inside_pricing_linear = 2131434502;
    public static int inspection_slot_table_set = 2131434503;
    public static int installments_container = 2131434517;
    public static int installments_header = 2131434519;
    public static int installments_header_experiment_container = 2131434520;
    public static int installments_onboard_emphasis_frame = 2131434522;
    public static int installments_recycler_view = 2131434523;
    /**
     * This block is contiguous. It runs from 2131434597 here to 2131434711 at
     * instore_ui_components_modal_selection_separator, which is 115 consecutive values for 115
     * fields. Code should still name each field rather than count from this one, because the rest
     * of the class has gaps.
     */
    public static int instore_ui_components_card_product_card_item_list_row_container = 2131434597;
    public static int instore_ui_components_card_product_large_badge = 2131434598;
    public static int instore_ui_components_card_product_large_container = 2131434599;
    public static int instore_ui_components_card_product_large_footer_container = 2131434600;
    public static int instore_ui_components_card_product_large_main_amount = 2131434601;
    public static int instore_ui_components_card_product_large_main_image = 2131434602;
    public static int instore_ui_components_card_product_large_main_pills_container = 2131434603;
    public static int instore_ui_components_card_product_large_main_text = 2131434604;
    public static int instore_ui_components_card_product_large_secondary_amount = 2131434605;
    public static int instore_ui_components_card_product_large_stepper = 2131434606;
    public static int instore_ui_components_card_product_small_badge = 2131434607;
    public static int instore_ui_components_card_product_small_container = 2131434608;
    public static int instore_ui_components_card_product_small_footer_container = 2131434609;
    public static int instore_ui_components_card_product_small_main_amount = 2131434610;
    public static int instore_ui_components_card_product_small_main_image = 2131434611;
    public static int instore_ui_components_card_product_small_main_pills_container = 2131434612;
    public static int instore_ui_components_card_product_small_main_text = 2131434613;
    public static int instore_ui_components_card_product_small_secondary_amount = 2131434614;
    public static int instore_ui_components_card_product_small_stepper = 2131434615;
    public static int instore_ui_components_carousel_view_header = 2131434616;
    public static int instore_ui_components_coreLinearlayout = 2131434617;
    public static int instore_ui_components_coreView = 2131434618;
    public static int instore_ui_components_core_accessory_secondary_text = 2131434619;
    public static int instore_ui_components_core_actions_caroursel_view = 2131434620;
    public static int instore_ui_components_core_actions_carousel_section = 2131434621;
    public static int instore_ui_components_core_amount_view_accessory_main_label = 2131434622;
    public static int instore_ui_components_core_amount_view_horizontal_barrier = 2131434623;
    public static int instore_ui_components_core_amount_view_left_accessory_label = 2131434624;
    public static int instore_ui_components_core_amount_view_left_secondary_label = 2131434625;
    public static int instore_ui_components_core_amount_view_main_label = 2131434626;
    public static int instore_ui_components_core_amount_view_main_top_label = 2131434627;
    public static int instore_ui_components_core_amount_view_right_accessory_label = 2131434628;
    public static int instore_ui_components_core_amount_view_right_secondary_label = 2131434629;
    public static int instore_ui_components_core_banner_tooltip_action_container = 2131434630;
    public static int instore_ui_components_core_banner_tooltip_close_button = 2131434631;
    public static int instore_ui_components_core_banner_tooltip_close_button_container = 2131434632;
    public static int instore_ui_components_core_banner_tooltip_icon = 2131434633;
    public static int instore_ui_components_core_banner_tooltip_main_description = 2131434634;
    public static int instore_ui_components_core_banner_tooltip_timer = 2131434635;
    public static int instore_ui_components_core_banner_tooltip_title = 2131434636;
    public static int instore_ui_components_core_banner_tooltip_view = 2131434637;
    public static int instore_ui_components_core_bottom_sheet_view_title_text_view = 2131434638;
    public static int instore_ui_components_core_card_item_list_row_description = 2131434639;
    public static int instore_ui_components_core_card_item_list_row_item_tag_container_view = 2131434640;
    public static int instore_ui_components_core_card_item_list_row_secondary_amount = 2131434641;
    public static int instore_ui_components_core_card_item_order_component = 2131434642;
    public static int instore_ui_components_core_carousel_item_stores_rating_container = 2131434643;
    public static int instore_ui_components_core_cart_badge_text = 2131434644;
    public static int instore_ui_components_core_cart_icon = 2131434645;
    public static int instore_ui_components_core_cart_icon_container = 2131434646;
    public static int instore_ui_components_core_center_text = 2131434647;
    public static int instore_ui_components_core_center_text_container = 2131434648;
    public static int instore_ui_components_core_container = 2131434649;
    public static int instore_ui_components_core_custom_button = 2131434650;
    public static int instore_ui_components_core_discount_grouper_container = 2131434651;
    public static int instore_ui_components_core_hybrid_gallery_andes_badge_container = 2131434652;
    public static int instore_ui_components_core_hybrid_gallery_badge_container = 2131434653;
    public static int instore_ui_components_core_hybrid_gallery_container = 2131434654;
    public static int instore_ui_components_core_hybrid_gallery_cover_container = 2131434655;
    public static int instore_ui_components_core_hybrid_gallery_grouper_view = 2131434656;
    public static int instore_ui_components_core_hybrid_gallery_guideline = 2131434657;
    public static int instore_ui_components_core_hybrid_gallery_image_container = 2131434658;
    public static int instore_ui_components_core_hybrid_gallery_image_cover = 2131434659;
    public static int instore_ui_components_core_hybrid_gallery_logo_image = 2131434660;
    public static int instore_ui_components_core_hybrid_gallery_main_description = 2131434661;
    public static int instore_ui_components_core_hybrid_gallery_main_text = 2131434662;
    public static int instore_ui_components_core_hybrid_gallery_main_top_text = 2131434663;
    public static int instore_ui_components_core_hybrid_gallery_main_top_text_container = 2131434664;
    public static int instore_ui_components_core_hybrid_gallery_secondary_text = 2131434665;
    public static int instore_ui_components_core_left_image = 2131434666;
    public static int instore_ui_components_core_left_view = 2131434667;
    public static int instore_ui_components_core_main_text = 2131434668;
    public static int instore_ui_components_core_product_card_item_list_image_container = 2131434669;
    public static int instore_ui_components_core_product_card_item_list_row_badge = 2131434670;
    public static int instore_ui_components_core_product_card_item_list_row_image = 2131434671;
    public static int instore_ui_components_core_product_card_item_list_row_info_container = 2131434672;
    public static int instore_ui_components_core_product_card_item_list_row_main_amount = 2131434673;
    public static int instore_ui_components_core_purchase_status_card = 2131434674;
    public static int instore_ui_components_core_right_image = 2131434675;
    public static int instore_ui_components_core_row_discount_container = 2131434676;
    public static int instore_ui_components_core_row_stepper = 2131434677;
    public static int instore_ui_components_core_secondary_text = 2131434678;
    public static int instore_ui_components_core_small_center_text = 2131434679;
    public static int instore_ui_components_core_small_center_text_container = 2131434680;
    public static int instore_ui_components_core_small_container = 2131434681;
    public static int instore_ui_components_core_small_left_image = 2131434682;
    public static int instore_ui_components_core_small_left_image_container = 2131434683;
    public static int instore_ui_components_core_small_right_image = 2131434684;
    public static int instore_ui_components_core_small_right_image_container = 2131434685;
    public static int instore_ui_components_core_stepper = 2131434686;
    public static int instore_ui_components_core_stepper_collapsable_container = 2131434687;
    public static int instore_ui_components_core_stepper_content = 2131434688;
    public static int instore_ui_components_core_stepper_content_image = 2131434689;
    public static int instore_ui_components_core_stepper_loading = 2131434690;
    public static int instore_ui_components_core_stepper_minus = 2131434691;
    public static int instore_ui_components_core_stepper_plus = 2131434692;
    public static int instore_ui_components_core_stepper_summary = 2131434693;
    public static int instore_ui_components_core_stepper_summary_background = 2131434694;
    public static int instore_ui_components_core_timer_clock_first_points = 2131434695;
    public static int instore_ui_components_core_timer_clock_hours = 2131434696;
    public static int instore_ui_components_core_timer_clock_hours_text = 2131434697;
    public static int instore_ui_components_core_timer_clock_minutes = 2131434698;
    public static int instore_ui_components_core_timer_clock_minutes_text = 2131434699;
    public static int instore_ui_components_core_timer_clock_second_points = 2131434700;
    public static int instore_ui_components_core_timer_clock_seconds = 2131434701;
    public static int instore_ui_components_core_timer_clock_seconds_text = 2131434702;
    public static int instore_ui_components_core_timer_view_container = 2131434703;
    public static int instore_ui_components_core_vsp_product_card_item_list_row_discount_grouper = 2131434704;
    public static int instore_ui_components_core_vsp_product_card_item_list_row_title = 2131434705;
    public static int instore_ui_components_core_vsp_product_card_item_row_divider = 2131434706;
    public static int instore_ui_components_modal_category_selection_card_view = 2131434707;
    public static int instore_ui_components_modal_category_selection_expandable_list_view = 2131434708;
    public static int instore_ui_components_modal_category_selection_main_title = 2131434709;
    public static int instore_ui_components_modal_category_selection_save_category_button = 2131434710;
    public static int instore_ui_components_modal_selection_separator = 2131434711;
    public static int instruction_accreditation_comments = 2131434721;
    public static int instruction_accreditation_time = 2131434722;
    public static int instruction_actions = 2131434723;
    public static int instruction_info = 2131434724;
    public static int instruction_interactions = 2131434725;
    public static int instruction_references = 2131434726;
    public static int instruction_secondary_info = 2131434727;
    public static int instruction_subtitle = 2131434728;
    public static int instruction_tertiary_info = 2131434729;
    public static int instruction_tittle = 2131434730;
    public static int instructions = 2131434731;
    public static int inverted = 2131434744;
    public static int invisible = 2131434747;
    public static int inward = 2131434773;
    public static int issuer = 2131434776;
    public static int issuerList = 2131434777;
    public static int italic = 2131434779;
    public static int itemAmountDescriptionView = 2131434780;
    public static int itemAmountView = 2131434781;
    public static int itemAndesCarousel = 2131434782;
    public static int itemDescriptionView = 2131434784;
    public static int itemDivider = 2131434785;
    public static int itemImage = 2131434786;
    public static int itemImageView = 2131434787;
    public static int itemPhotoFrameLayout = 2131434788;
    public static int itemPhotoImageView = 2131434789;
    public static int itemPrice = 2131434790;
    public static int itemSubtitleView = 2131434791;
    public static int itemTitle = 2131434792;
    public static int itemTitleView = 2131434793;
    public static int itemViewDivider = 2131434794;
    public static int item_bottom_pill = 2131434799;
    public static int item_button = 2131434800;
    public static int item_card_recycler = 2131434805;
    public static int item_card_view = 2131434807;
    public static int item_carousel_more_items = 2131434808;
    public static int item_container = 2131434809;
    public static int item_container_top_guideline = 2131434810;
    public static int item_description = 2131434811;
    public static int item_divider = 2131434812;
    public static int item_first_action = 2131434813;
    public static int item_header = 2131434815;
    public static int item_header_container = 2131434816;
    public static int item_header_icon = 2131434817;
    public static int item_header_logo = 2131434818;
    public static int item_header_title = 2131434819;
    public static int item_image_view = 2131434824;
    public static int item_label = 2131434826;
    public static int item_list_form_primary_button = 2131434828;
    public static int item_list_form_secondary_button = 2131434829;
    public static int item_list_form_terciary_button = 2131434830;
    public static int item_menu_close = 2131434831;
    public static int item_menu_help = 2131434832;
    public static int item_page_container = 2131434835;
    public static int item_page_flipper = 2131434836;
    public static int item_page_scroll_view = 2131434837;
    public static int item_picture = 2131434838;
    public static int item_right_image = 2131434841;
    public static int item_second_action = 2131434844;
    public static int item_status = 2131434846;
    public static int item_subtitle = 2131434847;
    public static int item_switch = 2131434848;
    public static int item_tag_card = 2131434849;
    public static int item_tag_container_icon = 2131434850;
    public static int item_tag_container_pill = 2131434851;
    public static int item_tag_container_view = 2131434852;
    public static int item_tag_icon = 2131434853;
    public static int item_tag_linear = 2131434854;
    public static int item_tag_text = 2131434855;
    public static int item_title = 2131434856;
    public static int item_touch_helper_previous_elevation = 2131434857;
    public static int items = 2131434858;
    public static int items_container_frame_layout = 2131434861;
    public static int ivLogo = 2131434899;
    public static int ivPicture = 2131434907;
    public static int ivSecondaryLogo = 2131434914;
    public static int iv_compliant_production_mode = 2131434948;
    public static int iv_compliant_sandbox_mode = 2131434949;
    public static int iv_header_loyalty_pill = 2131434987;
    public static int jumpToEnd = 2131435027;
    public static int jumpToStart = 2131435028;
    public static int kyc_header = 2131435064;
    public static int lSwitch = 2131435078;
    public static int label = 2131435079;
    public static int labelCode = 2131435080;
    public static int labelGroup = 2131435081;
    public static int labeled = 2131435095;
    public static int landing_container = 2131435097;
    public static int landing_coordinator_layout = 2131435098;
    public static int landing_error_view = 2131435099;
    public static int landing_flow = 2131435100;
    public static int landing_image = 2131435101;
    public static int landing_image_container = 2131435102;
    public static int landing_main_text = 2131435103;
    public static int landing_spinner = 2131435104;
    public static int landing_subtitle = 2131435105;
    public static int landing_swipe_refresh_layout = 2131435106;
    public static int landing_switcher = 2131435107;
    public static int landing_title = 2131435108;
    public static int landing_toolbar = 2131435109;
    public static int landing_web_view = 2131435110;
    public static int large = 2131435115;
    public static int largeLabel = 2131435125;
    public static int layout = 2131435132;
    public static int layoutOne = 2131435144;
    public static int layoutTree = 2131435149;
    public static int layoutTwo = 2131435150;
    public static int layout_button_pdp_container = 2131435152;
    public static int layout_level_offers_first = 2131435162;
    public static int layout_level_offers_second = 2131435163;
    public static int layout_level_offers_third = 2131435164;
    public static int layout_quantity_row_quantity = 2131435167;
    public static int layout_selector = 2131435171;
    public static int layout_tophomebanner_shimmer = 2131435175;
    public static int left = 2131435236;
    /**
     * leftAlign (2131435237) and left_align (2131435262) are distinct ids, as are leftToRight and
     * left_to_right. Pick the spelling that matches the layout being searched.
     */
    public static int leftAlign = 2131435237;
    public static int leftCheckbox = 2131435238;
    public static int leftCheckboxHighlightArea = 2131435239;
    public static int leftCheckboxIcon = 2131435240;
    public static int leftContent = 2131435241;
    public static int leftContentImageView = 2131435242;
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int leftRadioButtonInnerBackground = 2131435250;
    public static int leftToRight = 2131435253;
    public static int left_align = 2131435262;
    public static int left_aligned = 2131435263;
    public static int left_image = 2131435273;
    public static int left_image_accessory = 2131435274;
    public static int left_store_image = 2131435276;
    public static int left_text = 2131435277;
    public static int left_to_right = 2131435280;
    public static int legacy_body = 2131435282;
    public static int legalTextView = 2131435284;
    public static int legal_group = 2131435285;
    public static int legal_terms = 2131435286;
    public static int legal_text_view = 2131435287;
    public static int level_booster_challenge_image = 2131435289;
    public static int level_booster_challenge_subtitle = 2131435290;
    public static int level_booster_challenge_title = 2131435291;
    public static int levels_spinner = 2131435292;
    public static int light = 2131435293;
    public static int limits = 2131435300;
    public static int line = 2131435352;
    /**
     * line1 (2131435353) and line_1 (2131435360) are different ids, not aliases of each other.
     */
    public static int line1 = 2131435353;
    public static int line3 = 2131435355;
    public static int line_1 = 2131435360;
    public static int line_2 = 2131435361;
    public static int line_3 = 2131435362;
    public static int line_4 = 2131435363;
    public static int line_5 = 2131435364;
    public static int line_6 = 2131435365;
    public static int line_7 = 2131435366;
    public static int line_divider_end = 2131435367;
    public static int line_divider_start = 2131435368;
    public static int line_down = 2131435369;
    public static int line_up = 2131435371;
    public static int linear = 2131435372;
    public static int linearLayout = 2131435375;
    public static int linear_buttons = 2131435384;
    public static int linear_container = 2131435386;
    public static int linear_icon_container = 2131435390;
    public static int linear_view_bottom_sheet = 2131435399;
    public static int linear_week_days = 2131435400;
    public static int link = 2131435401;
    public static int list = 2131435408;
    /**
     * listActivityContainer (2131435409) and list_activity_container (2131435421) differ, and so
     * do listContainer (2131435415) and list_container (2131435423). Matching the wrong one yields
     * no view rather than an error at compile time.
     */
    public static int listActivityContainer = 2131435409;
    public static int listContainer = 2131435415;
    public static int listMode = 2131435416;
    public static int list_activity_container = 2131435421;
    public static int list_container = 2131435423;
    public static int list_item = 2131435427;
    public static int loading = 2131435482;
    public static int loadingEnrollmentProgressBar = 2131435485;
    public static int loadingProgress = 2131435486;
    public static int loadingProgressText = 2131435487;
    public static int loadingTotpInAppProgressBar = 2131435489;
    public static int loading_container = 2131435497;
    public static int loading_indicator = 2131435504;
    public static int loading_row_progress_bar = 2131435510;
    public static int loading_view = 2131435516;
    public static int locationView = 2131435522;
    public static int location_permission_container = 2131435523;
    public static int lock = 2131435524;
    public static int lock_view = 2131435525;
    public static int loginExternalActivitySpinner = 2131435528;
    public static int login_abstract_layout_content_view_stub = 2131435530;
    public static int login_action_bar_shadow = 2131435531;
    public static int login_action_bar_shadow_for_header = 2131435532;
    public static int login_action_bar_toolbar_container = 2131435533;
    public static int login_card_items = 2131435534;
    public static int login_collapsing_toolbar_layout = 2131435535;
    public static int login_completion_code_listener = 2131435536;
    public static int login_content_layout = 2131435537;
    public static int login_coordinator_layout = 2131435538;
    public static int login_deep_link = 2131435539;
    public static int login_drawer_layout = 2131435540;
    public static int login_dto_actions = 2131435541;
    public static int login_dto_actions_list = 2131435542;
    public static int login_error_view = 2131435543;
    public static int login_identification_container = 2131435548;
    public static int login_identification_continue_button = 2131435549;
    public static int login_identification_dto_component = 2131435550;
    public static int login_identification_field = 2131435551;
    public static int login_identification_footer_line = 2131435552;
    public static int login_identification_help_button = 2131435553;
    public static int login_identification_privacy = 2131435555;
    public static int login_identification_registration = 2131435556;
    public static int login_identification_spinner = 2131435560;
    public static int login_identification_title = 2131435562;
    public static int login_magic_link_error_image = 2131435564;
    public static int login_magic_link_error_text_view = 2131435565;
    public static int login_navigation_layout = 2131435566;
    public static int login_password_btn_continue = 2131435567;
    public static int login_password_change_user_btn = 2131435568;
    public static int login_password_constraint_container = 2131435569;
    public static int login_password_dto_component = 2131435570;
    public static int login_password_forgotten_user_btn = 2131435572;
    public static int login_password_meli_spinner = 2131435573;
    public static int login_password_scroll_container = 2131435575;
    public static int login_password_tf_field = 2131435576;
    public static int login_password_tv_title = 2131435577;
    public static int login_phone_scroll = 2131435578;
    public static int login_phone_validation_container = 2131435579;
    public static int login_phone_validation_field = 2131435580;
    public static int login_phone_validation_green_check_image_view = 2131435581;
    public static int login_phone_validation_green_check_text_view = 2131435582;
    public static int login_phone_validation_progress_bar = 2131435583;
    public static int login_phone_validation_scroll = 2131435584;
    public static int login_phone_validation_secondary_button = 2131435585;
    public static int login_phone_validation_spinner = 2131435586;
    public static int login_phone_validation_subtitle = 2131435587;
    public static int login_phone_validation_tag = 2131435588;
    public static int login_phone_validation_title = 2131435589;
    public static int login_screen_header_background = 2131435590;
    public static int login_screen_header_title = 2131435591;
    /**
     * This is the largest value in the class. Every field lies between 2131434093 and 2131435595,
     * a span of 1502, yet there are only 416 fields, so most values in that range belong to no
     * field here. A value inside the range is therefore not proof that it names one of these
     * views.
     */
    public static int login_toolbar_actionbar = 2131435595;
}
