package com.mercadopago.selling.activity;

// Static int view identifiers.
public final class ViewIds {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot appear as case labels in a switch, so matching an id means comparing with if/else.
     * Any code may also reassign them, and every later reader then sees the new value. Each value
     * is meant to name one view, so two fields with the same value could not be told apart by a
     * lookup on that id.
     */
    public static int containerRightCheckbox = 2131431337;
    public static int containerShops = 2131431338;
    public static int containerTHB = 2131431341;
    public static int containerText = 2131431342;
    public static int containerView = 2131431345;
    public static int container_actions_buttons = 2131431347;
    public static int container_body = 2131431354;
    public static int container_header = 2131431374;
    public static int container_interest_bank = 2131431379;
    public static int container_interest_your_client = 2131431380;
    public static int container_title = 2131431410;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int containerlargeButton = 2131431416;
    /**
     * content, contentLayout, contentPanel and contentView are four separate values (2131431418,
     * 2131431422, 2131431423, 2131431424), not one view under several names.
     */
    public static int content = 2131431418;
    public static int contentLayout = 2131431422;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_frame = 2131431437;
    public static int contextualHelpButton = 2131431450;
    /**
     * contiguous (2131431451) and disjoint (2131432584) are plain ids like the rest. Their names
     * say nothing about their values.
     */
    public static int contiguous = 2131431451;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int cos = 2131431485;
    public static int counterclockwise = 2131431493;
    public static int country_thumbnail = 2131431494;
    public static int coupon = 2131431495;
    public static int coupon_group = 2131431497;
    public static int coupon_icon = 2131431498;
    public static int cover_carouse_view_pager = 2131431500;
    public static int cropImageView = 2131431578;
    public static int crop_image_menu_crop = 2131431581;
    public static int crop_image_menu_flip = 2131431582;
    public static int crop_image_menu_flip_horizontally = 2131431583;
    public static int crop_image_menu_flip_vertically = 2131431584;
    public static int crop_image_menu_rotate_left = 2131431585;
    public static int crop_image_menu_rotate_right = 2131431586;
    public static int crossSellingAction = 2131431588;
    public static int crossSellingImage = 2131431590;
    public static int crossSellingTitle = 2131431591;
    public static int crossselling_constraint = 2131431602;
    public static int crossselling_row_arrow = 2131431603;
    public static int crossselling_row_icon = 2131431604;
    public static int crossselling_row_label = 2131431605;
    public static int ctaButton = 2131431618;
    public static int ctaLinearLayout = 2131431619;
    public static int ctaTextView = 2131431620;
    public static int cta_container = 2131431622;
    public static int cta_group = 2131431623;
    public static int cta_icon = 2131431624;
    public static int cta_legal_text_view = 2131431625;
    public static int cta_text_view = 2131431628;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_content = 2131431657;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    /**
     * Values follow name order, not angle. cw_180 is 2131431721 and cw_90 is 2131431723, so
     * comparing these ids numerically does not rank the rotations by degrees.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    public static int dark = 2131431811;
    public static int dashed_line = 2131431873;
    public static int data_privacy_progress_bar = 2131431888;
    public static int data_privacy_progress_container = 2131431889;
    public static int dateIcon = 2131431892;
    public static int date_picker_actions = 2131431899;
    public static int datepicker_item_divider = 2131431912;
    public static int dca_actual_amount = 2131431920;
    public static int dca_image = 2131431921;
    public static int dca_info = 2131431922;
    public static int dca_iv_logo = 2131431924;
    public static int dca_previous_amount = 2131431925;
    public static int dca_promoted_container = 2131431926;
    public static int dca_review = 2131431927;
    public static int dca_review_group = 2131431928;
    public static int dca_seller_icon = 2131431929;
    public static int dca_tv_description = 2131431930;
    public static int dca_tv_promoted = 2131431931;
    public static int dca_tv_seller = 2131431932;
    public static int dca_view_child = 2131431933;
    public static int decelerate = 2131431993;
    public static int decelerateAndComplete = 2131431994;
    public static int decor_content_parent = 2131431999;
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int defaultBackground = 2131432003;
    public static int defaultMargin = 2131432004;
    public static int default_activity_button = 2131432005;
    public static int deltaRelative = 2131432033;
    /**
     * description, descriptionTextView and description_text_view are distinct ids, 2131432038,
     * 2131432045 and 2131432061.
     */
    public static int description = 2131432038;
    public static int descriptionGroup = 2131432043;
    public static int descriptionTextView = 2131432045;
    public static int description_space = 2131432059;
    public static int description_text_view = 2131432061;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int detailTextLabel = 2131432076;
    public static int detail_textView = 2131432098;
    public static int deviceChooserViewItemImage = 2131432112;
    public static int deviceChooserViewItemSubtitle = 2131432113;
    public static int deviceChooserViewItemTitle = 2131432114;
    public static int deviceGridChooserViewItemBadge = 2131432119;
    public static int deviceGridChooserViewItemImage = 2131432120;
    public static int deviceGridChooserViewItemSubtitle = 2131432121;
    public static int deviceGridChooserViewItemTitle = 2131432122;
    public static int devicecontainer = 2131432130;
    public static int dialog_button = 2131432135;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    /**
     * disable (2131432157) and disabled (2131432162) are separate ids one letter apart. Using the
     * wrong one refers to a different view without any error.
     */
    public static int disable = 2131432157;
    public static int disabled = 2131432162;
    public static int disclosure = 2131432178;
    public static int discount_item = 2131432198;
    public static int discount_item_icon = 2131432199;
    public static int discount_item_overlay = 2131432200;
    public static int discount_item_subtitle = 2131432201;
    public static int discount_item_title = 2131432202;
    /**
     * The discounts_payers_list_row_ values jump by several hundred from discount_item_title
     * (2131432202) to 2131432459. Nearby names do not imply nearby values.
     */
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_list_row_label_container = 2131432460;
    public static int discounts_payers_list_row_main_label_container = 2131432466;
    public static int discovery_action = 2131432574;
    public static int discovery_end_text_guideline = 2131432575;
    public static int discovery_margin_bottom_guideline = 2131432577;
    public static int discovery_margin_start_guideline = 2131432578;
    public static int discovery_margin_top_guideline = 2131432579;
    public static int discovery_picture = 2131432580;
    public static int discovery_primary_title = 2131432581;
    public static int discovery_start_image_guideline = 2131432582;
    public static int discovery_title = 2131432583;
    public static int disjoint = 2131432584;
    /**
     * These long names are the only key callers use. Renaming one means changing every reference,
     * and its position in name order should be kept so values still rise down the list.
     */
    public static int dismissContent_dismissBottomSheetContent_andesButton_sendButton = 2131432587;
    public static int dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList = 2131432588;
    public static int dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom = 2131432589;
    public static int dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle = 2131432590;
    public static int dismiss_button = 2131432591;
    public static int dismiss_button_container = 2131432592;
    public static int divider = 2131432595;
    public static int dividerLine = 2131432596;
    public static int divider_guideline = 2131432602;
    public static int divider_view = 2131432608;
    public static int dniKeyboard = 2131432610;
    public static int documentTypeRecycler = 2131432613;
    public static int dot = 2131432635;
    public static int downloadButton = 2131432640;
    /**
     * The drag fields run from 2131432642 to 2131432649 with no gaps, eight ids one apart.
     * dragDown + 1 happens to equal dragEnd, but nothing here ties these values together, so code
     * should name each field rather than step through them by arithmetic.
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
    public static int drawee_view_thumbnail = 2131432652;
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
    public static int drawer_toolbar = 2131432672;
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dv_subtitle = 2131432693;
    public static int dynamicView = 2131432711;
    /**
     * The dynamic_cover_carousel_ fields come in families: a base name plus _extended, _shortened
     * and _super variants on consecutive values. For example, card_container runs from 2131432713
     * to 2131432716 for _super. Not every family is complete. footer_image and footer_text exist
     * only as _super, and middle_image and top_image have no base field. Code that picks a variant
     * by suffix has to handle these gaps.
     */
    public static int dynamic_cover_carousel_card_container = 2131432713;
    public static int dynamic_cover_carousel_card_container_extended = 2131432714;
    public static int dynamic_cover_carousel_card_container_shortened = 2131432715;
    public static int dynamic_cover_carousel_card_container_super = 2131432716;
    public static int dynamic_cover_carousel_card_image = 2131432717;
    public static int dynamic_cover_carousel_card_image_extended = 2131432718;
    public static int dynamic_cover_carousel_card_image_shortened = 2131432719;
    public static int dynamic_cover_carousel_card_image_super = 2131432720;
    public static int dynamic_cover_carousel_discount_container = 2131432721;
    public static int dynamic_cover_carousel_discount_container_extended = 2131432722;
    public static int dynamic_cover_carousel_discount_container_shortened = 2131432723;
    public static int dynamic_cover_carousel_discount_container_super = 2131432724;
    public static int dynamic_cover_carousel_discount_text = 2131432725;
    public static int dynamic_cover_carousel_discount_text_extended = 2131432726;
    public static int dynamic_cover_carousel_discount_text_shortened = 2131432727;
    public static int dynamic_cover_carousel_discount_text_super = 2131432728;
    public static int dynamic_cover_carousel_footer_image_super = 2131432729;
    public static int dynamic_cover_carousel_footer_text_super = 2131432730;
    public static int dynamic_cover_carousel_gradient = 2131432731;
    public static int dynamic_cover_carousel_gradient_extended = 2131432732;
    public static int dynamic_cover_carousel_gradient_shortened = 2131432733;
    public static int dynamic_cover_carousel_gradient_super = 2131432734;
    public static int dynamic_cover_carousel_middle_image_extended = 2131432735;
    public static int dynamic_cover_carousel_middle_image_shortened = 2131432736;
    public static int dynamic_cover_carousel_middle_image_super = 2131432737;
    public static int dynamic_cover_carousel_rating_image = 2131432738;
    public static int dynamic_cover_carousel_rating_image_extended = 2131432739;
    public static int dynamic_cover_carousel_rating_image_shortened = 2131432740;
    public static int dynamic_cover_carousel_rating_image_super = 2131432741;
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
    public static int dynamic_cover_carousel_top_image_extended = 2131432763;
    public static int dynamic_cover_carousel_top_image_shortened = 2131432764;
    public static int dynamic_cover_carousel_top_image_super = 2131432765;
    public static int dynamic_footer_description_super = 2131432766;
    public static int dynamic_icon = 2131432767;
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
    public static int easeIn = 2131432782;
    public static int easeInOut = 2131432783;
    public static int easeOut = 2131432784;
    public static int east = 2131432785;
    public static int edit_query = 2131432855;
    public static int edit_text_id = 2131432860;
    public static int elastic = 2131432875;
    public static int elevated = 2131432876;
    public static int email_share_button = 2131432877;
    public static int empty_challenge_footer = 2131432899;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_text = 2131432927;
    /**
     * enabled (2131432933) is its own id and unrelated in value to disable and disabled.
     */
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    /**
     * error (2131432975), errorView (2131432979) and error_view (2131433004) are three distinct
     * ids. The camel-case and underscore spellings do not alias each other.
     */
    public static int error = 2131432975;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_ux_root = 2131433003;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    /**
     * The name is used as it stands, with coreEverest run together. It differs from the next field
     * in more than its suffix.
     */
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
    public static int exchange_money_amount = 2131433049;
    public static int exchange_rate_text = 2131433050;
    /**
     * The exo_ fields run from 2131433056 to 2131433105 with no gaps, fifty ids in name order.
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
    public static int expandableImageView = 2131433112;
    public static int expanded = 2131433115;
    public static int expanded_menu = 2131433116;
    public static int external_app_card = 2131433135;
    public static int external_app_content = 2131433136;
    public static int external_app_icon = 2131433137;
    public static int external_app_title = 2131433138;
    /**
     * The fab_ fields skip 2131433170 between fab (2131433169) and fab_background (2131433171). No
     * fab_ value is one past fab.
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
    public static int feedback_container = 2131433241;
    public static int feedback_readonly_additionalInfo = 2131433248;
    public static int feedback_readonly_amount = 2131433249;
    public static int feedback_readonly_fees = 2131433250;
    public static int feedback_readonly_installments = 2131433251;
    public static int feedback_readonly_secondary_amount = 2131433252;
    public static int feedback_readonly_secondary_label = 2131433253;
    public static int fill = 2131433270;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    /**
     * fit, fitBottomStart, fitCenter, fitEnd and fitStart are consecutive, but fitXY is
     * 2131433343, which skips 2131433342.
     */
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
    public static int fl_net_error = 2131433362;
    public static int flex_end = 2131433366;
    public static int flex_start = 2131433367;
    public static int flip = 2131433368;
    public static int floating = 2131433373;
    public static int floatingmenu = 2131433388;
    /**
     * flow_ and flox_ are different prefixes. The flow_ fields end at 2131433397, and flox_ begins
     * at 2131433401.
     */
    public static int flow_collapsed_meli_toolbar = 2131433392;
    public static int flow_collapsing_toolbar_layout = 2131433393;
    public static int flow_expanded_meli_toolbar = 2131433394;
    public static int flow_flox_container_placeholder = 2131433395;
    public static int flow_flox_fragment_container = 2131433396;
    public static int flow_header_image = 2131433397;
    /**
     * flox_container_placeholder (2131433402) and flow_flox_container_placeholder (2131433395) are
     * different ids despite sharing a suffix.
     */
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
}
