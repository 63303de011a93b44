package com.quanerex.android.discounts.payers;

/**
 * Holder for integer view ids, one public static field per name. The class is final and its only
 * constructor is private, so it is never instantiated or subclassed; callers only read the fields
 * through the class name. All fields are initialised together when the class is first used.
 */
public final class PayersViewIds {

    /**
     * These fields are static but not final, so none of them is a compile-time constant. Each read
     * goes to the field at run time rather than being copied into the calling class, and any code
     * that can see the class may overwrite a value for every later reader. Because they are not
     * constants, they also cannot be used as switch case labels or as annotation values.
     */
    public static int top_sheet_background_dim = 2131440924;
    public static int top_sheet_container = 2131440925;
    public static int top_text = 2131440926;
    public static int top_to_bottom = 2131440927;
    /**
     * Values are not consecutive, so one id cannot be derived from a neighbour. For example,
     * top_to_bottom + 1 gives 2131440928, and no field here holds that value; the next field,
     * total, is 2131440930.
     */
    public static int total = 2131440930;
    public static int total_amount = 2131440934;
    public static int total_value = 2131440940;
    public static int touch_outside = 2131440941;
    public static int touch_overlay = 2131440942;
    public static int touchpointLabelView = 2131440945;
    public static int touchpointView = 2131440946;
    public static int touchpoint_carousel_card_button = 2131440947;
    public static int touchpoint_carousel_card_full_view = 2131440948;
    public static int touchpoint_carousel_card_full_view_card_image = 2131440949;
    public static int touchpoint_carousel_card_full_view_image_container = 2131440950;
    public static int touchpoint_carousel_card_full_view_main_label = 2131440951;
    public static int touchpoint_carousel_card_level = 2131440952;
    public static int touchpoint_carousel_card_level_container = 2131440953;
    public static int touchpoint_carousel_card_level_icon = 2131440954;
    public static int touchpoint_carousel_card_logo = 2131440955;
    public static int touchpoint_carousel_card_logo_container = 2131440956;
    public static int touchpoint_carousel_card_logo_overlay = 2131440957;
    public static int touchpoint_carousel_card_main_label = 2131440958;
    public static int touchpoint_carousel_card_main_title = 2131440959;
    public static int touchpoint_carousel_card_right_title = 2131440960;
    public static int touchpoint_carousel_card_top_label = 2131440961;
    public static int touchpoint_carousel_card_top_title = 2131440962;
    public static int touchpoint_carousel_card_view = 2131440963;
    public static int touchpoint_carousel_recycler_view = 2131440964;
    public static int touchpoint_cover_carousel_card_container = 2131440965;
    public static int touchpoint_cover_carousel_card_container_extended = 2131440966;
    public static int touchpoint_cover_carousel_card_container_shortened = 2131440967;
    public static int touchpoint_cover_carousel_card_container_super = 2131440968;
    public static int touchpoint_cover_carousel_card_image = 2131440969;
    public static int touchpoint_cover_carousel_card_image_skeleton = 2131440970;
    public static int touchpoint_cover_carousel_card_row = 2131440971;
    public static int touchpoint_cover_carousel_container = 2131440972;
    public static int touchpoint_cover_carousel_header_action = 2131440973;
    public static int touchpoint_cover_carousel_header_container = 2131440974;
    public static int touchpoint_cover_carousel_header_title = 2131440975;
    public static int touchpoint_cover_carousel_skeleton = 2131440976;
    public static int touchpoint_cover_carousel_skeleton_card_1 = 2131440977;
    public static int touchpoint_cover_carousel_skeleton_card_2 = 2131440978;
    public static int touchpoint_cover_carousel_skeleton_header_title = 2131440979;
    public static int touchpoint_cover_carousel_view_flipper = 2131440980;
    public static int touchpoint_dynamic_cover_carousel_container = 2131440981;
    public static int touchpoint_dynamic_cover_carousel_header_action = 2131440982;
    public static int touchpoint_dynamic_cover_carousel_header_container = 2131440983;
    public static int touchpoint_dynamic_cover_carousel_header_title = 2131440984;
    public static int touchpoint_dynamic_cover_carousel_skeleton = 2131440985;
    public static int touchpoint_dynamic_cover_carousel_view_flipper = 2131440986;
    public static int touchpoint_flex_cover_carousel_card_component = 2131440987;
    public static int touchpoint_flex_cover_carousel_card_container = 2131440988;
    public static int touchpoint_flex_cover_carousel_card_image = 2131440989;
    public static int touchpoint_flex_cover_carousel_card_solid_background = 2131440990;
    public static int touchpoint_flex_cover_carousel_description = 2131440991;
    public static int touchpoint_flex_cover_carousel_gradient = 2131440992;
    public static int touchpoint_flex_cover_carousel_pill = 2131440993;
    public static int touchpoint_flex_cover_carousel_skeleton_card_1 = 2131440994;
    public static int touchpoint_flex_cover_carousel_skeleton_card_2 = 2131440995;
    public static int touchpoint_flex_cover_carousel_subtitle = 2131440996;
    public static int touchpoint_flex_cover_carousel_title = 2131440997;
    public static int touchpoint_hybrid_carousel_default_card = 2131440998;
    public static int touchpoint_hybrid_carousel_default_card_bottom_container = 2131440999;
    public static int touchpoint_hybrid_carousel_default_card_bottom_info_container = 2131441000;
    public static int touchpoint_hybrid_carousel_default_card_bottom_primary_label = 2131441001;
    public static int touchpoint_hybrid_carousel_default_card_bottom_secondary_label = 2131441002;
    public static int touchpoint_hybrid_carousel_default_card_bottom_top_label = 2131441003;
    public static int touchpoint_hybrid_carousel_default_card_container = 2131441004;
    public static int touchpoint_hybrid_carousel_default_card_image_container = 2131441005;
    public static int touchpoint_hybrid_carousel_default_card_middle_subtitle = 2131441006;
    public static int touchpoint_hybrid_carousel_default_card_middle_title = 2131441007;
    public static int touchpoint_hybrid_carousel_default_card_top_image = 2131441008;
    public static int touchpoint_hybrid_carousel_default_card_top_image_accessory = 2131441009;
    public static int touchpoint_hybrid_carousel_default_card_top_image_label = 2131441010;
    public static int touchpoint_hybrid_carousel_default_card_top_image_overlay = 2131441011;
    public static int touchpoint_hybrid_carousel_recycler_view = 2131441012;
    public static int touchpoint_hybrid_carousel_view_more_card = 2131441013;
    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131441014;
    public static int touchpoint_hybrid_carousel_view_more_card_image_container = 2131441015;
    public static int touchpoint_hybrid_carousel_view_more_card_middle_title = 2131441016;
    public static int touchpoint_hybrid_carousel_view_more_card_top_image = 2131441017;
    public static int touchpoint_hybrid_carousel_view_more_card_top_image_overlay = 2131441018;
    public static int touchpoint_main_description_container = 2131441019;
    public static int touchpoint_row_view_constraint_container = 2131441020;
    /**
     * The gap can be much wider than one or two. touchpoint_row_view_constraint_container is
     * 2131441020 and transition_current_scene is 2131441092, so 71 values in between belong to no
     * name in this class. Code that needs to test whether an int is one of these ids has to
     * compare against the fields themselves; a range check between the first and last values would
     * accept numbers that match no field.
     */
    public static int transition_current_scene = 2131441092;
    public static int transition_layout_save = 2131441100;
    public static int transition_position = 2131441101;
    public static int transition_scene_layoutid_cache = 2131441102;
    public static int transition_transform = 2131441103;
    public static int transparent = 2131441104;
    public static int triangle = 2131441108;
    public static int tvCta = 2131441138;
    public static int tvLegal = 2131441159;
    public static int tvSubtitle = 2131441191;
    public static int tvTitle = 2131441198;
    public static int tvVolanta = 2131441204;
    public static int tv_cta_link = 2131441225;
    public static int tv_footer_action = 2131441247;
    public static int tv_header_title = 2131441257;
    public static int tv_message = 2131441264;
    public static int tv_recos_title = 2131441286;
    public static int tv_subtitle = 2131441309;
    public static int tv_text_box = 2131441316;
    public static int tv_text_box_container = 2131441317;
    public static int txt_count = 2131441349;
    public static int txt_description = 2131441356;
    public static int txt_label_auto_return = 2131441365;
    public static int txt_title = 2131441378;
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
    public static int value = 2131441596;
    public static int value_decimals = 2131441598;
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
    public static int verified_space = 2131441619;
    public static int vertical = 2131441621;
    public static int vertical_barrier = 2131441622;
    public static int vertical_guideline_end_Image = 2131441625;
    public static int vertical_guideline_end_dca_info = 2131441626;
    public static int vertical_guideline_end_image_item_horizontal = 2131441628;
    public static int vertical_guideline_end_logo = 2131441629;
    public static int vertical_guideline_end_text = 2131441631;
    public static int vertical_guideline_margin_start = 2131441632;
    public static int vertical_guideline_start_Image = 2131441633;
    public static int vertical_guideline_start_child = 2131441634;
    public static int vertical_guideline_start_dca_info = 2131441635;
    public static int vertical_guideline_start_description_item_horizontal = 2131441636;
    public static int vertical_guideline_start_text = 2131441639;
    public static int vertical_header = 2131441640;
    public static int vertical_only = 2131441641;
    public static int video_decoder_gl_surface_view = 2131441643;
    /**
     * Names here keep their exact spelling and case, including mixed camelCase and snake_case
     * forms and digit suffixes. viewH1 and view_border_left are distinct fields, and renaming any
     * field changes the name every caller must use.
     */
    public static int view2 = 2131441645;
    public static int viewH1 = 2131441647;
    public static int viewH2 = 2131441648;
    public static int viewH3 = 2131441649;
    public static int viewH4 = 2131441650;
    public static int view_border_left = 2131441666;
    public static int view_border_right = 2131441667;
    public static int view_component_placeholder_first_image = 2131441668;
    public static int view_component_placeholder_small_image = 2131441669;
    public static int view_container = 2131441671;
    public static int view_ecomponent_placeholder_text_first = 2131441674;
    public static int view_ecomponent_placeholder_text_second = 2131441675;
    public static int view_ecomponent_placeholder_title = 2131441676;
    public static int view_image_placeholder = 2131441678;
    public static int view_item_selected = 2131441679;
    public static int view_item_shimmer = 2131441680;
    public static int view_item_shimmer_bellow = 2131441681;
    public static int view_more = 2131441683;
    public static int view_offset_helper = 2131441684;
    public static int view_pager = 2131441686;
    public static int view_pager_image_view = 2131441687;
    public static int view_receipt_action = 2131441688;
    public static int view_reveal = 2131441689;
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
    public static int volantaTextView = 2131441730;
    public static int volanta_group = 2131441731;
    public static int volanta_text_view = 2131441732;
    public static int vpp_loyalty_BF_webview_frame = 2131441734;
    public static int walkthroughContainer = 2131441738;
    public static int walkthroughDescription = 2131441739;
    public static int walkthroughNextButton = 2131441740;
    public static int walkthroughTitle = 2131441741;
    public static int wallet_home_background_card_image = 2131441812;
    public static int wallet_home_badge_cdi = 2131441813;
    public static int wallet_home_badge_cdi_content_container = 2131441814;
    public static int wallet_home_badge_cdi_emoji = 2131441815;
    public static int wallet_home_badge_cdi_image = 2131441816;
    public static int wallet_home_badge_cdi_image_container = 2131441817;
    public static int wallet_home_badge_cdi_text = 2131441818;
    public static int wallet_home_card_badge = 2131441842;
    public static int wallet_home_card_container = 2131441843;
    public static int wallet_home_card_number = 2131441844;
    public static int wallet_home_card_right_image = 2131441845;
    public static int wallet_home_card_shadow = 2131441846;
    public static int wallet_home_left_image = 2131441900;
    public static int warnind_badge_icon = 2131441985;
    public static int warning = 2131441986;
    public static int warning_button_close = 2131441988;
    public static int warning_button_terms_and_conditions = 2131441989;
    public static int warning_container = 2131441990;
    public static int warning_description = 2131441992;
    public static int warning_thumbnail = 2131441999;
    public static int warning_title = 2131442000;
    public static int web_fragment_container = 2131442003;
    public static int web_view = 2131442004;
    public static int web_view_fragment_container = 2131442005;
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
    public static int west = 2131442037;
    public static int wh_bottomsheet_component = 2131442038;
    public static int wh_hub_component = 2131442039;
    public static int wh_progress = 2131442040;
    public static int wh_progress_container = 2131442041;
    public static int wh_progress_label = 2131442042;
    public static int wh_webview_andes_bs = 2131442043;
    public static int when_playing = 2131442047;
    public static int wide = 2131442054;
    public static int widget_body = 2131442055;
    public static int window = 2131442062;
    public static int withinBounds = 2131442073;
    public static int wrap = 2131442076;
    public static int wrap_content = 2131442077;
    public static int wrap_content_constrained = 2131442078;
    public static int wrap_reverse = 2131442079;
    public static int wrapped_composition_tag = 2131442080;
    public static int x_left = 2131442086;
    public static int x_right = 2131442087;
    public static int xlarge = 2131442089;
    public static int xprod_fe_card_with_thumbnails = 2131442090;
    public static int xprod_fe_card_with_thumbnails_bricks_container = 2131442091;
    public static int xprod_fe_card_with_thumbnails_horizontal_layout = 2131442092;
    public static int xprod_fe_card_with_thumbnails_icon = 2131442093;
    public static int xprod_fe_card_with_thumbnails_subtitle = 2131442094;
    public static int xprod_fe_card_with_thumbnails_title = 2131442095;
    public static int xprod_fe_card_with_thumbnails_vertical_divider = 2131442096;
    public static int xprod_fe_card_with_thumbnails_vertical_layout = 2131442097;
    public static int xprod_fe_divider = 2131442098;
    public static int xsmall = 2131442099;
    public static int xxlarge = 2131442100;
    public static int yes_button = 2131442102;
    public static int zero_corner_chip = 2131442112;
    public static int zip_code_dialog_container = 2131442113;
    public static int zip_code_dialog_content = 2131442114;
    public static int zip_code_dialog_loading = 2131442115;
    public static int zip_code_dialog_main_action = 2131442116;
    public static int zip_code_dialog_text_field = 2131442117;
    /**
     * zoom holds the largest value in the class, 2131442118, and top_sheet_background_dim on the
     * first field holds the smallest, 2131440924. Every other value lies strictly between them.
     */
    public static int zoom = 2131442118;

    /**
     * This private constructor is the only constructor, and nothing in the class calls it. Because
     * of that, no instance of PayersViewIds can exist.
     */
    private PayersViewIds() {
    }

}
