package com.mercadopago.android.moneyin.v2;

/**
 * View identifier constants.
 */
public final class MoneyInViewIds {
    /**
     * Every field here is public static but not final, so callers read it at run time instead of
     * inlining it, and any code can reassign it for every reader in the process. Because these are
     * not constant expressions, none of them can be used as a case label in a switch; compare with
     * if or equals chains instead. The names are sorted in ASCII order: an uppercase letter comes
     * before an underscore, and an underscore comes before a lowercase letter. The values rise in
     * the same order. A new entry placed out of that order still compiles, but it breaks the
     * pattern this listing keeps.
     */
    public static int failurescreen_header_description = 2131433196;
    public static int failurescreen_header_error_code = 2131433197;
    public static int failurescreen_header_highlight = 2131433198;
    public static int failurescreen_header_image = 2131433199;
    public static int failurescreen_header_overline = 2131433200;
    public static int failurescreen_header_title = 2131433201;
    /**
     * fakeBottom and fake_footer are separate identifiers with different values. The names differ
     * only in case and underscore, so pick the one the layout actually uses.
     */
    public static int fakeBottom = 2131433202;
    public static int fake_footer = 2131433203;
    /**
     * The values have gaps, so never derive one identifier from another by arithmetic. For
     * example, fake_footer is 2131433203 but the next entry, fee_detail, is 2131433225, a step of
     * 22. fee_detail_space happens to be fee_detail + 1, and nothing else here relies on that.
     */
    public static int fee_detail = 2131433225;
    public static int fee_detail_space = 2131433226;
    public static int feedback = 2131433233;
    public static int feedback_button_label = 2131433240;
    public static int feedback_container = 2131433241;
    public static int feedback_icon = 2131433242;
    public static int feedback_icon_container = 2131433243;
    public static int feedback_in_app_container = 2131433245;
    public static int feedback_main_label = 2131433246;
    public static int feedback_screen_loader = 2131433255;
    public static int fifth_step_layout = 2131433268;
    /**
     * From here to fitXY the names look like layout or scaling words, but each field is only an
     * int identifier. None of them is an ImageView.ScaleType value, and code expecting that enum
     * will not accept one.
     */
    public static int fill = 2131433270;
    public static int fillCenter = 2131433271;
    public static int fillEnd = 2131433272;
    public static int fillStart = 2131433273;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int fillet_view = 2131433277;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    public static int first_item = 2131433323;
    public static int first_payment_method = 2131433324;
    public static int first_step_description = 2131433330;
    public static int first_step_frame = 2131433331;
    public static int first_step_layout = 2131433332;
    public static int first_step_number_image = 2131433333;
    public static int fit = 2131433337;
    public static int fitBottomStart = 2131433338;
    public static int fitCenter = 2131433339;
    public static int fitEnd = 2131433340;
    public static int fitStart = 2131433341;
    public static int fitXY = 2131433343;
    public static int fixed = 2131433345;
    public static int fixed_height = 2131433350;
    public static int fixed_width = 2131433351;
    public static int fl_account_item_container = 2131433356;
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
    public static int floating_button = 2131433387;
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
    public static int flow_title = 2131433399;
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
    public static int footer_hidden_fading = 2131433458;
    public static int footer_image_container = 2131433459;
    public static int footer_label = 2131433461;
    public static int footer_link = 2131433462;
    public static int footer_separator_card_modal = 2131433465;
    public static int footer_separator_full_modal = 2131433466;
    public static int footer_slim_bar = 2131433467;
    public static int footer_text = 2131433468;
    public static int force_installment_selection_row = 2131433469;
    public static int foreground_view = 2131433472;
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fourth_step_layout = 2131433502;
    public static int fragment_container = 2131433513;
    public static int fragment_container_view = 2131433516;
    public static int fragment_container_view_tag = 2131433517;
    public static int frame = 2131433521;
    public static int frame_information = 2131433534;
    public static int frame_number = 2131433538;
    public static int framelayout_container = 2131433539;
    /**
     * frecuency_container, frequencies_container and frequency_container are three distinct
     * identifiers (2131433542, 2131433549, 2131433555). The spelling decides which view is meant,
     * so do not merge or rename them to one form.
     */
    public static int frecuency_container = 2131433542;
    public static int frequencies_container = 2131433549;
    public static int frequency_container = 2131433555;
    public static int frequency_detail_bottom_hour = 2131433558;
    public static int frequency_detail_date = 2131433559;
    public static int frequency_detail_description = 2131433560;
    public static int frequency_detail_edit = 2131433561;
    public static int frequency_detail_icon = 2131433562;
    public static int frequency_detail_title = 2131433563;
    public static int frequency_detail_top_hour = 2131433564;
    public static int frequency_dropdown = 2131433565;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int from_label = 2131433591;
    public static int from_shape = 2131433592;
    public static int from_to_image = 2131433593;
    public static int from_to_shape = 2131433594;
    public static int front_background = 2131433597;
    public static int front_background_container = 2131433598;
    public static int frost = 2131433600;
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
    public static int generic_image = 2131433706;
    public static int generic_image_container = 2131433707;
    public static int generic_image_fit_center = 2131433708;
    public static int generic_ring = 2131433716;
    public static int generic_subtitle = 2131433717;
    public static int generic_text = 2131433718;
    public static int generic_title = 2131433719;
    public static int ghost_view = 2131433722;
    public static int ghost_view_holder = 2131433723;
    public static int go_back_button = 2131433729;
    public static int go_to_image = 2131433733;
    public static int gone = 2131433736;
    public static int gradient_card = 2131433742;
    public static int gradient_thumb = 2131433744;
    public static int grid = 2131433748;
    public static int gridBox = 2131433749;
    public static int grid_image_card = 2131433751;
    public static int grid_image_constraint = 2131433752;
    public static int grid_image_item = 2131433753;
    public static int grid_image_recycler_view = 2131433754;
    public static int grid_layout = 2131433756;
    public static int group_badge = 2131433764;
    public static int group_cards_view = 2131433765;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int group_view_container = 2131433771;
    public static int group_view_items_container = 2131433772;
    public static int groups_container = 2131433775;
    public static int groups_list = 2131433776;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideLogo = 2131433780;
    /**
     * guide_line, guideline and guideline1 through guideline5 are all separate values. guideline
     * is 2131433782 and guide_line is 2131433781, so a missing underscore selects a different view
     * without any error.
     */
    public static int guide_line = 2131433781;
    public static int guideline = 2131433782;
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
    /**
     * guideline_end_text, guideline_end_texts and, further down, guideline_text_end are three
     * different identifiers despite the similar names. Check the exact spelling against the layout
     * before switching between them.
     */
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
    public static int guideline_space_top_volanta = 2131433821;
    public static int guideline_start = 2131433822;
    public static int guideline_start_image = 2131433823;
    public static int guideline_start_logo = 2131433824;
    public static int guideline_text_end = 2131433825;
    public static int guideline_text_start = 2131433826;
    public static int guideline_top_coupon = 2131433828;
    public static int guideline_top_margin = 2131433829;
    public static int guideline_top_to_bottom = 2131433830;
    public static int guideline_vertical_end_logo = 2131433831;
    public static int guideline_vertical_start_text = 2131433832;
    public static int half_expanded = 2131433834;
    public static int hamburguerView = 2131433835;
    public static int hardware = 2131433839;
    /**
     * header, headerContainer and header_container all coexist with unrelated values (2131433840,
     * 2131433844, 2131433879). Camel case and underscore forms are not aliases of each other.
     */
    public static int header = 2131433840;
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
    public static int header_image_view = 2131433885;
    public static int header_lottie_animation = 2131433887;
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
     * helpDescription (2131433917) and help_description (2131433922) are distinct, and the same
     * holds for helpTitle and help_title. Lookups must use the exact form the layout declares.
     */
    public static int helpDescription = 2131433917;
    public static int helpTitle = 2131433918;
    public static int help_description = 2131433922;
    public static int help_icon = 2131433923;
    public static int help_title = 2131433927;
    public static int helper = 2131433928;
    public static int hide_ime_id = 2131433942;
    public static int hide_in_inspector_tag = 2131433943;
    public static int high_risk = 2131433945;
    public static int highlight = 2131433946;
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
    public static int highlight_pill = 2131433961;
    public static int highlight_pill_amount_text_view = 2131433962;
    public static int highlight_pill_container = 2131433963;
    public static int highlight_pill_currency_text_view = 2131433964;
    public static int highlight_pill_image_view = 2131433965;
    public static int highlight_pill_remaining_text_view = 2131433966;
    public static int highlight_pill_sp = 2131433967;
    public static int highlight_tab_title = 2131433968;
    public static int holder = 2131433985;
    public static int home = 2131433988;
    public static int home_title = 2131433995;
    public static int honorRequest = 2131434007;
    public static int horizontal = 2131434008;
    public static int horizontalGuideLine = 2131434009;
    public static int horizontalGuideLineTop = 2131434010;
    public static int horizontal_barrier = 2131434012;
    public static int horizontal_guideline_bottom_dca_info = 2131434017;
    public static int horizontal_guideline_bottom_position = 2131434019;
    public static int horizontal_guideline_item_bottom_margin = 2131434020;
    public static int horizontal_guideline_iv_picture_bottom_position = 2131434021;
    public static int horizontal_guideline_iv_picture_top_position = 2131434022;
    public static int horizontal_guideline_top_dca_info = 2131434023;
    public static int horizontal_guideline_top_margin = 2131434024;
    public static int horizontal_guideline_top_position = 2131434025;
    public static int horizontal_header = 2131434026;
    public static int horizontal_only = 2131434039;
    public static int hour = 2131434043;
    public static int hour_item = 2131434046;
    public static int hour_item_container = 2131434047;
    public static int hours_list = 2131434048;
    public static int hub_alert_news = 2131434067;
    public static int hub_container = 2131434068;
    public static int hub_error_screen_container = 2131434070;
    public static int hub_footer_text = 2131434071;
    public static int hub_help_button = 2131434073;
    public static int hub_payment_method_item_container = 2131434074;
    public static int hub_title = 2131434076;
    public static int hub_user_cvu_button = 2131434077;
    public static int hybrid = 2131434078;
    public static int ic_arrow = 2131434087;
    public static int icon = 2131434091;
    public static int iconCtaTextView = 2131434093;
    public static int iconLeftSegment = 2131434099;
    public static int icon_background = 2131434104;
    public static int icon_bottom_sheet = 2131434107;
    public static int icon_chevron = 2131434111;
    public static int icon_container = 2131434112;
    public static int icon_descriptor = 2131434113;
    public static int icon_group = 2131434116;
    public static int icon_image = 2131434117;
    public static int icon_label = 2131434120;
    public static int icon_only = 2131434123;
    public static int icon_pill = 2131434124;
    public static int icon_view = 2131434129;
    public static int icon_view_andes_dropdown_trigger_content = 2131434130;
    public static int identificationEditText = 2131434151;
    public static int identificationText = 2131434152;
    public static int identification_label = 2131434153;
    public static int idle = 2131434157;
    public static int ignore = 2131434159;
    public static int ignoreRequest = 2131434160;
    public static int illustration = 2131434161;
    public static int illustrationBanner = 2131434162;
    public static int image = 2131434174;
    public static int imageSite = 2131434193;
    /**
     * imageView (2131434194) and image_view (2131434236) refer to different views. Treat them as
     * independent.
     */
    public static int imageView = 2131434194;
    public static int image_circle = 2131434210;
    public static int image_container = 2131434212;
    public static int image_guideline = 2131434216;
    public static int image_header = 2131434217;
    public static int image_left_guideline = 2131434219;
    public static int image_product = 2131434222;
    public static int image_right_guideline = 2131434225;
    public static int image_ring_left_guideline = 2131434226;
    public static int image_ring_right_guideline = 2131434227;
    public static int image_square = 2131434230;
    public static int image_switcher = 2131434232;
    public static int image_view = 2131434236;
    public static int image_view_andes_dropdown_trigger_chevron = 2131434237;
    public static int image_view_list_item_icon = 2131434240;
    public static int img_bacen_icon = 2131434259;
    public static int img_bank_icon = 2131434260;
    public static int img_domi_cancel_modal = 2131434271;
    public static int img_fingerprint = 2131434272;
    public static int img_gradient = 2131434273;
    public static int img_last_day_modal = 2131434276;
    public static int img_regulation_image = 2131434284;
    public static int img_sa_bank_icon = 2131434288;
    public static int img_sa_bank_section = 2131434289;
    public static int img_secondary_message_icon = 2131434290;
    public static int immediateStop = 2131434301;
    public static int in_app_browser_frame_layout_error = 2131434305;
    public static int include = 2131434332;
    public static int included = 2131434347;
    public static int included_progress = 2131434348;
    public static int indeterminate = 2131434351;
    public static int indicator = 2131434352;
    public static int inflatedViewStub = 2131434353;
    public static int info = 2131434354;
    public static int info_card = 2131434359;
    public static int info_card_with_action_button = 2131434360;
    public static int info_card_with_action_container = 2131434361;
    public static int info_card_with_action_icon = 2131434362;
    public static int info_card_with_action_icon_container = 2131434363;
    public static int info_card_with_action_main_label = 2131434364;
    public static int info_icon = 2131434369;
    public static int info_subtitle = 2131434372;
    public static int info_title = 2131434374;
    public static int informative = 2131434391;
    public static int inoperability_description = 2131434409;
    public static int inoperability_icon = 2131434410;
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
    public static int instruction_accreditation_comments = 2131434721;
    public static int instruction_accreditation_time = 2131434722;
    public static int instruction_actions = 2131434723;
    public static int instruction_info = 2131434724;
    public static int instruction_interactions = 2131434725;
    public static int instruction_references = 2131434726;
    public static int instruction_secondary_info = 2131434727;
    public static int instruction_subtitle = 2131434728;
    public static int instruction_tertiary_info = 2131434729;
    /**
     * The name is instruction_tittle with a double t. Code that refers to instruction_title will
     * not compile against this class, because no such field exists here.
     */
    public static int instruction_tittle = 2131434730;
    public static int instructions = 2131434731;
    public static int inverted = 2131434744;
    public static int invisible = 2131434747;
    public static int inward = 2131434773;
    public static int issuer = 2131434776;
    public static int issuerList = 2131434777;
    public static int italic = 2131434779;
    public static int itemAndesCarousel = 2131434782;
    public static int itemPhotoFrameLayout = 2131434788;
    public static int itemPhotoImageView = 2131434789;
    public static int item_button = 2131434800;
    public static int item_card_recycler = 2131434805;
    public static int item_carousel_more_items = 2131434808;
    public static int item_container = 2131434809;
    public static int item_container_top_guideline = 2131434810;
    public static int item_description = 2131434811;
    public static int item_divider = 2131434812;
    public static int item_first_action = 2131434813;
    public static int item_icon_container = 2131434820;
    public static int item_list_form_primary_button = 2131434828;
    public static int item_list_form_secondary_button = 2131434829;
    /**
     * The name is item_list_form_terciary_button, spelled this way, next to the primary and
     * secondary button fields.
     */
    public static int item_list_form_terciary_button = 2131434830;
    public static int item_menu_close = 2131434831;
    public static int item_menu_help = 2131434832;
    public static int item_picture = 2131434838;
    public static int item_second_action = 2131434844;
    public static int item_status = 2131434846;
    public static int item_subtitle = 2131434847;
    public static int item_title = 2131434856;
    public static int item_touch_helper_previous_elevation = 2131434857;
    public static int items = 2131434858;
    public static int items_container_frame_layout = 2131434861;
    public static int ivLogo = 2131434899;
    public static int ivPicture = 2131434907;
    public static int ivSecondaryLogo = 2131434914;
    public static int iv_chevron_right = 2131434946;
    public static int iv_compliant_production_mode = 2131434948;
    public static int iv_compliant_sandbox_mode = 2131434949;
    public static int iv_dami_capcheck = 2131434957;
    /**
     * This is the largest value in the class, 2131434958. Integer.MAX_VALUE is 2147483647, which
     * leaves 16048689 of headroom. A literal above that limit would not compile as an int.
     */
    public static int iv_dami_onboarding = 2131434958;
}
