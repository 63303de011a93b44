package com.quanerex.android.cart.layout;

// View id constants for the cart quantity, summary, tooltip, zip code and many other views.
public final class CartViewIds {

    /**
     * This first field holds the smallest value, 2131430459. Every value here is positive and
     * below Integer.MAX_VALUE (2147483647), so no sign or overflow handling applies when the ids
     * are compared or stored as int.
     */
    public static int cart_quantity_extra_button = 2131430459;
    public static int cart_quantity_extra_edit = 2131430460;
    public static int cart_quantity_header = 2131430461;
    public static int cart_quantity_recycler_view = 2131430462;
    public static int cart_quantity_row_selector = 2131430463;
    /**
     * Values are not contiguous: cart_quantity_row_selector is 2131430463 and this one is
     * 2131430465. Code must not derive one id from another by adding or subtracting 1.
     */
    public static int cart_quantity_validation_text = 2131430465;
    public static int cart_router_activity_container = 2131430466;
    public static int cart_router_container = 2131430467;
    public static int cart_search_zip_code_webview = 2131430469;
    public static int cart_selector_recycler_view = 2131430470;
    public static int cart_service_fee_container = 2131430471;
    public static int cart_service_fee_cost_text = 2131430472;
    public static int cart_service_fee_label = 2131430473;
    public static int cart_service_fee_label_discount_text = 2131430474;
    public static int cart_service_fee_label_icon = 2131430475;
    public static int cart_skeleton_group_one_end = 2131430476;
    public static int cart_skeleton_group_one_holder = 2131430477;
    public static int cart_skeleton_group_two_beginning = 2131430478;
    public static int cart_skeleton_group_two_holder = 2131430479;
    public static int cart_summary_container = 2131430480;
    public static int cart_summary_discount_label = 2131430481;
    public static int cart_summary_discount_price = 2131430482;
    public static int cart_summary_discount_title = 2131430483;
    public static int cart_summary_free_shipping_progress = 2131430484;
    public static int cart_summary_gradient = 2131430485;
    public static int cart_tab_layout = 2131430486;
    public static int cart_tooltip_body = 2131430488;
    public static int cart_tooltip_close = 2131430489;
    public static int cart_tooltip_footer = 2131430490;
    public static int cart_tooltip_text = 2131430491;
    public static int cart_viewpager = 2131430492;
    public static int cart_zip_code_activity_container = 2131430493;
    public static int cart_zip_code_activity_layout = 2131430494;
    public static int cart_zip_code_confirm_other_location = 2131430495;
    public static int cart_zip_code_confirm_prefix = 2131430496;
    public static int cart_zip_code_confirm_primary_action = 2131430497;
    public static int cart_zip_code_confirm_subtitle = 2131430498;
    public static int cart_zip_code_confirm_title = 2131430499;
    public static int cart_zip_code_input_main_action = 2131430500;
    public static int cart_zip_code_input_secondary_action = 2131430501;
    public static int cart_zip_code_input_subtitle = 2131430502;
    public static int cart_zip_code_input_text_field = 2131430503;
    public static int cart_zip_code_input_title = 2131430504;
    public static int catalogContainer = 2131430582;
    public static int category_image_view = 2131430621;
    public static int category_name = 2131430622;
    public static int caution = 2131430627;
    public static int cell_border = 2131430637;
    public static int cell_card_container = 2131430638;
    public static int cell_container = 2131430639;
    public static int cell_image = 2131430640;
    public static int cell_image_container = 2131430641;
    public static int cell_image_selected = 2131430642;
    public static int cell_label = 2131430643;
    public static int cell_view_flipper = 2131430644;
    public static int center = 2131430646;
    /**
     * Uppercase letters sort before the underscore in ASCII, so centerAlign (2131430647) through
     * centerView (2131430652) come before center_container (2131430653). Values follow the same
     * order.
     */
    public static int centerAlign = 2131430647;
    public static int centerCrop = 2131430650;
    public static int centerInside = 2131430651;
    public static int centerView = 2131430652;
    public static int center_container = 2131430653;
    public static int center_crop_scale_type = 2131430654;
    public static int center_horizontal = 2131430656;
    public static int center_pin = 2131430657;
    public static int center_vertical = 2131430658;
    public static int centered = 2131430659;
    public static int chain = 2131430660;
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int check_box = 2131430698;
    /**
     * check_box (2131430698) and checkbox (2131430702) are different values. A lookup made with
     * one of them never matches a view tagged with the other.
     */
    public static int checkbox = 2131430702;
    public static int checkboxText = 2131430706;
    public static int checkbox_description = 2131430709;
    public static int checkbox_item_selected = 2131430710;
    public static int checkbox_list_container = 2131430711;
    /**
     * checkboxText (2131430706) and checkbox_text (2131430713) are separate ids despite the
     * similar names. Pick the one the view was actually given.
     */
    public static int checkbox_text = 2131430713;
    public static int checked = 2131430714;
    public static int chevron = 2131430724;
    public static int chevron_button = 2131430730;
    public static int chip = 2131430828;
    /**
     * chip1, chip2 and chip3 happen to be consecutive (2131430829, 2131430830, 2131430831). Given
     * the gaps elsewhere in this class, that run is not a rule to rely on when adding a chip4.
     */
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    /**
     * Digits sort before uppercase letters, so chip1 through chip3 precede chipBackground
     * (2131430832).
     */
    public static int chipBackground = 2131430832;
    public static int chipSpinner = 2131430833;
    public static int chipView = 2131430834;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_title = 2131430840;
    public static int chip_view_text = 2131430841;
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
    public static int circle_drawable = 2131430893;
    public static int circle_page_indicator = 2131430894;
    public static int circular_progress = 2131430899;
    public static int clamp = 2131430949;
    public static int clear = 2131430950;
    public static int clear_btn = 2131430951;
    public static int clear_text = 2131430952;
    public static int clickable_view = 2131430953;
    public static int clip_horizontal = 2131430954;
    public static int clip_vertical = 2131430955;
    public static int clockwise = 2131430957;
    public static int closeButton = 2131430958;
    public static int closeIcon = 2131430960;
    public static int closeImageView = 2131430961;
    /**
     * closeImageView (2131430961) and closeImageview (2131430962) differ only in the case of one
     * letter, but they are distinct values. Java names are case-sensitive, so a typo here compiles
     * and silently targets the other id.
     */
    public static int closeImageview = 2131430962;
    public static int close_btn = 2131430963;
    /**
     * close_btn (2131430963) and close_button (2131430964) are separate ids. The same holds for
     * closeButton (2131430958).
     */
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int collaborators_shield_customizable_layout_image = 2131430994;
    public static int collaborators_shield_customizable_layout_subtitle = 2131430995;
    public static int collaborators_shield_customizable_layout_title = 2131430996;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int componentsContainer = 2131431056;
    public static int compose_view = 2131431061;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirmButton = 2131431080;
    /**
     * confirmButton (2131431080) and confirm_button (2131431083) are distinct values. Code that
     * finds a view with one will get no match for a view registered under the other.
     */
    public static int confirm_button = 2131431083;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congrats_picture_view = 2131431152;
    public static int congrats_title_simple_container = 2131431159;
    public static int connection = 2131431177;
    public static int constraint = 2131431185;
    public static int consume_window_insets_tag = 2131431207;
    public static int container = 2131431298;
    public static int containerLeftCheckbox = 2131431322;
    public static int containerMainView = 2131431326;
    public static int containerRightCheckbox = 2131431337;
    public static int containerView = 2131431345;
    public static int container_amounts = 2131431349;
    public static int container_body = 2131431354;
    public static int container_title = 2131431410;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int content = 2131431418;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_bottom_container = 2131431426;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_container = 2131431435;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int cos = 2131431485;
    public static int counterText = 2131431492;
    public static int counterclockwise = 2131431493;
    public static int cover_skeleton_view = 2131431505;
    public static int cropImageView = 2131431578;
    public static int crop_image_menu_crop = 2131431581;
    public static int crop_image_menu_flip = 2131431582;
    public static int crop_image_menu_flip_horizontally = 2131431583;
    public static int crop_image_menu_flip_vertically = 2131431584;
    public static int crop_image_menu_rotate_left = 2131431585;
    public static int crop_image_menu_rotate_right = 2131431586;
    public static int crossselling_constraint = 2131431602;
    public static int crossselling_row_arrow = 2131431603;
    public static int crossselling_row_icon = 2131431604;
    public static int crossselling_row_label = 2131431605;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_content = 2131431657;
    public static int custom_header = 2131431658;
    public static int custom_screen_main = 2131431690;
    public static int custom_screen_root = 2131431691;
    public static int custom_screen_toolbar = 2131431692;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    /**
     * The cw_ names sort as text, not as numbers: cw_0, cw_180, cw_270, cw_90. Their values
     * (2131431720 to 2131431723) follow that text order. The number in a name has no relation to
     * the field's value.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    public static int dark = 2131431811;
    public static int dashed_line = 2131431873;
    public static int data_privacy_progress_bar = 2131431888;
    public static int data_privacy_progress_container = 2131431889;
    public static int date = 2131431890;
    public static int dateIcon = 2131431892;
    public static int date_picker_actions = 2131431899;
    public static int datepicker_item_divider = 2131431912;
    public static int decelerate = 2131431993;
    public static int decelerateAndComplete = 2131431994;
    public static int decor_content_parent = 2131431999;
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int defaultBackground = 2131432003;
    public static int defaultMargin = 2131432004;
    public static int default_activity_button = 2131432005;
    public static int deltaRelative = 2131432033;
    public static int department_image = 2131432034;
    public static int department_text = 2131432035;
    public static int departments = 2131432036;
    public static int description = 2131432038;
    public static int description_container = 2131432051;
    public static int description_text_view = 2131432061;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int destination = 2131432070;
    public static int detailTextLabel = 2131432076;
    public static int deviceContentTextView = 2131432115;
    public static int deviceTitleTextView = 2131432123;
    public static int deviceView = 2131432124;
    public static int dialog_button = 2131432135;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    public static int disable = 2131432157;
    public static int disabled = 2131432162;
    public static int disclaimerContainer = 2131432165;
    public static int disclaimerIcon = 2131432166;
    public static int disclosure = 2131432178;
    public static int discounts_payers_carousel_stepper = 2131432260;
    public static int discounts_payers_list_header_accessory_label = 2131432416;
    public static int discounts_payers_list_header_label_title = 2131432417;
    public static int discounts_payers_list_header_logo = 2131432418;
    public static int discounts_payers_list_header_logo_background = 2131432419;
    public static int discounts_payers_list_header_logo_container = 2131432420;
    public static int discounts_payers_list_header_main_description = 2131432421;
    public static int discounts_payers_list_header_section_label_title = 2131432423;
    public static int discounts_payers_list_header_section_logo = 2131432424;
    public static int discounts_payers_list_header_section_logo_container = 2131432425;
    public static int discounts_payers_list_header_section_pills_container = 2131432427;
    public static int discounts_payers_list_header_section_secondary_pills_container = 2131432428;
    public static int discounts_payers_list_header_section_switcher = 2131432429;
    public static int discounts_payers_list_header_section_view_container = 2131432430;
    public static int discounts_payers_list_header_view_container = 2131432431;
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_pill_left_icon = 2131432516;
    public static int disjoint = 2131432584;
    public static int divider = 2131432595;
    public static int dividerLine = 2131432596;
    public static int dot = 2131432635;
    /**
     * The drag names run in ASCII order from dragAnticlockwise (2131432642) to dragUp (2131432649)
     * with no gaps. As everywhere in this class, the value says nothing about direction.
     */
    public static int dragAnticlockwise = 2131432642;
    public static int dragClockwise = 2131432643;
    public static int dragDown = 2131432644;
    public static int dragEnd = 2131432645;
    public static int dragLeft = 2131432646;
    public static int dragRight = 2131432647;
    public static int dragStart = 2131432648;
    public static int dragUp = 2131432649;
    public static int drag_indicator = 2131432650;
    public static int drawer_base_content = 2131432653;
    public static int drawer_base_menu = 2131432654;
    public static int drawer_drawer_chevron = 2131432655;
    public static int drawer_navigation_badge_icon = 2131432656;
    public static int drawer_navigation_badge_right_icon = 2131432658;
    public static int drawer_navigation_badge_text = 2131432659;
    public static int drawer_navigation_default_icon = 2131432660;
    public static int drawer_navigation_default_right_icon = 2131432661;
    public static int drawer_navigation_default_text = 2131432662;
    public static int drawer_navigation_tag_icon = 2131432663;
    public static int drawer_navigation_tag_label = 2131432664;
    public static int drawer_navigation_tag_right_icon = 2131432665;
    public static int drawer_navigation_tag_text = 2131432666;
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dummyContainer = 2131432690;
    public static int easeIn = 2131432782;
    public static int easeInOut = 2131432783;
    public static int easeOut = 2131432784;
    public static int east = 2131432785;
    public static int edit_query = 2131432855;
    /**
     * edit_query (2131432855) and edit_text_id (2131432860) are unrelated values despite the
     * shared prefix. Ids carry no grouping by name.
     */
    public static int edit_text_id = 2131432860;
    public static int elastic = 2131432875;
    public static int elevated = 2131432876;
    public static int empty_challenge_footer = 2131432899;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_text = 2131432927;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    /**
     * endToStart (2131432936) sorts before end_image (2131432941) because uppercase letters
     * precede the underscore.
     */
    public static int endToStart = 2131432936;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int enrollmentQrTokenButton = 2131432945;
    public static int enrollmentQrTokenContent = 2131432946;
    public static int enrollmentQrTokenImageview = 2131432947;
    public static int enrollmentQrTokenTitle = 2131432948;
    public static int epigraph_include = 2131432974;
    /**
     * error (2131432975), errorScreen, errorView, error_code, error_layout and error_view are all
     * distinct. errorView is 2131432979 and error_view is 2131433004, so each needs its own
     * lookup.
     */
    public static int error = 2131432975;
    public static int errorScreen = 2131432978;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_layout = 2131432991;
    public static int error_ux_root = 2131433003;
    /**
     * error_view and errorView differ only in their separators, not their letters, yet they hold
     * values 25 apart.
     */
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int evMagicLinkErrorToolbar = 2131433043;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
    public static int expand_activities_button = 2131433106;
    public static int expanded = 2131433115;
    public static int expanded_menu = 2131433116;
    /**
     * The fab fields run from fab (2131433169) to fab_shadow_view (2131433178) with one gap after
     * fab. Code that walks this range by adding 1 would read a value that no field here holds.
     */
    public static int fab = 2131433169;
    public static int fab_background = 2131433171;
    public static int fab_badge = 2131433172;
    public static int fab_container = 2131433173;
    public static int fab_container_dimmer = 2131433174;
    public static int fab_icon = 2131433175;
    public static int fab_label_count = 2131433176;
    public static int fab_label_count_little = 2131433177;
    public static int fab_shadow_view = 2131433178;
    public static int fade = 2131433191;
    public static int failure_error_code_image = 2131433192;
    public static int failure_toolbar = 2131433193;
    public static int failurescreen_container_error_code = 2131433194;
    public static int failurescreen_header_card = 2131433195;
    public static int failurescreen_header_description = 2131433196;
    public static int failurescreen_header_error_code = 2131433197;
    public static int failurescreen_header_highlight = 2131433198;
    public static int failurescreen_header_image = 2131433199;
    public static int failurescreen_header_overline = 2131433200;
    public static int failurescreen_header_title = 2131433201;
    public static int fakeBottom = 2131433202;
    public static int feedback_container = 2131433241;
    public static int fill = 2131433270;
    public static int fillCenter = 2131433271;
    public static int fillEnd = 2131433272;
    public static int fillStart = 2131433273;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int filter_cell_bottom_sheet = 2131433282;
    public static int filter_cell_component = 2131433283;
    public static int filter_cell_recycler = 2131433284;
    public static int filter_icon = 2131433285;
    public static int filter_icon_badge = 2131433286;
    public static int filter_icon_selected = 2131433287;
    public static int filter_list = 2131433289;
    public static int filter_list_recycler = 2131433294;
    public static int filter_modal_footer_card_view = 2131433297;
    public static int filter_modal_footer_container = 2131433298;
    public static int filter_modal_fragment_layout = 2131433299;
    public static int filter_modal_recycler = 2131433300;
    public static int filter_modal_switch_item = 2131433301;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    public static int first_accessory_button = 2131433312;
    public static int first_accessory_label = 2131433313;
    public static int first_accessory_linear_container = 2131433314;
    public static int first_image = 2131433322;
    public static int fitBottomStart = 2131433338;
    public static int fitCenter = 2131433339;
    public static int fitEnd = 2131433340;
    public static int fitStart = 2131433341;
    /**
     * fitXY (2131433343) follows fitStart (2131433341) because 'X' sorts after 'S'. The skipped
     * value 2131433342 is held by no field in this class.
     */
    public static int fitXY = 2131433343;
    public static int fixed = 2131433345;
    public static int fl_error = 2131433357;
    /**
     * fl_fragment (2131433359) and fl_fragment_remote_traces (2131433360) are adjacent by name and
     * value. A shorter name that is a prefix of a longer one always sorts first.
     */
    public static int fl_fragment = 2131433359;
    public static int fl_fragment_remote_traces = 2131433360;
    public static int fl_net_error = 2131433362;
    public static int flex_end = 2131433366;
    public static int flex_start = 2131433367;
    public static int flip = 2131433368;
    public static int floating = 2131433373;
    public static int floatingmenu = 2131433388;
    public static int flow_collapsed_meli_toolbar = 2131433392;
    public static int flow_collapsing_toolbar_layout = 2131433393;
    public static int flow_expanded_meli_toolbar = 2131433394;
    public static int flow_flox_container_placeholder = 2131433395;
    public static int flow_flox_fragment_container = 2131433396;
    public static int flow_header_image = 2131433397;
    public static int flox_activity_linear_layout = 2131433401;
    public static int flox_container_placeholder = 2131433402;
    public static int flox_flow_activity_container = 2131433404;
    public static int flox_flow_overlay_placeholder = 2131433405;
    public static int flox_header_view_title = 2131433406;
    public static int flox_meliToolbar = 2131433407;
    public static int flox_modal_content = 2131433408;
    public static int flox_overlay_placeholder = 2131433409;
    public static int flox_paginated_list_loading = 2131433410;
    public static int flox_paginated_list_nested_scroll = 2131433411;
    public static int flox_paginated_list_recycler_view = 2131433412;
    public static int flox_paginated_list_refresh_layout = 2131433413;
    public static int flox_scrollable_container_refresh_layout = 2131433414;
    public static int flox_scrollable_container_scroll_view = 2131433415;
    public static int flox_search_clear = 2131433416;
    public static int flox_search_input = 2131433417;
    public static int flox_search_view = 2131433418;
    public static int flox_sticky_bottom_view_placeholder = 2131433419;
    public static int focusCrop = 2131433427;
    public static int footer = 2131433444;
    public static int footer_hidden_fading = 2131433458;
    public static int footer_slim_bar = 2131433467;
    public static int footer_text = 2131433468;
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fragment_container_view = 2131433516;
    /**
     * fragment_container_view (2131433516) and fragment_container_view_tag (2131433517) are
     * separate ids. Passing one where the other is expected matches nothing.
     */
    public static int fragment_container_view_tag = 2131433517;
    public static int frame = 2131433521;
    public static int freeshipping_progressbar = 2131433548;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int frost = 2131433600;
    public static int full_experience_progress_indicator = 2131433629;
    public static int full_experience_waiting_header_description = 2131433630;
    public static int full_width = 2131433633;
    public static int gc_view_pager = 2131433667;
    public static int ghost_view = 2131433722;
    public static int ghost_view_holder = 2131433723;
    public static int gone = 2131433736;
    public static int grid = 2131433748;
    public static int grid_section_title = 2131433758;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideline = 2131433782;
    public static int half_expanded = 2131433834;
    public static int hamburguerView = 2131433835;
    /**
     * hardware (2131433839) and header (2131433840) are adjacent values only because their names
     * are adjacent in sort order. Closeness of values carries no meaning.
     */
    public static int hardware = 2131433839;
    public static int header = 2131433840;
    public static int headerBackground = 2131433842;
    public static int headerMainImageContainerSkeleton = 2131433846;
    public static int headerMainImageSkeleton = 2131433847;
    public static int headerTextViewSkeleton = 2131433851;
    public static int header_avatar_image = 2131433857;
    public static int header_avatar_layout = 2131433858;
    public static int header_avatar_meli_plus_icon = 2131433859;
    public static int header_avatar_right_icon = 2131433860;
    public static int header_avatar_subtitle = 2131433862;
    public static int header_avatar_title = 2131433865;
    public static int header_component = 2131433878;
    public static int header_container = 2131433879;
    public static int header_loyalty_avatar_image = 2131433888;
    public static int header_loyalty_avatar_layout = 2131433889;
    public static int header_loyalty_avatar_level = 2131433890;
    public static int header_loyalty_avatar_progressbar = 2131433891;
    public static int header_loyalty_avatar_right_icon = 2131433892;
    public static int header_loyalty_avatar_title = 2131433893;
    public static int header_loyalty_pill_layout = 2131433894;
    public static int header_mail = 2131433895;
    public static int header_name = 2131433897;
    public static int header_picture = 2131433899;
    /**
     * This last field holds the largest value, 2131433900. The full span from the first field is
     * 3441, far wider than the number of fields, which confirms the values are sparse.
     */
    public static int header_picture_layout = 2131433900;
}
