package com.mercadopago.android.moneyin.v2;

/**
 * Holds one int per name and no behaviour. Every field is public, static and not final, so Java
 * does not treat any of them as a compile-time constant. Callers read the value from the field at
 * run time instead of copying the literal into their own class files. A value changed here
 * therefore reaches callers without recompiling them. The same rule means these fields cannot be
 * used as case labels in a switch statement; callers have to compare with if or equals chains.
 * Because nothing is final, any code with access can reassign a field, and every later read sees
 * the new value.
 */
public final class MoneyInViewIds {
    /**
     * Fields are sorted by name and each value is larger than the one above it, so both columns
     * ascend together down the whole class. No two fields share a value, so matching an int
     * against these fields finds at most one name. All values are positive and below
     * Integer.MAX_VALUE. The last one, 2131431962, leaves 2147483647 - 2131431962 = 16051685 of
     * headroom, so none of them wrap to a negative number.
     */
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
    /**
     * Values skip some numbers. Here 2131430110 is followed by 2131430115, a step of 5, so the
     * values are not a dense range. Code must not compute one field from another by adding an
     * offset. Refer to each field by name.
     */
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
    /**
     * Another gap: 2131430138 to 2131430146. Neighbouring names in this class do not mean
     * neighbouring values.
     */
    public static int card_icon = 2131430146;
    public static int card_item = 2131430150;
    public static int card_label_andes_style = 2131430153;
    public static int card_list_challenge_footer = 2131430159;
    public static int card_logo = 2131430168;
    public static int card_status_container = 2131430200;
    public static int card_subtitle = 2131430201;
    public static int card_tag = 2131430203;
    public static int card_tag_bottom_container = 2131430204;
    public static int card_tag_bottom_helper = 2131430205;
    public static int card_tag_bottom_left_icon = 2131430206;
    public static int card_tag_bottom_text = 2131430207;
    public static int card_tag_container = 2131430208;
    public static int card_title = 2131430211;
    public static int card_view = 2131430214;
    /**
     * The sort is by character code, not alphabetical ignoring case. Underscore (0x5F) sorts
     * before lower-case letters, so card_view comes before cardformNestedscrollview. Upper-case N
     * (0x4E) sorts before underscore, so cardformNestedscrollview comes before cardform_cvv_help.
     * A new field placed by a case-insensitive sort would break the ascending order of the value
     * column.
     */
    public static int cardformNestedscrollview = 2131430221;
    public static int cardform_cvv_help = 2131430222;
    public static int cardform_cvv_help_imageview = 2131430223;
    public static int cardform_cvv_help_layout = 2131430224;
    public static int cardform_cvv_help_title = 2131430225;
    /**
     * Same ordering rule: upper-case C sorts before underscore, so cardsContainer precedes
     * cards_bookmark_component.
     */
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
     * The largest jump in the class, from 2131430292 to 2131430515, a step of 223. Unused numbers
     * inside the covered range are normal and need no handling.
     */
    public static int cash_id_container = 2131430515;
    public static int cash_id_title = 2131430516;
    public static int cash_widget_container = 2131430525;
    public static int cash_widget_image = 2131430526;
    public static int cash_widget_navigation_image = 2131430527;
    public static int cash_widget_separator = 2131430528;
    public static int cash_widget_show_code_title = 2131430529;
    public static int cash_widget_title = 2131430530;
    public static int caution = 2131430627;
    public static int ccap_view_container = 2131430629;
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
    /**
     * The digit suffix sorts after the bare name, so chain comes before chain2. The two are
     * separate values with no numeric link beyond being adjacent here.
     */
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int charge_modal_button = 2131430679;
    public static int charge_modal_subtitle = 2131430680;
    public static int charge_modal_title = 2131430681;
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
    public static int chevron_right = 2131430734;
    public static int child_fragment_container_view = 2131430826;
    public static int chip = 2131430828;
    /**
     * chip1 to chip3 take consecutive values 2131430829 to 2131430831, but that run holds only
     * within this listing. Code that loops over them should name each field rather than add 1 to
     * chip1.
     */
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chipBackground = 2131430832;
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
    public static int cho_card_top_left_container = 2131430864;
    public static int cho_congrats_loyalty_see_all_discounts_button = 2131430865;
    public static int cho_item_loyalty_points_component = 2131430866;
    public static int cho_item_loyalty_points_component_container = 2131430867;
    public static int cho_item_loyalty_ring = 2131430868;
    public static int cho_item_loyalty_ring_container = 2131430869;
    public static int cho_loading_buy_circular = 2131430870;
    public static int cho_loading_buy_container = 2131430871;
    public static int cho_loading_buy_icon = 2131430872;
    public static int cho_loading_buy_progress = 2131430873;
    public static int cho_loading_buy_progress_text = 2131430874;
    public static int cho_loading_buy_reveal = 2131430875;
    public static int cho_loading_buy_text = 2131430876;
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
    public static int circle_page_indicator = 2131430894;
    public static int circular_progress = 2131430899;
    public static int cl_account_container = 2131430926;
    public static int cl_accounts_container = 2131430928;
    public static int cl_accounts_section = 2131430929;
    public static int cl_calculator_container = 2131430930;
    public static int cl_check_status_container = 2131430931;
    public static int cl_dami_container = 2131430935;
    public static int cl_debin_calculator_container = 2131430936;
    public static int cl_description_container = 2131430937;
    public static int cl_description_content = 2131430938;
    public static int cl_one_account_container = 2131430942;
    public static int cl_recurrence_hub_container = 2131430944;
    public static int cl_secondary_message_container = 2131430946;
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
    public static int closeImageview = 2131430962;
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int code = 2131430981;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int component_container = 2131431047;
    public static int component_edit_button = 2131431048;
    public static int component_header = 2131431050;
    public static int component_image = 2131431051;
    public static int component_image_container = 2131431052;
    public static int component_subtitle = 2131431053;
    public static int component_title = 2131431054;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int concept_container = 2131431070;
    public static int concept_data_separator = 2131431071;
    public static int concept_holder = 2131431072;
    public static int concept_title = 2131431074;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirm_cardview = 2131431086;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int connection = 2131431177;
    public static int consent_message_button = 2131431180;
    public static int consent_message_color = 2131431181;
    public static int consent_message_container = 2131431182;
    public static int consent_message_icon = 2131431183;
    public static int consent_message_title = 2131431184;
    public static int constraint = 2131431185;
    public static int constraintContent = 2131431189;
    public static int constraintDescription = 2131431190;
    public static int constraintDescriptionCard = 2131431191;
    public static int constraintLayout = 2131431192;
    public static int constraintLayout_extended = 2131431195;
    public static int constraintLayout_shortened = 2131431196;
    public static int constraintLayout_super = 2131431197;
    public static int consume_window_insets_tag = 2131431207;
    public static int consumer_credits_bottom_description = 2131431209;
    public static int consumer_credits_bottom_label = 2131431210;
    public static int consumer_credits_container_bottom_label = 2131431211;
    public static int container = 2131431298;
    public static int containerAndesCard = 2131431299;
    public static int containerBillboard = 2131431302;
    public static int containerBrand = 2131431304;
    public static int containerComponentsCardView = 2131431309;
    public static int containerComponentsLinearLayout = 2131431310;
    public static int containerComponentsLinearLayoutLeft = 2131431311;
    public static int containerComponentsLinearLayoutRight = 2131431312;
    public static int containerComponentsLinearLayoutTop = 2131431313;
    public static int containerFlowInfo = 2131431316;
    public static int containerLeftCheckbox = 2131431322;
    public static int containerLegal = 2131431323;
    public static int containerLogoAndText = 2131431325;
    public static int containerModal = 2131431327;
    public static int containerRightCheckbox = 2131431337;
    public static int containerShops = 2131431338;
    public static int containerTHB = 2131431341;
    public static int containerText = 2131431342;
    public static int containerView = 2131431345;
    public static int container_amounts = 2131431349;
    public static int container_body = 2131431354;
    public static int container_bottom_label_cc = 2131431355;
    public static int container_card_form_card = 2131431359;
    public static int container_card_reader = 2131431360;
    public static int container_error_fragment = 2131431371;
    public static int container_pmi = 2131431394;
    public static int container_title = 2131431410;
    public static int container_unified_installments = 2131431412;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int content = 2131431418;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_description_container = 2131431436;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int continue_button = 2131431456;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int coordinator_container = 2131431469;
    public static int copy_button = 2131431474;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int corner_view = 2131431483;
    public static int corner_view2 = 2131431484;
    public static int cos = 2131431485;
    public static int counterText = 2131431492;
    public static int counterclockwise = 2131431493;
    public static int coupon = 2131431495;
    public static int coupon_button = 2131431496;
    public static int coupon_group = 2131431497;
    public static int coupon_icon = 2131431498;
    public static int coupon_linkable = 2131431499;
    public static int cover_carouse_view_pager = 2131431500;
    public static int credits_layout = 2131431528;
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
    public static int cs_calculator = 2131431613;
    public static int ctaButton = 2131431618;
    public static int ctaLinearLayout = 2131431619;
    public static int ctaTextView = 2131431620;
    public static int cta_container = 2131431622;
    public static int cta_group = 2131431623;
    public static int cta_icon = 2131431624;
    public static int cta_legal_text_view = 2131431625;
    public static int cta_primary = 2131431626;
    public static int cta_secondary = 2131431627;
    public static int cta_text_view = 2131431628;
    public static int currency_symbol = 2131431635;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_bottom_sheet = 2131431655;
    public static int custom_content = 2131431657;
    public static int custom_switch = 2131431693;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    public static int cv_amount_section = 2131431705;
    public static int cv_bank_section = 2131431707;
    public static int cv_reason_section = 2131431709;
    public static int cvvCodeEditText = 2131431712;
    public static int cvv_edit_text = 2131431714;
    public static int cvv_edit_text_top = 2131431715;
    public static int cvv_remedy = 2131431716;
    public static int cvv_subtitle = 2131431717;
    public static int cvv_title = 2131431718;
    public static int cvv_toolbar = 2131431719;
    /**
     * Names sort as text, not as numbers, which gives the order cw_0, cw_180, cw_270, cw_90. The
     * values still ascend in that text order, 2131431720 to 2131431723, so cw_90 holds the largest
     * of the four. Code that needs them in numeric-suffix order has to map each name explicitly.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    /**
     * After cw_90 the values jump from 2131431723 to 2131431764, another gap of unused numbers.
     */
    public static int da_full_modal_back_button = 2131431764;
    public static int da_full_modal_body_labels_recycler = 2131431765;
    public static int da_full_modal_close_button = 2131431766;
    public static int da_full_modal_image_view = 2131431767;
    public static int dami_button_container = 2131431809;
    public static int dami_full_modal_title = 2131431810;
    public static int dark = 2131431811;
    public static int dashboard_container = 2131431819;
    public static int dashboard_error_screen_container = 2131431820;
    public static int dashboard_group_action = 2131431829;
    public static int dashboard_group_content = 2131431830;
    public static int dashboard_group_header = 2131431831;
    public static int dashboard_group_title = 2131431832;
    public static int dashed_line = 2131431873;
    public static int data_account_title = 2131431882;
    public static int data_privacy_progress_bar = 2131431888;
    public static int data_privacy_progress_container = 2131431889;
    public static int date = 2131431890;
    public static int dateIcon = 2131431892;
    public static int date_picker = 2131431898;
    public static int date_picker_actions = 2131431899;
    public static int date_picker_bottom_sheet = 2131431900;
    public static int date_picker_bottom_sheet_image = 2131431901;
    public static int date_picker_bottom_sheet_primary_action = 2131431902;
    public static int date_picker_bottom_sheet_secondary_action = 2131431903;
    public static int date_picker_bottom_sheet_title = 2131431904;
    public static int date_picker_cardview = 2131431905;
    public static int date_picker_info_message = 2131431906;
    public static int date_picker_primary_action = 2131431907;
    public static int date_picker_secondary_action = 2131431908;
    public static int datepicker_item_divider = 2131431912;
    public static int day_of_month_radio_button = 2131431918;
    public static int dca_actual_amount = 2131431920;
    public static int dca_image = 2131431921;
    public static int dca_info = 2131431922;
    public static int dca_info_margin = 2131431923;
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
    /**
     * The debin_ group runs without gaps from 2131431936 to 2131431962. Code should still refer to
     * each field by name, since gaps appear elsewhere in the class.
     */
    public static int debin_account_description = 2131431936;
    public static int debin_account_list = 2131431937;
    public static int debin_account_section = 2131431938;
    public static int debin_account_soft_description = 2131431939;
    public static int debin_accounts_button = 2131431940;
    public static int debin_actions_list = 2131431941;
    public static int debin_actions_section = 2131431942;
    public static int debin_add_new_account = 2131431943;
    public static int debin_add_new_account_description = 2131431944;
    public static int debin_add_new_account_icon = 2131431945;
    public static int debin_add_new_account_icon_container = 2131431946;
    public static int debin_add_new_account_image = 2131431947;
    public static int debin_add_new_account_title = 2131431948;
    public static int debin_already_exists_container = 2131431949;
    public static int debin_already_exists_continue_button = 2131431950;
    public static int debin_already_exists_description = 2131431951;
    public static int debin_already_exists_icon = 2131431952;
    public static int debin_already_exists_title = 2131431953;
    public static int debin_bank_icon_item_container = 2131431954;
    public static int debin_bank_image = 2131431955;
    public static int debin_bank_name = 2131431956;
    public static int debin_bottom_sheet = 2131431957;
    public static int debin_dashboard_alert_news = 2131431958;
    public static int debin_dashboard_groups_container = 2131431959;
    public static int debin_dashboard_title = 2131431960;
    public static int debin_error_description = 2131431961;
    public static int debin_error_title = 2131431962;
}
