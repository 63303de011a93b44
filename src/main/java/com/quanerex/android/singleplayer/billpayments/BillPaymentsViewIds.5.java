package com.quanerex.android.singleplayer.billpayments;

/**
 * Holds the view IDs as plain int fields, one per name, with no instance state. The class is final
 * so it can't be subclassed. It declares no constructor, so Java still supplies a public one and
 * instances can be created, though they carry nothing. Names are listed in ASCII order, and values
 * rise strictly in that same order. So no two names share a value, and mapping a value back to a
 * name finds at most one field. Keep both orders when adding an entry, or code that relies on
 * value order will see entries out of place.
 */
public final class BillPaymentsViewIds {

    /**
     * These fields are static but not final, so any code can assign a new value. Other classes
     * read the field each time instead of holding a copy fixed at compile time, so they always see
     * the current value. Because they are not constant expressions, they also can't be used as
     * switch case labels; compare them with if/else or a map instead.
     */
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
    /**
     * Values are not dense, so a neighbour's ID can't be found by adding one. For example,
     * cho_loading_buy_text is 2131430876 and the next entry, chronometer, is 2131430888, a jump of
     * 12.
     */
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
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
    /**
     * closeButton sorts ahead of close_btn because uppercase letters come before the underscore in
     * ASCII. The values follow that order: 2131430958 for closeButton and 2131430963 for
     * close_btn.
     */
    public static int closeButton = 2131430958;
    public static int closeIcon = 2131430960;
    public static int closeImageview = 2131430962;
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
    public static int column_dual_text_item_text_on_the_left = 2131431023;
    public static int column_dual_text_item_text_on_the_right = 2131431024;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int compose_view = 2131431061;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congrat_message = 2131431097;
    public static int congrats_container = 2131431117;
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
    public static int containerTitle = 2131431343;
    /**
     * The same ASCII rule puts containerView (2131431345) ahead of container_amounts (2131431349),
     * even though a case-insensitive sort would order them differently.
     */
    public static int containerView = 2131431345;
    public static int container_amounts = 2131431349;
    public static int container_body = 2131431354;
    public static int container_bottom_label_cc = 2131431355;
    public static int container_card_form_card = 2131431359;
    public static int container_card_reader = 2131431360;
    public static int container_error_fragment = 2131431371;
    public static int container_interest = 2131431378;
    public static int container_invoice_info_tv_due_date = 2131431381;
    public static int container_padding = 2131431392;
    public static int container_pmi = 2131431394;
    public static int container_space = 2131431406;
    public static int container_title = 2131431410;
    public static int container_unified_installments = 2131431412;
    public static int container_view = 2131431414;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int content = 2131431418;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int contingency_screen_container = 2131431452;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int coordinator_container = 2131431469;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int corner_view = 2131431483;
    /**
     * corner_view and corner_view2 are adjacent at 2131431483 and 2131431484, because
     * "corner_view" is a prefix of "corner_view2" and a prefix sorts first.
     */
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
     * cw_90 comes after cw_270 because the names sort as text, character by character, not by
     * their numeric suffix. Its value 2131431723 is still the largest of the four, so value order
     * follows text order here too, not 0, 90, 180, 270.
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
    public static int debs_empty_state = 2131431984;
    public static int debts_company_img = 2131431985;
    public static int debts_company_rb = 2131431986;
    public static int debts_left_description = 2131431987;
    public static int debts_left_title = 2131431988;
    public static int debts_refNumber = 2131431989;
    public static int debts_right_description = 2131431990;
    public static int debts_right_title = 2131431991;
    public static int decelerate = 2131431993;
    public static int decelerateAndComplete = 2131431994;
    public static int decor_content_parent = 2131431999;
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int defaultBackground = 2131432003;
    public static int defaultMargin = 2131432004;
    public static int default_activity_button = 2131432005;
    public static int deltaRelative = 2131432033;
    public static int description = 2131432038;
    public static int description_progress_state = 2131432057;
    public static int description_space = 2131432059;
    public static int description_text_view = 2131432061;
    public static int descriptions = 2131432064;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int detail = 2131432073;
    public static int detailTextLabel = 2131432076;
    public static int detail_descriptions = 2131432079;
    public static int detail_message = 2131432090;
    public static int detail_popup = 2131432092;
    public static int detail_vehicular_debit_description = 2131432100;
    public static int detail_vehicular_debit_name = 2131432101;
    public static int detail_vehicular_debit_value = 2131432102;
    public static int details = 2131432105;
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
    /**
     * discountView (2131432180) sits before discount_item (2131432198) by the same
     * uppercase-before-underscore rule.
     */
    public static int discountView = 2131432180;
    public static int discount_item = 2131432198;
    public static int discount_item_icon = 2131432199;
    public static int discount_item_overlay = 2131432200;
    public static int discount_item_subtitle = 2131432201;
    public static int discount_item_title = 2131432202;
    /**
     * The jump from discount_item_title (2131432202) to this entry (2131432459) is 257. Arithmetic
     * on IDs across groups therefore gives no usable result.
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
    public static int dismissContent_dismissBottomSheetContent_andesButton_sendButton = 2131432587;
    public static int dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList = 2131432588;
    public static int dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom = 2131432589;
    public static int dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle = 2131432590;
    public static int dismiss_button = 2131432591;
    public static int dismiss_button_container = 2131432592;
    public static int divider = 2131432595;
    public static int dividerLine = 2131432596;
    public static int divider_guideline = 2131432602;
    public static int divider_items = 2131432604;
    public static int divider_view = 2131432608;
    public static int dividingLineView = 2131432609;
    public static int dot = 2131432635;
    public static int downloadButton = 2131432640;
    public static int downloadView = 2131432641;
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
    public static int drawer_navigation_badge_label = 2131432657;
    public static int drawer_navigation_badge_right_icon = 2131432658;
    public static int drawer_navigation_badge_text = 2131432659;
    public static int drawer_navigation_default_icon = 2131432660;
    public static int drawer_navigation_default_right_icon = 2131432661;
    public static int drawer_navigation_default_text = 2131432662;
    public static int drawer_navigation_tag_icon = 2131432663;
    public static int drawer_navigation_tag_label = 2131432664;
    public static int drawer_navigation_tag_right_icon = 2131432665;
    public static int drawer_navigation_tag_text = 2131432666;
    public static int drawer_pill_container = 2131432667;
    public static int drawer_pill_image_loader = 2131432668;
    public static int drawer_pill_left_icon = 2131432669;
    public static int drawer_pill_right_icon = 2131432670;
    public static int drawer_pill_text = 2131432671;
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownIssuers = 2131432675;
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dummy = 2131432689;
    public static int dummyContainer = 2131432690;
    public static int dv_subtitle = 2131432693;
    /**
     * Each dynamic cover carousel element comes in four variants: plain, _extended, _shortened and
     * _super. They take consecutive values in that text order, here 2131432713 to 2131432716. The
     * image, discount and gradient groups that follow do the same, for example 2131432717 to
     * 2131432720 for the image.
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
    /**
     * The footer image and footer text have only the _super name, so they take single values,
     * 2131432729 and 2131432730, between the discount and gradient blocks.
     */
    public static int dynamic_cover_carousel_footer_image_super = 2131432729;
    public static int dynamic_cover_carousel_footer_text_super = 2131432730;
    public static int dynamic_cover_carousel_gradient = 2131432731;
    public static int dynamic_cover_carousel_gradient_extended = 2131432732;
    public static int dynamic_cover_carousel_gradient_shortened = 2131432733;
    public static int dynamic_cover_carousel_gradient_super = 2131432734;
    /**
     * The middle image has three names and no plain one, so its block is 2131432735 to 2131432737.
     * Code that builds a variant set of four would find no plain entry here.
     */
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
    /**
     * The top image likewise has only the three suffixed names, at 2131432763 to 2131432765.
     */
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
    public static int empty_list_andes_empty_state = 2131432903;
    public static int empty_list_view = 2131432904;
    public static int empty_state_button = 2131432916;
    public static int empty_state_container = 2131432917;
    public static int empty_state_description = 2131432918;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_img = 2131432925;
    public static int empty_state_text = 2131432927;
    public static int empty_state_title = 2131432928;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_guideline = 2131432938;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    public static int enter_coupon_container = 2131432953;
    public static int entitiesArrow = 2131432954;
    public static int entitiesCategory = 2131432955;
    public static int entitiesHeader = 2131432956;
    public static int entitiesHeaderText = 2131432957;
    public static int entitiesImage = 2131432958;
    public static int entitiesItemList = 2131432959;
    /**
     * All values here are positive and below Integer.MAX_VALUE: the largest, 2131432960, is under
     * 2147483647. Signed comparison and sorting of these ints therefore match their listed order
     * without overflow.
     */
    public static int entitiesLabel = 2131432960;
}
