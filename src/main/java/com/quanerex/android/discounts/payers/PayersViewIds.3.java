package com.quanerex.android.discounts.payers;

// Static view identifier fields.
public final class PayersViewIds {

    /**
     * The fields are public static but not final, so none is a compile-time constant. A use reads
     * the field's current value at run time instead of having the number copied into the calling
     * code. They also cannot serve as case labels in a switch. Any assignment to one of them is
     * seen by every later reader in the process.
     */
    public static int cards_label_subtitle = 2131430258;
    public static int cards_main_container = 2131430260;
    public static int cards_main_container_components = 2131430261;
    public static int cards_picture_gallery_mode = 2131430262;
    public static int cards_picture_grid_mode = 2131430263;
    public static int cards_picture_list_mode = 2131430264;
    public static int cards_tag_rebate = 2131430265;
    /**
     * Both caret fields take consecutive numbers, 2131430267 and 2131430268. The number between
     * them and cards_tag_rebate is not assigned here.
     */
    public static int caret_horizontal = 2131430267;
    public static int caret_vertical = 2131430268;
    public static int carousel = 2131430269;
    /**
     * Because of character-code order, the camel-case names carouselCardImageShimmerLayout through
     * carouselTitle come before carousel_actions_container. A name's position does not follow how
     * it reads in plain English.
     */
    public static int carouselCardImageShimmerLayout = 2131430270;
    public static int carouselCardsTitle = 2131430271;
    public static int carouselCardsViewPager = 2131430272;
    public static int carouselTitle = 2131430275;
    public static int carousel_actions_container = 2131430276;
    public static int carousel_component = 2131430278;
    public static int carousel_container = 2131430279;
    public static int carousel_item_action = 2131430281;
    public static int carousel_item_amount = 2131430282;
    public static int carousel_item_card = 2131430283;
    public static int carousel_item_image = 2131430284;
    public static int carousel_item_title = 2131430286;
    public static int carousel_store_image = 2131430288;
    public static int carousel_store_image_dimmer = 2131430289;
    public static int carousel_view_include = 2131430290;
    public static int carryVelocity = 2131430292;
    public static int cart_badge_text = 2131430294;
    public static int cart_description_container = 2131430367;
    public static int cart_icon = 2131430377;
    public static int cart_icon_container = 2131430378;
    public static int cart_selector_recycler_view = 2131430470;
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
    /**
     * This run shows that gaps occur inside groups that look like one family. centerAlign is
     * 2131430647, and the next field, centerCrop, is 2131430650.
     */
    public static int center = 2131430646;
    public static int centerAlign = 2131430647;
    public static int centerCrop = 2131430650;
    public static int centerInside = 2131430651;
    public static int center_container = 2131430653;
    public static int center_crop_scale_type = 2131430654;
    public static int center_horizontal = 2131430656;
    public static int center_pin = 2131430657;
    public static int center_vertical = 2131430658;
    public static int centered = 2131430659;
    public static int chain = 2131430660;
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int charging = 2131430683;
    public static int checkMarkImageView = 2131430697;
    /**
     * check_box (2131430698) and checkbox (2131430702) are separate fields with different values.
     * A reference must use the exact spelling that matches the view it targets.
     */
    public static int check_box = 2131430698;
    public static int checkbox = 2131430702;
    /**
     * checkboxText (2131430706) and checkbox_text (2131430713) differ only in naming style, yet
     * they hold different numbers.
     */
    public static int checkboxText = 2131430706;
    public static int checkbox_description = 2131430709;
    public static int checkbox_item_selected = 2131430710;
    public static int checkbox_list_container = 2131430711;
    public static int checkbox_text = 2131430713;
    public static int checked = 2131430714;
    public static int chevron = 2131430724;
    public static int chevron_button = 2131430730;
    /**
     * chip1, chip2 and chip3 take consecutive numbers, 2131430829 to 2131430831. Stepping by one
     * from chip1 reaches chip3 only because nothing else was assigned between them.
     */
    public static int chip = 2131430828;
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_title = 2131430840;
    public static int chip_view_text = 2131430841;
    /**
     * The cho_ group runs from 2131430843 to 2131430877 with a single gap.
     * cho_card_code_front_red_circle is 2131430853 and cho_card_gradient_back is 2131430855.
     */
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
    public static int cho_waiting_container = 2131430877;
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
    /**
     * closeImageView and closeImageview differ only in the case of one letter. Java treats them as
     * two fields, holding 2131430961 and 2131430962. A reference with the wrong case compiles and
     * silently yields the other value.
     */
    public static int closeImageView = 2131430961;
    public static int closeImageview = 2131430962;
    /**
     * close_btn, close_button, closeButton and closeIcon are four separate fields with four
     * different numbers. None is an alias of another.
     */
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int code = 2131430981;
    public static int collaborators_shield_customizable_layout_image = 2131430994;
    public static int collaborators_shield_customizable_layout_subtitle = 2131430995;
    public static int collaborators_shield_customizable_layout_title = 2131430996;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int complexBackground = 2131431044;
    public static int componentsContainer = 2131431056;
    public static int compose_view = 2131431061;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirmButton = 2131431080;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirm_shipping_loading_spinner = 2131431089;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congrats_row_container = 2131431154;
    public static int connection = 2131431177;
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
    /**
     * container is 2131431298. The camel-case containerX names come right after it, ahead of the
     * container_ names, because uppercase sorts before underscore.
     */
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
    public static int containerMainView = 2131431326;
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
    public static int content_bottom_container = 2131431426;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_container = 2131431435;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int coordinator_container = 2131431469;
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
    public static int cover_dimmer_view = 2131431501;
    public static int cover_image_card_view = 2131431502;
    public static int cover_image_stroke = 2131431503;
    public static int cover_image_view = 2131431504;
    public static int cover_skeleton_view = 2131431505;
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
    public static int custom_bottom_sheet = 2131431655;
    public static int custom_content = 2131431657;
    public static int custom_header = 2131431658;
    public static int custom_row = 2131431667;
    public static int custom_screen_main = 2131431690;
    public static int custom_screen_root = 2131431691;
    public static int custom_screen_toolbar = 2131431692;
    public static int custom_switch = 2131431693;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    public static int cvvCodeEditText = 2131431712;
    public static int cvv_edit_text = 2131431714;
    public static int cvv_edit_text_top = 2131431715;
    public static int cvv_remedy = 2131431716;
    public static int cvv_subtitle = 2131431717;
    public static int cvv_title = 2131431718;
    public static int cvv_toolbar = 2131431719;
    /**
     * The cw_ names sort as text, so cw_180 and cw_270 come before cw_90. Values follow that
     * order: cw_90 is 2131431723, the largest of the four. It is not a value between cw_0 and
     * cw_180.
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
    public static int delivery_button_container = 2131432031;
    public static int deltaRelative = 2131432033;
    public static int description = 2131432038;
    public static int description_container = 2131432051;
    public static int description_progress_state = 2131432057;
    public static int description_space = 2131432059;
    public static int description_text_view = 2131432061;
    public static int descriptions = 2131432064;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int destination = 2131432070;
    public static int detail = 2131432073;
    public static int detailTextLabel = 2131432076;
    public static int detail_descriptions = 2131432079;
    public static int details = 2131432105;
    public static int deviceContentTextView = 2131432115;
    public static int deviceTitleTextView = 2131432123;
    public static int deviceView = 2131432124;
    public static int dialogCloseButton = 2131432132;
    public static int dialog_button = 2131432135;
    public static int dialog_description = 2131432142;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    public static int dialog_title = 2131432148;
    public static int disable = 2131432157;
    public static int disabled = 2131432162;
    public static int disclosure = 2131432178;
    public static int discount = 2131432179;
    public static int discountView = 2131432180;
    public static int discount_item = 2131432198;
    public static int discount_item_icon = 2131432199;
    public static int discount_item_overlay = 2131432200;
    public static int discount_item_subtitle = 2131432201;
    public static int discount_item_title = 2131432202;
    /**
     * Two prefixes exist side by side. The discount_payers_ group ends at 2131432215 and the
     * discounts_payers_ group starts at 2131432227. A name built with the wrong prefix resolves to
     * another field or to none.
     */
    public static int discount_payers_check_divider = 2131432204;
    public static int discount_payers_filter_modal_container = 2131432205;
    public static int discount_payers_fixed_header_holder = 2131432206;
    public static int discount_payers_header_holder = 2131432207;
    public static int discount_payers_home_activity_bottom_sheet = 2131432208;
    public static int discount_payers_list_skeleton = 2131432209;
    public static int discount_payers_lock_view = 2131432210;
    public static int discount_payers_multiple_row_title = 2131432211;
    public static int discount_payers_multiple_row_view_more = 2131432212;
    public static int discount_payers_radio_divider = 2131432213;
    public static int discount_payers_stepper_divider = 2131432214;
    public static int discount_payers_store_activity_bottom_sheet = 2131432215;
    /**
     * discounts_payer_vsp_card_content_container uses the singular payer, unlike its neighbours.
     * It still sorts and numbers as the first field of this run.
     */
    public static int discounts_payer_vsp_card_content_container = 2131432227;
    public static int discounts_payers_accessory_secondary_text = 2131432228;
    public static int discounts_payers_addresses_hub_container = 2131432229;
    public static int discounts_payers_amount_before_taxes = 2131432230;
    public static int discounts_payers_amount_view_accessory_main_label = 2131432231;
    public static int discounts_payers_amount_view_horizontal_barrier = 2131432232;
    public static int discounts_payers_amount_view_left_accessory_label = 2131432233;
    public static int discounts_payers_amount_view_left_secondary_label = 2131432234;
    public static int discounts_payers_amount_view_main_label = 2131432235;
    public static int discounts_payers_amount_view_main_top_label = 2131432236;
    public static int discounts_payers_amount_view_right_accessory_label = 2131432237;
    public static int discounts_payers_amount_view_right_secondary_label = 2131432238;
    public static int discounts_payers_back = 2131432239;
    public static int discounts_payers_background = 2131432240;
    public static int discounts_payers_banner_bottom_sheet_container = 2131432241;
    public static int discounts_payers_banner_bottom_sheet_description = 2131432242;
    public static int discounts_payers_banner_bottom_sheet_discount_amount = 2131432243;
    public static int discounts_payers_banner_bottom_sheet_divider = 2131432244;
    public static int discounts_payers_banner_bottom_sheet_icon = 2131432245;
    public static int discounts_payers_banner_bottom_sheet_item = 2131432246;
    public static int discounts_payers_banner_bottom_sheet_item_icon = 2131432247;
    public static int discounts_payers_banner_bottom_sheet_item_title = 2131432248;
    public static int discounts_payers_banner_bottom_sheet_recycler_view = 2131432249;
    public static int discounts_payers_banner_bottom_sheet_title_container = 2131432250;
    public static int discounts_payers_banner_click = 2131432251;
    public static int discounts_payers_banner_skeleton_container = 2131432252;
    public static int discounts_payers_banner_switcher = 2131432253;
    public static int discounts_payers_banner_tooltip_container = 2131432254;
    public static int discounts_payers_banner_tooltip_view = 2131432255;
    public static int discounts_payers_big_carousel_section_container = 2131432256;
    public static int discounts_payers_bottom_sheet_view_section = 2131432257;
    public static int discounts_payers_bottom_sheet_view_title_text_view = 2131432258;
    public static int discounts_payers_bottom_sheet_wrapper = 2131432259;
    public static int discounts_payers_carousel_stepper = 2131432260;
    /**
     * discounts_payers_cart_badge_text is 2131432261, while cart_badge_text is 2131430294. Their
     * names share a suffix, but the two are unrelated numbers and one cannot replace the other.
     */
    public static int discounts_payers_cart_badge_text = 2131432261;
    /**
     * The same holds for the cart_icon and cart_icon_container pairs. The prefixed forms are
     * 2131432262 and 2131432263, and the plain forms are 2131430377 and 2131430378.
     */
    public static int discounts_payers_cart_icon = 2131432262;
    public static int discounts_payers_cart_icon_container = 2131432263;
    public static int discounts_payers_center_text = 2131432264;
    public static int discounts_payers_center_text_container = 2131432265;
    public static int discounts_payers_check_row_accessory_description = 2131432266;
    public static int discounts_payers_check_row_bottom_guideline = 2131432267;
    public static int discounts_payers_check_row_box = 2131432268;
    public static int discounts_payers_check_row_description = 2131432269;
    public static int discounts_payers_check_row_left_label_container = 2131432270;
    public static int discounts_payers_check_row_right_label_container = 2131432271;
    public static int discounts_payers_check_row_subtitle = 2131432272;
    public static int discounts_payers_check_row_title = 2131432273;
    public static int discounts_payers_check_row_top_guideline = 2131432274;
    public static int discounts_payers_check_stepper_accessory_description = 2131432275;
    public static int discounts_payers_chip_card_view = 2131432276;
    public static int discounts_payers_chip_view_container = 2131432277;
    public static int discounts_payers_chip_view_text = 2131432278;
    public static int discounts_payers_cluster_card = 2131432279;
    public static int discounts_payers_cluster_container = 2131432280;
    public static int discounts_payers_cluster_header = 2131432281;
    public static int discounts_payers_cluster_recycler_view = 2131432282;
    public static int discounts_payers_cluster_separator = 2131432283;
    public static int discounts_payers_comments_header_container = 2131432284;
    public static int discounts_payers_comments_header_title = 2131432285;
    public static int discounts_payers_comments_text_field = 2131432286;
    public static int discounts_payers_congrats_slide_card = 2131432287;
    public static int discounts_payers_congrats_slide_card_image = 2131432288;
    public static int discounts_payers_container = 2131432289;
    public static int discounts_payers_container_banner_view = 2131432290;
    public static int discounts_payers_custom_button = 2131432291;
    public static int discounts_payers_detail_action_skeleton = 2131432292;
    public static int discounts_payers_detail_discount_carousel_tags_container = 2131432293;
    public static int discounts_payers_detail_discount_group_container = 2131432294;
    public static int discounts_payers_detail_discount_group_guideline = 2131432295;
    /**
     * The pill suffixes sort alphabetically, not by the number words. pill_three is 2131432297,
     * between pill_one at 2131432296 and pill_two at 2131432298. Code that walks these by value
     * visits them as one, three, two.
     */
    public static int discounts_payers_detail_discount_group_pill_one = 2131432296;
    public static int discounts_payers_detail_discount_group_pill_three = 2131432297;
    public static int discounts_payers_detail_discount_group_pill_two = 2131432298;
    public static int discounts_payers_detail_header_container = 2131432299;
    public static int discounts_payers_detail_header_labels_container = 2131432300;
    public static int discounts_payers_detail_header_logo = 2131432301;
    public static int discounts_payers_detail_header_logo_container = 2131432302;
    public static int discounts_payers_detail_header_logo_shimmer = 2131432303;
    public static int discounts_payers_detail_header_rating = 2131432304;
    public static int discounts_payers_detail_header_rating_icon = 2131432305;
    public static int discounts_payers_detail_header_rating_label = 2131432306;
    public static int discounts_payers_detail_header_rating_main_label = 2131432307;
    public static int discounts_payers_detail_header_rating_secondary_icon = 2131432308;
    public static int discounts_payers_detail_header_rating_secondary_label = 2131432309;
    public static int discounts_payers_detail_header_separator = 2131432310;
    public static int discounts_payers_detail_header_switcher = 2131432311;
    public static int discounts_payers_detail_howto_description = 2131432312;
    public static int discounts_payers_detail_howto_icon = 2131432313;
    /**
     * This is the largest value in the class, 2131432314. It is still below the int maximum of
     * 2147483647, so every field holds a positive int.
     */
    public static int discounts_payers_detail_howto_label = 2131432314;
}
