package com.quanerex.android.cart.layout;

/**
 * Holder of named int values only. It is final and has a private constructor, so it is never
 * subclassed or instantiated. The fields are public static but not final, so they are not
 * compile-time constants. The compiler does not inline them, and they cannot serve as case labels
 * in a switch. Any code can reassign one, and every later read sees the new value. Nothing here
 * synchronizes such writes, so a write on one thread has no guaranteed visibility on another.
 */
public final class CartViewIds {
    /**
     * Fields run in ASCII name order, and their values rise strictly with that order. So no two
     * fields share a value, and a value maps back to at most one name. Values are not contiguous.
     * small through smallWhite are 2131439961 to 2131439964, yet the next field, snack_constraint,
     * is 2131439985. Do not derive one value from another by adding an offset.
     */
    public static int small = 2131439961;
    public static int smallBlue = 2131439962;
    public static int smallLabel = 2131439963;
    public static int smallWhite = 2131439964;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int software = 2131440012;
    public static int south = 2131440016;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_evenly = 2131440033;
    public static int spacer = 2131440053;
    public static int special_effects_controller_view_tag = 2131440057;
    public static int spinner = 2131440060;
    public static int spinnerLoading = 2131440066;
    public static int spline = 2131440077;
    public static int split_action_bar = 2131440080;
    public static int spread = 2131440098;
    public static int spread_inside = 2131440099;
    public static int spring = 2131440100;
    public static int square = 2131440101;
    public static int src_atop = 2131440106;
    public static int src_in = 2131440107;
    public static int src_over = 2131440108;
    public static int stacked = 2131440112;
    public static int standard = 2131440114;
    public static int start = 2131440116;
    public static int startHorizontal = 2131440119;
    public static int startToEnd = 2131440122;
    public static int startVertical = 2131440123;
    public static int start_image = 2131440127;
    public static int staticLayout = 2131440143;
    public static int staticPostLayout = 2131440144;
    public static int status_bar_latest_event_content = 2131440152;
    public static int status_description = 2131440156;
    public static int status_icon = 2131440157;
    public static int status_label = 2131440159;
    public static int stepLabel = 2131440168;
    public static int stepper = 2131440172;
    public static int stf_error_view = 2131440173;
    public static int stf_webkit_page_container = 2131440174;
    public static int stop = 2131440184;
    public static int store_image = 2131440203;
    public static int store_name_label = 2131440208;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
    public static int styleableFrameView = 2131440216;
    public static int subLabel = 2131440218;
    public static int sub_title = 2131440229;
    public static int submenuarrow = 2131440231;
    public static int submit_area = 2131440233;
    public static int subtitleContainer = 2131440249;
    public static int subtitleTextDescription = 2131440255;
    public static int subtitleTextTitle = 2131440256;
    public static int subtitle_text = 2131440265;
    public static int success = 2131440270;
    public static int suffix = 2131440279;
    public static int suggestion_container = 2131440281;
    public static int suggestion_end_icon = 2131440282;
    public static int suggestion_start_icon = 2131440283;
    public static int suggestion_subtitle = 2131440284;
    public static int suggestion_title = 2131440285;
    public static int summary = 2131440288;
    public static int sunday = 2131440307;
    public static int supermarket_icon = 2131440308;
    public static int supermarket_text = 2131440309;
    public static int supermarket_text_or_icon = 2131440310;
    public static int superscript = 2131440311;
    public static int switch_component = 2131440356;
    public static int switch_item_image = 2131440361;
    public static int switch_item_label = 2131440362;
    public static int switch_section_recycler_view = 2131440365;
    public static int switch_section_title = 2131440366;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
    public static int tabMode = 2131440379;
    public static int tab_icon = 2131440383;
    public static int tab_item_container_badge = 2131440384;
    public static int tab_item_container_cart = 2131440385;
    public static int tab_item_container_default = 2131440386;
    public static int tab_item_container_default_dimmer = 2131440387;
    public static int tab_item_container_mp_center = 2131440388;
    public static int tab_item_container_mp_default = 2131440389;
    public static int tab_item_container_tabbar = 2131440390;
    public static int tab_title = 2131440392;
    public static int tabbar_awareness_dot = 2131440394;
    public static int tabbar_awareness_dot_container = 2131440395;
    public static int tabbar_badge_container = 2131440396;
    public static int tabbar_badge_icon_reference = 2131440397;
    public static int tabbar_badge_label = 2131440398;
    public static int tagViewColor = 2131440402;
    public static int tag_accessibility_actions = 2131440403;
    public static int tag_accessibility_clickable_spans = 2131440404;
    public static int tag_accessibility_heading = 2131440405;
    public static int tag_accessibility_pane_title = 2131440406;
    public static int tag_action = 2131440407;
    public static int tag_choice = 2131440409;
    public static int tag_data = 2131440410;
    public static int tag_on_apply_window_listener = 2131440412;
    public static int tag_on_receive_content_listener = 2131440413;
    public static int tag_on_receive_content_mime_types = 2131440414;
    public static int tag_screen_reader_focusable = 2131440415;
    public static int tag_state_description = 2131440416;
    public static int tag_transition_group = 2131440418;
    public static int tag_unhandled_key_event_manager = 2131440419;
    public static int tag_unhandled_key_listeners = 2131440420;
    public static int tag_window_insets_animation_callback = 2131440421;
    public static int terrain = 2131440463;
    public static int test_button_group = 2131440466;
    /**
     * test_button_group, test_button_group1, test_button_group2 and test_button_group_1 are four
     * separate fields with four distinct values, 2131440466 through 2131440469. Similar names here
     * never imply a shared value.
     */
    public static int test_button_group1 = 2131440467;
    public static int test_button_group2 = 2131440468;
    public static int test_button_group_1 = 2131440469;
    public static int test_checkbox_android_button_tint = 2131440470;
    public static int test_checkbox_app_button_tint = 2131440471;
    public static int test_radiobutton_android_button_tint = 2131440476;
    public static int test_radiobutton_app_button_tint = 2131440477;
    /**
     * A name that is a prefix of another sorts first, so text (2131440482) precedes text2
     * (2131440483).
     */
    public static int text = 2131440482;
    /**
     * Digits sort before uppercase letters, and uppercase sorts before underscore and lowercase.
     * So text2 (2131440483) precedes textFieldContainer (2131440501), and both precede
     * text_after_first_image (2131440552).
     */
    public static int text2 = 2131440483;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textLoading = 2131440510;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    public static int text_after_first_image = 2131440552;
    public static int text_after_second_image = 2131440553;
    public static int text_before_first_image = 2131440554;
    public static int text_before_first_image_epigraph = 2131440555;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_row_recycler = 2131440587;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texts_container = 2131440626;
    public static int three_by_three = 2131440696;
    public static int threesome = 2131440697;
    public static int thumb_container = 2131440699;
    public static int thumbnail = 2131440700;
    public static int thumbnail_multiple = 2131440704;
    public static int thumbnails_and_arrow_container = 2131440705;
    public static int time = 2131440714;
    public static int time_interval = 2131440716;
    public static int timer = 2131440717;
    public static int title = 2131440766;
    public static int titleDividerNoCustom = 2131440776;
    public static int titleL = 2131440779;
    public static int titleM = 2131440782;
    public static int titleModal = 2131440783;
    public static int titleS = 2131440787;
    public static int titleTextView = 2131440799;
    public static int titleView = 2131440801;
    public static int titleXl = 2131440803;
    /**
     * titleXs (2131440804) sorts before title_icon (2131440816) because 'X' precedes '_'. Place a
     * new entry by this same byte order, with a value between its neighbours, to keep name order
     * and value order matching.
     */
    public static int titleXs = 2131440804;
    public static int title_icon = 2131440816;
    public static int title_include = 2131440818;
    public static int title_skeleton_view = 2131440832;
    public static int title_template = 2131440833;
    public static int title_text = 2131440834;
    public static int title_text_or_icon = 2131440835;
    public static int title_text_view = 2131440836;
    public static int toolbar = 2131440868;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int tooltip = 2131440884;
    public static int tooltip_container = 2131440891;
    public static int tooltip_duplicate = 2131440895;
    public static int top = 2131440902;
    public static int topDivider = 2131440903;
    public static int topGradient = 2131440904;
    public static int topLeft = 2131440906;
    public static int topPanel = 2131440908;
    public static int topRight = 2131440909;
    public static int top_divider = 2131440915;
    public static int top_guideline = 2131440916;
    public static int top_to_bottom = 2131440927;
    public static int torch = 2131440928;
    public static int touch_outside = 2131440941;
    public static int touch_overlay = 2131440942;
    public static int touchpoint_hybrid_carousel_default_card = 2131440998;
    public static int touchpoint_hybrid_carousel_default_card_bottom_info_container = 2131441000;
    public static int touchpoint_hybrid_carousel_default_card_middle_subtitle = 2131441006;
    public static int touchpoint_hybrid_carousel_default_card_middle_title = 2131441007;
    public static int touchpoint_hybrid_carousel_default_card_top_image = 2131441008;
    public static int touchpoint_hybrid_carousel_default_card_top_image_accessory = 2131441009;
    public static int touchpoint_hybrid_carousel_default_card_top_image_label = 2131441010;
    public static int touchpoint_hybrid_carousel_recycler_view = 2131441012;
    public static int touchpoint_hybrid_carousel_view_more_card = 2131441013;
    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131441014;
    public static int touchpoint_hybrid_carousel_view_more_card_image_container = 2131441015;
    public static int touchpoint_hybrid_carousel_view_more_card_middle_title = 2131441016;
    public static int touchpoint_hybrid_carousel_view_more_card_top_image = 2131441017;
    public static int transition_current_scene = 2131441092;
    public static int transition_layout_save = 2131441100;
    public static int transition_position = 2131441101;
    public static int transition_scene_layoutid_cache = 2131441102;
    public static int transition_transform = 2131441103;
    public static int transparent = 2131441104;
    public static int triangle = 2131441108;
    public static int tv_footer_action = 2131441247;
    public static int tv_message = 2131441264;
    public static int tv_recos_title = 2131441286;
    public static int tycButtonContainer = 2131441394;
    public static int tycDescription = 2131441395;
    public static int tycMainIcon = 2131441396;
    public static int tycPrimaryAction = 2131441397;
    public static int tycSecondaryAction = 2131441398;
    public static int tycTitle = 2131441399;
    public static int tyc_checkbox = 2131441400;
    public static int ui_circle_progress_bar = 2131441408;
    public static int ui_circle_progress_bar_icon = 2131441409;
    public static int ui_circle_progress_bar_text = 2131441410;
    public static int ui_components_action_bar_appbar_layout = 2131441411;
    public static int ui_components_action_bar_coordinator_layout = 2131441412;
    public static int ui_components_action_bar_header_collapsing_layout = 2131441413;
    public static int ui_components_action_bar_header_content_id = 2131441414;
    public static int ui_components_action_bar_header_footer_id = 2131441415;
    public static int ui_components_action_bar_header_header_id = 2131441416;
    public static int ui_components_action_bar_ic_search = 2131441417;
    public static int ui_components_action_bar_search_field = 2131441418;
    public static int ui_components_action_bar_search_icon = 2131441419;
    public static int ui_components_action_bar_title_toolbar = 2131441420;
    public static int ui_components_errorhandler_error_view = 2131441422;
    public static int ui_components_pdf_viewer__content_icon = 2131441423;
    public static int ui_components_pdf_viewer__pdf_error_view_container = 2131441424;
    public static int ui_components_pdf_viewer__pdf_internal_viewer_view_container = 2131441425;
    public static int ui_components_pdf_viewer__pdf_loading_view = 2131441426;
    public static int ui_components_pdf_viewer__progressbar = 2131441427;
    public static int ui_components_pdf_viewer__standard_dialog_message_view = 2131441428;
    public static int ui_components_pdf_viewer__webview = 2131441429;
    public static int ui_components_pdf_viewer_action_receipt_download = 2131441430;
    public static int ui_components_pdf_viewer_action_receipt_share = 2131441431;
    public static int ui_components_pdf_viewer_precheck_spinner = 2131441432;
    public static int ui_components_toolbar_actionbar = 2131441434;
    public static int ui_components_toolbar_ic_search = 2131441435;
    public static int ui_components_toolbar_ic_search_by_image_camera = 2131441436;
    public static int ui_components_toolbar_photo = 2131441437;
    public static int ui_components_toolbar_search_by_image_container = 2131441438;
    public static int ui_components_toolbar_search_field = 2131441439;
    public static int ui_components_toolbar_search_icon = 2131441440;
    public static int ui_components_toolbar_title_toolbar = 2131441441;
    public static int ui_components_webkit_navigation_custom_icon_resource = 2131441442;
    public static int ui_contextual_menu_icon = 2131441444;
    public static int ui_error_view_button = 2131441445;
    public static int ui_error_view_image = 2131441446;
    public static int ui_error_view_subtitle = 2131441447;
    public static int ui_error_view_title = 2131441448;
    public static int ui_fullscreenmodal_content_container = 2131441449;
    public static int ui_fullscreenmodal_parent_container = 2131441450;
    public static int ui_fullscreenmodal_secondary_exit_button = 2131441451;
    public static int ui_fullscreenmodal_toolbar = 2131441452;
    public static int ui_melidialog_action_button = 2131441453;
    public static int ui_melidialog_close_button = 2131441454;
    public static int ui_melidialog_container = 2131441455;
    public static int ui_melidialog_content_container = 2131441456;
    public static int ui_melidialog_dialog_container = 2131441457;
    public static int ui_melidialog_rounded_container = 2131441458;
    public static int ui_melidialog_secondary_exit_button = 2131441459;
    public static int ui_melidialog_subtitle = 2131441460;
    public static int ui_melidialog_title = 2131441461;
    public static int ui_melidialog_title_container = 2131441462;
    public static int ui_progressBar = 2131441463;
    public static int ui_progress_bar_text = 2131441464;
    public static int ui_sections_menu_row_expanded = 2131441465;
    public static int ui_sections_menu_row_mercado_coin_collapsable_content = 2131441466;
    public static int ui_sections_menu_row_mercado_coin_footer = 2131441467;
    public static int ui_sections_menu_row_mercado_coin_header = 2131441468;
    public static int ui_sections_menu_row_mercado_coin_list = 2131441469;
    public static int ui_spinner = 2131441498;
    public static int ui_spinner_text = 2131441499;
    public static int ui_tag_close_button = 2131441500;
    public static int ui_tag_container = 2131441501;
    public static int ui_tag_text = 2131441502;
    public static int ui_tag_thumbnail = 2131441503;
    public static int ui_text_field_input = 2131441504;
    public static int ui_text_field_input_container = 2131441505;
    public static int ui_text_field_label = 2131441506;
    public static int ui_view_feedback_button = 2131441507;
    public static int ui_view_feedback_first_subtitle_text_view = 2131441508;
    public static int ui_view_feedback_image_view = 2131441509;
    public static int ui_view_feedback_second_subtitle_text_view = 2131441510;
    public static int ui_view_feedback_title_margin_top_space = 2131441511;
    public static int ui_view_feedback_title_text_view = 2131441512;
    public static int ui_widget_banner_officialstore_brandlogo = 2131441513;
    public static int ui_widget_banner_officialstore_brandname = 2131441514;
    public static int ui_widget_banner_officialstore_label = 2131441515;
    public static int ui_widget_usermessage_icon = 2131441516;
    public static int ui_widget_usermessage_message = 2131441517;
    public static int unchecked = 2131441518;
    public static int undefined = 2131441519;
    public static int underlappingActionable = 2131441521;
    public static int underlappingContainer = 2131441522;
    public static int underlappingRowChevron = 2131441523;
    public static int underlappingRowSection = 2131441525;
    public static int underlappingRowTitle = 2131441526;
    public static int underlappingRowView = 2131441527;
    public static int underline = 2131441528;
    public static int understoodQrSuccessButton = 2131441529;
    public static int uniform = 2131441537;
    public static int unlabeled = 2131441538;
    public static int unselected = 2131441540;
    public static int up = 2131441541;
    public static int upload_container = 2131441553;
    public static int validated = 2131441592;
    public static int varAttibuteValueImage = 2131441602;
    public static int varAttributeValueName = 2131441603;
    public static int varAttributeValueQuantityDisclaimer = 2131441604;
    public static int varAttributeValueTextContainer = 2131441605;
    public static int varLayoutSelector = 2131441606;
    public static int var_attribute_combination_list_container = 2131441607;
    public static int var_quantity_extra_button = 2131441608;
    public static int var_quantity_extra_edit = 2131441609;
    public static int var_quantity_subtitle = 2131441610;
    public static int var_quantity_title = 2131441611;
    public static int var_quantity_validation_text = 2131441612;
    public static int variable = 2131441613;
    public static int variationsActivityRoot = 2131441616;
    public static int variationsContainer = 2131441617;
    public static int vertical = 2131441621;
    public static int vertical_only = 2131441641;
    public static int viewStub = 2131441657;
    public static int view_all_card_container = 2131441662;
    public static int view_all_image = 2131441663;
    public static int view_all_link = 2131441664;
    public static int view_container = 2131441671;
    public static int view_item_selected = 2131441679;
    public static int view_more = 2131441683;
    public static int view_offset_helper = 2131441684;
    public static int view_pager = 2131441686;
    public static int view_pager_image_view = 2131441687;
    public static int view_space_title_subtitle = 2131441694;
    public static int view_transition = 2131441706;
    public static int view_tree_lifecycle_owner = 2131441707;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131441708;
    public static int view_tree_saved_state_registry_owner = 2131441709;
    public static int view_tree_view_model_store_owner = 2131441710;
    public static int vip_attribute_combination_list_dialog = 2131441713;
    public static int vip_layout_quantity_main_view = 2131441714;
    public static int vip_quantity_custom_parent = 2131441715;
    public static int vip_review_attribute_list = 2131441716;
    public static int vip_reviews_attribute_chevron = 2131441717;
    public static int vip_reviews_header_container = 2131441718;
    public static int vip_subtitle_chevron_container = 2131441719;
    public static int vip_subtitle_container = 2131441720;
    public static int vip_subtitle_detail_container = 2131441721;
    public static int vip_title = 2131441722;
    public static int visible = 2131441723;
    public static int visible_removing_fragment_view_tag = 2131441724;
    public static int walkthroughContainer = 2131441738;
    public static int walkthroughDescription = 2131441739;
    public static int walkthroughNextButton = 2131441740;
    public static int walkthroughTitle = 2131441741;
    public static int wallet_home_badge_cdi = 2131441813;
    public static int wallet_home_badge_cdi_content_container = 2131441814;
    public static int wallet_home_badge_cdi_emoji = 2131441815;
    public static int wallet_home_badge_cdi_image = 2131441816;
    public static int wallet_home_badge_cdi_image_container = 2131441817;
    public static int wallet_home_badge_cdi_text = 2131441818;
    public static int warning = 2131441986;
    public static int webkit_alt_close_button = 2131442006;
    public static int webkit_bellow_toolbar_container = 2131442007;
    public static int webkit_container = 2131442008;
    public static int webkit_error_container = 2131442009;
    public static int webkit_error_info_container = 2131442010;
    public static int webkit_feedback_screen_guideline_end = 2131442012;
    public static int webkit_feedback_screen_guideline_start = 2131442013;
    public static int webkit_feedback_screen_note = 2131442014;
    public static int webkit_frame_layout_empty_state = 2131442015;
    public static int webkit_frame_layout_screen_error = 2131442016;
    public static int webkit_page_container = 2131442017;
    public static int webkit_page_native_actions_menu_item = 2131442018;
    public static int webkit_qp_error_list = 2131442019;
    public static int webkit_qp_error_list_container = 2131442020;
    public static int webkit_qp_error_screen_note = 2131442021;
    public static int webkit_qp_error_subtitle = 2131442022;
    public static int webkit_qp_error_title = 2131442023;
    public static int webkit_qp_error_toolbar = 2131442024;
    public static int webkit_qp_info_description = 2131442025;
    public static int webkit_qp_info_title = 2131442026;
    public static int webkit_toolbar = 2131442027;
    public static int webkit_view = 2131442028;
    public static int webkit_view_spinner = 2131442029;
    public static int webkit_view_toolbar_cover = 2131442030;
    public static int webkit_webview_activity_loading = 2131442031;
    public static int webkit_webview_activity_webview = 2131442032;
    public static int webview = 2131442033;
    public static int webview_container = 2131442035;
    public static int webview_error_container = 2131442036;
    public static int west = 2131442037;
    public static int wh_bottomsheet_component = 2131442038;
    public static int wh_hub_component = 2131442039;
    public static int wh_progress = 2131442040;
    public static int wh_progress_container = 2131442041;
    public static int wh_progress_label = 2131442042;
    public static int wh_webview_andes_bs = 2131442043;
    public static int wide = 2131442054;
    public static int window = 2131442062;
    public static int withinBounds = 2131442073;
    public static int wrap = 2131442076;
    public static int wrap_content = 2131442077;
    public static int wrap_content_constrained = 2131442078;
    public static int wrap_reverse = 2131442079;
    public static int wrapped_composition_tag = 2131442080;
    public static int wrapper_header_for_section_with_department = 2131442082;
    public static int wrapper_header_for_section_without_department = 2131442083;
    public static int x_left = 2131442086;
    public static int x_right = 2131442087;
    public static int xlarge = 2131442089;
    public static int xsmall = 2131442099;
    public static int xxlarge = 2131442100;
    public static int zero_corner_chip = 2131442112;
    public static int zip_code_dialog_container = 2131442113;
    public static int zip_code_dialog_content = 2131442114;
    public static int zip_code_dialog_loading = 2131442115;
    public static int zip_code_dialog_main_action = 2131442116;
    /**
     * Largest value in the class. Integer.MAX_VALUE is 2147483647, so only 16041530 remain above
     * 2131442117. Adding any offset larger than that overflows int, and so does summing any two of
     * these values. For example, small + small is 4262879922, which wraps to a negative int.
     */
    public static int zip_code_dialog_text_field = 2131442117;

    /**
     * Private and empty so that no instance can be made; the class is used only through its static
     * fields.
     */
    private CartViewIds() {
    }
}
