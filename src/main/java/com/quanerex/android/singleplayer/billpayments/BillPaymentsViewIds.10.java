package com.quanerex.android.singleplayer.billpayments;

/**
 * Resource ids of views.
 */
public final class BillPaymentsViewIds {

    // You are not allowed to instantiate this class yourself.
    private BillPaymentsViewIds() {
    }

    /**
     * Each field here is a plain static int, not a constant expression, because it is not final.
     * It cannot be a switch case label. Every read fetches the current value, so assigning to any
     * field changes it for all code in the process that reads it afterwards.
     */
    public static int thin = 2131440682;

    public static int third_step_layout = 2131440693;

    public static int three_by_three = 2131440696;

    public static int threesome = 2131440697;

    public static int thumb = 2131440698;

    public static int thumb_container = 2131440699;

    public static int thumbnail = 2131440700;

    public static int thumbnail_black_filter = 2131440701;

    public static int thumbnail_multiple = 2131440704;

    public static int thumbs_down = 2131440706;

    public static int thumbs_up = 2131440707;

    public static int time = 2131440714;

    public static int time_interval = 2131440716;

    public static int title = 2131440766;

    /**
     * Because ordering is by character code, capitals sort before '_', and '_' sorts before
     * lowercase. That is why titleBanner through titleXs (up to 2131440804) come before
     * title_andes_text_view (2131440805).
     */
    public static int titleBanner = 2131440768;

    public static int titleCarouselCard = 2131440771;

    public static int titleDividerNoCustom = 2131440776;

    public static int titleDownload = 2131440777;

    public static int titleL = 2131440779;

    public static int titleLabel = 2131440780;

    public static int titleM = 2131440782;

    public static int titleModal = 2131440783;

    public static int titleS = 2131440787;

    /**
     * titleTextView and title_text_view (2131440836) are separate ids. A lookup with one will not
     * find a view tagged with the other.
     */
    public static int titleTextView = 2131440799;

    public static int titleView = 2131440801;

    public static int titleViewGroup = 2131440802;

    public static int titleXl = 2131440803;

    public static int titleXs = 2131440804;

    public static int title_andes_text_view = 2131440805;

    public static int title_debts = 2131440812;

    public static int title_guideline = 2131440814;

    public static int title_header = 2131440815;

    public static int title_pager = 2131440824;

    public static int title_progress_state = 2131440826;

    public static int title_template = 2131440833;

    public static int title_text_view = 2131440836;

    public static int title_toolbar_static = 2131440838;

    public static int toolbar = 2131440868;

    public static int toolbar_error = 2131440875;

    public static int toolbar_fragment_error = 2131440877;

    public static int toolbar_help = 2131440878;

    public static int toolbar_layout = 2131440879;

    public static int tooltip = 2131440884;

    public static int tooltip_debts = 2131440893;

    public static int tooltip_duplicate = 2131440895;

    public static int top = 2131440902;

    /**
     * topDivider (2131440903) and top_divider (2131440915) are different ids despite the similar
     * names.
     */
    public static int topDivider = 2131440903;

    public static int topGradient = 2131440904;

    public static int topLeft = 2131440906;

    public static int topPanel = 2131440908;

    public static int topRight = 2131440909;

    public static int top_card_bottom_guideline = 2131440913;

    public static int top_click_area_guideline = 2131440914;

    public static int top_divider = 2131440915;

    public static int top_horizontal_guideline = 2131440917;

    public static int top_image_horizontal_guideline = 2131440919;

    public static int top_sheet_background_dim = 2131440924;

    public static int top_sheet_container = 2131440925;

    public static int top_text = 2131440926;

    public static int top_to_bottom = 2131440927;

    public static int torch = 2131440928;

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

    /**
     * The two skeleton card ids are consecutive, 2131440977 and 2131440978. This holds only for
     * this pair and is not a rule to compute from.
     */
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

    /**
     * These two flex skeleton card ids, 2131440994 and 2131440995, are distinct from the cover
     * carousel skeleton cards at 2131440977 and 2131440978. Each carousel keeps its own pair.
     */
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

    /**
     * This value skips one number after top_image_accessory: 2131441009 is followed by 2131441011.
     * No field in this class holds 2131441010.
     */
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

    public static int transition_current_scene = 2131441092;

    public static int transition_layout_save = 2131441100;

    public static int transition_position = 2131441101;

    public static int transition_scene_layoutid_cache = 2131441102;

    public static int transition_transform = 2131441103;

    public static int transparent = 2131441104;

    public static int triangle = 2131441108;

    /**
     * tvCta through tvVolanta sort before tv_close_error because capitals precede '_'. This gives
     * 2131441138 to 2131441204, then 2131441221.
     */
    public static int tvCta = 2131441138;

    public static int tvLegal = 2131441159;

    /**
     * tvSubtitle (2131441191) and tv_subtitle (2131441309) are separate ids. tv_subtitle_error
     * (2131441310) is separate from both.
     */
    public static int tvSubtitle = 2131441191;

    /**
     * tvTitle (2131441198) is unrelated to txt_title (2131441378) and to the other *_title fields.
     * Each names its own view.
     */
    public static int tvTitle = 2131441198;

    public static int tvVolanta = 2131441204;

    public static int tv_close_error = 2131441221;

    public static int tv_cta_link = 2131441225;

    public static int tv_header_title = 2131441257;

    public static int tv_installment_disclaimer = 2131441258;

    public static int tv_message = 2131441264;

    public static int tv_subtitle = 2131441309;

    public static int tv_subtitle_error = 2131441310;

    public static int tv_text = 2131441314;

    public static int tv_text_box = 2131441316;

    public static int tv_text_box_container = 2131441317;

    public static int tv_title_error = 2131441322;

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

    public static int typeBarcodeButton = 2131441403;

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

    /**
     * Some names contain a double underscore, such as pdf_viewer__content_icon. These are distinct
     * identifiers from any single-underscore spelling and must be written exactly as declared.
     */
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

    public static int ui_components_shippingtrackingbar_trackingsegments_dto = 2131441433;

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

    public static int uniform = 2131441537;

    public static int unlabeled = 2131441538;

    public static int unselected = 2131441540;

    public static int up = 2131441541;

    public static int upload_container = 2131441553;

    public static int validated = 2131441592;

    public static int value = 2131441596;

    public static int variable = 2131441613;

    public static int verified_space = 2131441619;

    public static int vertical = 2131441621;

    public static int vertical_barrier = 2131441622;

    /**
     * vertical_guideline_end_Image (2131441625) and vertical_guideline_end_image (2131441627)
     * differ only in letter case. Java treats them as two fields with two different ids.
     */
    public static int vertical_guideline_end_Image = 2131441625;

    public static int vertical_guideline_end_dca_info = 2131441626;

    public static int vertical_guideline_end_image = 2131441627;

    public static int vertical_guideline_end_image_item_horizontal = 2131441628;

    public static int vertical_guideline_end_logo = 2131441629;

    public static int vertical_guideline_end_margin = 2131441630;

    public static int vertical_guideline_end_text = 2131441631;

    public static int vertical_guideline_margin_start = 2131441632;

    /**
     * vertical_guideline_start_Image (2131441633) and vertical_guideline_start_image (2131441637)
     * also differ only in case and hold different ids.
     */
    public static int vertical_guideline_start_Image = 2131441633;

    public static int vertical_guideline_start_child = 2131441634;

    public static int vertical_guideline_start_dca_info = 2131441635;

    public static int vertical_guideline_start_description_item_horizontal = 2131441636;

    public static int vertical_guideline_start_image = 2131441637;

    public static int vertical_guideline_start_margin = 2131441638;

    public static int vertical_guideline_start_text = 2131441639;

    public static int vertical_header = 2131441640;

    public static int vertical_only = 2131441641;

    public static int video_decoder_gl_surface_view = 2131441643;

    public static int viewStub = 2131441657;

    public static int view_border_left = 2131441666;

    public static int view_border_right = 2131441667;

    public static int view_component_placeholder_first_image = 2131441668;

    public static int view_component_placeholder_small_image = 2131441669;

    public static int view_container = 2131441671;

    public static int view_ecomponent_placeholder_text_first = 2131441674;

    public static int view_ecomponent_placeholder_text_second = 2131441675;

    public static int view_ecomponent_placeholder_title = 2131441676;

    public static int view_errors = 2131441677;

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

    public static int view_status = 2131441695;

    public static int view_transition = 2131441706;

    public static int view_tree_lifecycle_owner = 2131441707;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131441708;

    public static int view_tree_saved_state_registry_owner = 2131441709;

    public static int view_tree_view_model_store_owner = 2131441710;

    public static int visible = 2131441723;

    public static int visible_removing_fragment_view_tag = 2131441724;

    /**
     * volantaTextView (2131441730) and volanta_text_view (2131441732) are different ids.
     * volanta_group (2131441731) lies between them.
     */
    public static int volantaTextView = 2131441730;

    public static int volanta_group = 2131441731;

    public static int volanta_text_view = 2131441732;

    public static int vpp_loyalty_BF_webview_frame = 2131441734;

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

    public static int warnind_badge_icon = 2131441985;

    public static int warning = 2131441986;

    public static int warning_button_close = 2131441988;

    public static int warning_button_terms_and_conditions = 2131441989;

    public static int warning_container = 2131441990;

    public static int warning_description = 2131441992;

    public static int warning_thumbnail = 2131441999;

    public static int warning_title = 2131442000;

    public static int web_fragment_container = 2131442003;

    /**
     * web_view (2131442004), webkit_view (2131442028) and webview (2131442033) are three separate
     * ids. Each matches only its own view.
     */
    public static int web_view = 2131442004;

    public static int web_view_fragment_container = 2131442005;

    public static int webkit_alt_close_button = 2131442006;

    public static int webkit_bellow_toolbar_container = 2131442007;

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

    /**
     * The size names here (xlarge, xsmall, xxlarge) are ids like every other field. They carry no
     * numeric size; their values only order them within this class.
     */
    public static int xlarge = 2131442089;

    public static int xsmall = 2131442099;

    public static int xxlarge = 2131442100;

    public static int yes_button = 2131442102;

    public static int zero_corner_chip = 2131442112;

    public static int zoom = 2131442118;
}
