package com.quanerex.android.discounts.payers;

/**
 * View identifier constants.
 */
public final class PayersViewIds {
    /**
     * The fields are static but not final, so they are not compile-time constants. Callers read
     * the current value at run time, and none of these fields can be used as a case label in a
     * switch statement. Each value is a literal, so it matches a view only while it equals the id
     * the layouts were built with. Editing one number quietly points that name at another view or
     * at none.
     */
    public static int dynamic_cover_carousel_rating_image_extended = 2131432739;
    /**
     * Values rise strictly from top to bottom, so no two names in this class share an id. Keep
     * that order when adding an entry, so a duplicate or out-of-place number is easy to spot.
     */
    public static int dynamic_cover_carousel_rating_image_shortened = 2131432740;
    public static int dynamic_cover_carousel_rating_image_super = 2131432741;
    /**
     * The carousel families come as a base name plus _extended, _shortened and _super variants,
     * with consecutive ids (2131432742 to 2131432745 here). A lookup by the base name and a lookup
     * by a variant return different views.
     */
    public static int dynamic_cover_carousel_rating_text = 2131432742;
    public static int dynamic_cover_carousel_rating_text_extended = 2131432743;
    public static int dynamic_cover_carousel_rating_text_shortened = 2131432744;
    public static int dynamic_cover_carousel_rating_text_super = 2131432745;
    public static int dynamic_cover_carousel_recycler = 2131432746;
    public static int dynamic_cover_carousel_secondary_description_send = 2131432747;
    public static int dynamic_cover_carousel_secondary_description_send_extended = 2131432748;
    public static int dynamic_cover_carousel_secondary_description_send_shortened = 2131432749;
    public static int dynamic_cover_carousel_secondary_description_send_super = 2131432750;
    public static int dynamic_cover_carousel_secondary_description_separator = 2131432751;
    public static int dynamic_cover_carousel_secondary_description_separator_extended = 2131432752;
    public static int dynamic_cover_carousel_secondary_description_separator_shortened = 2131432753;
    public static int dynamic_cover_carousel_secondary_description_separator_super = 2131432754;
    public static int dynamic_cover_carousel_secondary_description_time = 2131432755;
    public static int dynamic_cover_carousel_secondary_description_time_extended = 2131432756;
    public static int dynamic_cover_carousel_secondary_description_time_shortened = 2131432757;
    public static int dynamic_cover_carousel_secondary_description_time_super = 2131432758;
    public static int dynamic_cover_carousel_title = 2131432759;
    public static int dynamic_cover_carousel_title_extended = 2131432760;
    public static int dynamic_cover_carousel_title_shortened = 2131432761;
    public static int dynamic_cover_carousel_title_super = 2131432762;
    /**
     * top_image and rating_image exist only as the three variants, with no base entry, unlike
     * title and rating_text. Code that builds a name from the base alone finds no field for these
     * two.
     */
    public static int dynamic_cover_carousel_top_image_extended = 2131432763;
    public static int dynamic_cover_carousel_top_image_shortened = 2131432764;
    public static int dynamic_cover_carousel_top_image_super = 2131432765;
    /**
     * dynamic_footer_description exists here only in its _super form.
     */
    public static int dynamic_footer_description_super = 2131432766;
    public static int dynamic_icon = 2131432767;
    /**
     * dynamic_main_description, dynamic_secondary_description and dynamic_top_content each hold
     * four consecutive ids, base first and then _extended, _shortened and _super. For example,
     * 2131432768 to 2131432771 for main_description.
     */
    public static int dynamic_main_description = 2131432768;
    public static int dynamic_main_description_extended = 2131432769;
    public static int dynamic_main_description_shortened = 2131432770;
    public static int dynamic_main_description_super = 2131432771;
    public static int dynamic_pill_container = 2131432772;
    public static int dynamic_secondary_description = 2131432773;
    public static int dynamic_secondary_description_extended = 2131432774;
    public static int dynamic_secondary_description_shortened = 2131432775;
    public static int dynamic_secondary_description_super = 2131432776;
    public static int dynamic_text = 2131432777;
    public static int dynamic_top_content = 2131432778;
    public static int dynamic_top_content_extended = 2131432779;
    public static int dynamic_top_content_shortened = 2131432780;
    public static int dynamic_top_content_super = 2131432781;
    /**
     * These names read like attribute values, but here they are ordinary int fields in the same
     * ascending sequence as the view ids around them.
     */
    public static int easeIn = 2131432782;
    public static int easeInOut = 2131432783;
    public static int easeOut = 2131432784;
    public static int east = 2131432785;
    public static int edit_icon = 2131432817;
    public static int edit_icon_background = 2131432818;
    public static int edit_icon_card = 2131432819;
    public static int edit_icon_container = 2131432820;
    public static int edit_query = 2131432855;
    public static int edit_text_id = 2131432860;
    public static int elastic = 2131432875;
    public static int elevated = 2131432876;
    public static int embeddedFeedbackFollowupQuestionBody = 2131432878;
    public static int embeddedFeedbackInitialQuestionBody = 2131432879;
    public static int embeddedFeedbackThankYouMessageBody = 2131432880;
    public static int empty_challenge_footer = 2131432899;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_text = 2131432927;
    public static int enable_location_button = 2131432932;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_guideline = 2131432938;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    public static int enrollmentQrTokenButton = 2131432945;
    public static int enrollmentQrTokenContent = 2131432946;
    public static int enrollmentQrTokenImageview = 2131432947;
    public static int enrollmentQrTokenTitle = 2131432948;
    public static int enter_coupon_container = 2131432953;
    public static int error = 2131432975;
    public static int errorScreen = 2131432978;
    /**
     * errorView (2131432979) and error_view (2131433004) are separate fields with different
     * values. The spelling chosen decides which view a lookup returns.
     */
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_container = 2131432985;
    public static int error_frame_layout = 2131432987;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_ux_root = 2131433003;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int evMagicLinkErrorToolbar = 2131433043;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
    /**
     * The exo_ names form one unbroken run from 2131433056 to 2131433105, fifty consecutive
     * values. Adding or removing a name here does not renumber the others, because every value is
     * written out.
     */
    public static int exo_ad_overlay = 2131433056;
    public static int exo_artwork = 2131433057;
    public static int exo_audio_track = 2131433058;
    public static int exo_basic_controls = 2131433059;
    public static int exo_bottom_bar = 2131433060;
    public static int exo_buffering = 2131433061;
    public static int exo_center_controls = 2131433062;
    public static int exo_check = 2131433063;
    public static int exo_content_frame = 2131433064;
    public static int exo_controller = 2131433065;
    public static int exo_controller_placeholder = 2131433066;
    public static int exo_controls_background = 2131433067;
    public static int exo_duration = 2131433068;
    public static int exo_error_message = 2131433069;
    public static int exo_extra_controls = 2131433070;
    public static int exo_extra_controls_scroll_view = 2131433071;
    public static int exo_ffwd = 2131433072;
    public static int exo_ffwd_with_amount = 2131433073;
    public static int exo_fullscreen = 2131433074;
    public static int exo_icon = 2131433075;
    public static int exo_image = 2131433076;
    public static int exo_main_text = 2131433077;
    public static int exo_minimal_controls = 2131433078;
    public static int exo_minimal_fullscreen = 2131433079;
    public static int exo_next = 2131433080;
    public static int exo_overflow_hide = 2131433081;
    public static int exo_overflow_show = 2131433082;
    public static int exo_overlay = 2131433083;
    public static int exo_pause = 2131433084;
    public static int exo_play = 2131433085;
    public static int exo_play_pause = 2131433086;
    public static int exo_playback_speed = 2131433087;
    public static int exo_position = 2131433088;
    public static int exo_prev = 2131433089;
    public static int exo_progress = 2131433090;
    public static int exo_progress_placeholder = 2131433091;
    public static int exo_repeat_toggle = 2131433092;
    public static int exo_rew = 2131433093;
    public static int exo_rew_with_amount = 2131433094;
    public static int exo_settings = 2131433095;
    public static int exo_settings_listview = 2131433096;
    public static int exo_shuffle = 2131433097;
    public static int exo_shutter = 2131433098;
    public static int exo_sub_text = 2131433099;
    public static int exo_subtitle = 2131433100;
    public static int exo_subtitles = 2131433101;
    public static int exo_text = 2131433102;
    public static int exo_time = 2131433103;
    public static int exo_track_selection_view = 2131433104;
    public static int exo_vr = 2131433105;
    public static int expand_activities_button = 2131433106;
    public static int expanded = 2131433115;
    public static int expanded_menu = 2131433116;
    public static int expirationEditText = 2131433121;
    public static int exploding_frame = 2131433131;
    public static int extraSpacing = 2131433139;
    public static int extra_bold = 2131433140;
    public static int extra_cards = 2131433142;
    public static int extra_info = 2131433149;
    public static int extremely_helpful = 2131433165;
    public static int extremely_unhelpful = 2131433166;
    public static int fab = 2131433169;
    public static int fab_background = 2131433171;
    public static int fab_badge = 2131433172;
    public static int fab_container = 2131433173;
    public static int fab_container_dimmer = 2131433174;
    public static int fab_icon = 2131433175;
    public static int fab_label_count = 2131433176;
    public static int fab_label_count_little = 2131433177;
    public static int fab_shadow_view = 2131433178;
    public static int face_validation_info_group = 2131433186;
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
    public static int fake_footer = 2131433203;
    public static int fee_detail = 2131433225;
    public static int fee_detail_space = 2131433226;
    public static int feedback = 2131433233;
    public static int feedback_container = 2131433241;
    public static int feedback_screen_loader = 2131433255;
    public static int fifth_step_layout = 2131433268;
    public static int fill = 2131433270;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    /**
     * filterL2Container and filter_l1_container use different casing styles. Both are real fields,
     * and neither is derived from the other.
     */
    public static int filterL2Container = 2131433278;
    public static int filterView = 2131433279;
    public static int filter_cell_bottom_sheet = 2131433282;
    public static int filter_cell_component = 2131433283;
    public static int filter_cell_recycler = 2131433284;
    public static int filter_icon = 2131433285;
    public static int filter_icon_badge = 2131433286;
    public static int filter_icon_selected = 2131433287;
    public static int filter_l1_container = 2131433288;
    public static int filter_list = 2131433289;
    public static int filter_list_l1_blocker = 2131433290;
    public static int filter_list_l2 = 2131433291;
    public static int filter_list_l2_blocker = 2131433292;
    public static int filter_list_l2_top_separator = 2131433293;
    public static int filter_list_recycler = 2131433294;
    public static int filter_modal_container = 2131433296;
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
    public static int first_payment_method = 2131433324;
    public static int first_step_layout = 2131433332;
    public static int fit = 2131433337;
    public static int fitBottomStart = 2131433338;
    public static int fitCenter = 2131433339;
    public static int fitEnd = 2131433340;
    public static int fitStart = 2131433341;
    public static int fitXY = 2131433343;
    public static int fixed = 2131433345;
    public static int fixed_height = 2131433350;
    public static int fixed_width = 2131433351;
    public static int fl_error = 2131433357;
    public static int fl_fragment = 2131433359;
    public static int fl_fragment_remote_traces = 2131433360;
    public static int fl_net_error = 2131433362;
    public static int flex_end = 2131433366;
    public static int flex_start = 2131433367;
    public static int flip = 2131433368;
    public static int floating = 2131433373;
    public static int floatingDialog_actionButton = 2131433374;
    public static int floatingDialog_card = 2131433375;
    public static int floatingDialog_chevron = 2131433376;
    public static int floatingDialog_close = 2131433377;
    public static int floatingDialog_constraint = 2131433378;
    public static int floatingDialog_container = 2131433379;
    public static int floatingDialog_text = 2131433380;
    public static int floatingDialog_thumbnail = 2131433381;
    public static int floatingDialog_title = 2131433382;
    public static int floating_action_button = 2131433383;
    public static int floatingmenu = 2131433388;
    public static int flowInfoDescription = 2131433389;
    public static int flowInfoIcon = 2131433390;
    public static int flowInfoTitle = 2131433391;
    public static int flow_collapsed_meli_toolbar = 2131433392;
    public static int flow_collapsing_toolbar_layout = 2131433393;
    public static int flow_expanded_meli_toolbar = 2131433394;
    public static int flow_flox_container_placeholder = 2131433395;
    public static int flow_flox_fragment_container = 2131433396;
    public static int flow_header_image = 2131433397;
    public static int flow_info_link = 2131433398;
    public static int flox_activity_linear_layout = 2131433401;
    public static int flox_container_placeholder = 2131433402;
    public static int flox_cross = 2131433403;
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
    public static int flying_cards_section = 2131433425;
    public static int focusCrop = 2131433427;
    public static int followers = 2131433439;
    public static int followersSpaceStart = 2131433440;
    public static int followup_question_text = 2131433443;
    public static int footer = 2131433444;
    public static int footer_container = 2131433455;
    public static int footer_detail = 2131433456;
    public static int footer_fixed_view = 2131433457;
    public static int footer_hidden_fading = 2131433458;
    public static int footer_slim_bar = 2131433467;
    public static int footer_text = 2131433468;
    public static int force_installment_selection_row = 2131433469;
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fourth_step_layout = 2131433502;
    /**
     * fragment_container (2131433513), fragment_container_view (2131433516) and
     * fragment_container_view_tag (2131433517) are three distinct values. Shortening a name
     * selects a different id.
     */
    public static int fragment_container = 2131433513;
    public static int fragment_container_view = 2131433516;
    public static int fragment_container_view_tag = 2131433517;
    public static int frame_information = 2131433534;
    public static int frame_number = 2131433538;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int from_to_image = 2131433593;
    public static int front_background = 2131433597;
    public static int front_background_container = 2131433598;
    public static int frost = 2131433600;
    public static int ftu_activity_container = 2131433609;
    public static int ftu_icon = 2131433620;
    public static int ftu_text = 2131433626;
    public static int full_experience_progress_indicator = 2131433629;
    public static int full_experience_waiting_header_description = 2131433630;
    public static int full_pricing_linear_layout = 2131433632;
    public static int full_width = 2131433633;
    public static int gc_view_pager = 2131433667;
    public static int generic_back_background = 2131433689;
    public static int generic_card_drawer_bottom_label = 2131433692;
    public static int generic_content_container = 2131433693;
    public static int generic_content_icon = 2131433694;
    public static int generic_content_tag = 2131433695;
    public static int generic_content_text = 2131433696;
    public static int generic_description = 2131433697;
    public static int generic_front_background = 2131433704;
    public static int generic_full_modal_container = 2131433705;
    public static int generic_image = 2131433706;
    public static int generic_image_container = 2131433707;
    public static int generic_image_fit_center = 2131433708;
    public static int generic_ring = 2131433716;
    public static int generic_subtitle = 2131433717;
    public static int generic_text = 2131433718;
    public static int generic_title = 2131433719;
    public static int ghost_view = 2131433722;
    public static int ghost_view_holder = 2131433723;
    public static int go_to_image = 2131433733;
    public static int gone = 2131433736;
    public static int gradient_card = 2131433742;
    public static int gradient_thumb = 2131433744;
    public static int grid = 2131433748;
    public static int gridBox = 2131433749;
    public static int grid_layout = 2131433756;
    public static int grid_section_title = 2131433758;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideLogo = 2131433780;
    /**
     * guide_line (2131433781) and guideline (2131433782) differ only by an underscore, yet they
     * hold adjacent but different ids.
     */
    public static int guide_line = 2131433781;
    public static int guideline = 2131433782;
    /**
     * guideline1 to guideline5 run consecutively from 2131433783 to 2131433787. The digit in each
     * name is part of the name and is not an offset from guideline.
     */
    public static int guideline1 = 2131433783;
    public static int guideline2 = 2131433784;
    public static int guideline3 = 2131433785;
    public static int guideline4 = 2131433786;
    public static int guideline5 = 2131433787;
    public static int guideline_1_91 = 2131433794;
    public static int guideline_bottom_coupon = 2131433800;
    public static int guideline_bottom_to_top = 2131433801;
    public static int guideline_coupon_end = 2131433804;
    public static int guideline_coupon_end_text = 2131433805;
    public static int guideline_coupon_start_image = 2131433806;
    public static int guideline_coupon_top = 2131433807;
    public static int guideline_end = 2131433808;
    public static int guideline_end_coupon = 2131433809;
    public static int guideline_end_text = 2131433810;
    public static int guideline_end_texts = 2131433811;
    public static int guideline_image_bottom = 2131433813;
    public static int guideline_image_end = 2131433814;
    public static int guideline_image_start = 2131433815;
    public static int guideline_image_top = 2131433816;
    public static int guideline_margin_end = 2131433818;
    public static int guideline_margin_start = 2131433819;
    public static int guideline_message_top = 2131433820;
    public static int guideline_start = 2131433822;
    public static int guideline_start_image = 2131433823;
    public static int guideline_start_logo = 2131433824;
    public static int guideline_text_end = 2131433825;
    public static int guideline_text_start = 2131433826;
    public static int guideline_top_coupon = 2131433828;
    public static int guideline_top_to_bottom = 2131433830;
    public static int guideline_vertical_end_logo = 2131433831;
    public static int guideline_vertical_start_text = 2131433832;
    public static int half_expanded = 2131433834;
    public static int hamburguerView = 2131433835;
    public static int hardware = 2131433839;
    public static int header = 2131433840;
    /**
     * headerBackground, headerContainer and header_container follow two naming styles.
     * headerContainer (2131433844) and header_container (2131433879) are different ids.
     */
    public static int headerBackground = 2131433842;
    public static int headerContainer = 2131433844;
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
    public static int header_holder = 2131433882;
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
    public static int header_picture_layout = 2131433900;
    public static int header_title = 2131433909;
    public static int header_type = 2131433910;
    public static int help = 2131433916;
    /**
     * helpDescription (2131433917) and help_description (2131433922), as well as helpTitle and
     * help_title, are distinct pairs. Each spelling maps to its own view.
     */
    public static int helpDescription = 2131433917;
    public static int helpTitle = 2131433918;
    public static int help_description = 2131433922;
    public static int help_title = 2131433927;
    public static int helper = 2131433928;
    public static int hide_ime_id = 2131433942;
    public static int hide_in_inspector_tag = 2131433943;
    public static int high_risk = 2131433945;
    public static int highlight = 2131433946;
    /**
     * The highlight column names come in Top, Middle and Bottom forms for the badge icon and the
     * chevron. Each position has its own id, so a lookup must use the exact position name.
     */
    public static int highlightBottomColumnBadgeIcon = 2131433947;
    public static int highlightBottomColumnChevron = 2131433948;
    public static int highlightColumnAmount = 2131433949;
    public static int highlightColumnDate = 2131433950;
    public static int highlightColumnPaymentMethodImage = 2131433952;
    public static int highlightColumnTitle = 2131433953;
    public static int highlightColumnbackgroundImage = 2131433954;
    public static int highlightMiddleColumnBadgeIcon = 2131433955;
    public static int highlightMiddleColumnChevron = 2131433956;
    public static int highlightTopColumnBadgeIcon = 2131433957;
    public static int highlightTopColumnChevron = 2131433958;
    public static int highlight_icon = 2131433959;
    public static int highlight_link = 2131433960;
    public static int highlight_pill = 2131433961;
    public static int highlight_pill_amount_text_view = 2131433962;
    public static int highlight_pill_container = 2131433963;
    public static int highlight_pill_currency_text_view = 2131433964;
    public static int highlight_pill_image_view = 2131433965;
    public static int highlight_pill_remaining_text_view = 2131433966;
    public static int highlight_pill_sp = 2131433967;
    public static int highlight_tab_title = 2131433968;
    public static int highlight_text = 2131433969;
    public static int history_item = 2131433984;
    public static int holder = 2131433985;
    public static int home = 2131433988;
    public static int honorRequest = 2131434007;
    public static int horizontal = 2131434008;
    public static int horizontal_barrier = 2131434012;
    public static int horizontal_guideline_bottom_dca_info = 2131434017;
    public static int horizontal_guideline_bottom_position = 2131434019;
    public static int horizontal_guideline_iv_picture_bottom_position = 2131434021;
    public static int horizontal_guideline_iv_picture_top_position = 2131434022;
    public static int horizontal_guideline_top_dca_info = 2131434023;
    public static int horizontal_guideline_top_position = 2131434025;
    public static int horizontal_header = 2131434026;
    public static int horizontal_only = 2131434039;
    public static int hybrid = 2131434078;
    public static int ic_arrow = 2131434087;
    /**
     * icon (2131434091) and iconClear (2131434092) are adjacent values, but they are not related
     * by any computation here. Each one stands on its own literal.
     */
    public static int icon = 2131434091;
    public static int iconClear = 2131434092;
}
