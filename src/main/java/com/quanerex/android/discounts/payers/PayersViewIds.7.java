package com.quanerex.android.discounts.payers;

// View ID constants, from the mini card views through the rcm carousel and combo views.
public final class PayersViewIds {
    /**
     * Every field is public, static and not final, so none is a compile-time constant. None can be
     * a case label in a switch, and each is read at run time. Any assignment from any class
     * changes what every later reader sees. The fields are not volatile, so a write in one thread
     * has no guaranteed visibility in another without synchronization. The class declares no
     * constructor, so Java supplies a public no-argument one even though there are no instance
     * members.
     */
    public static int minicardFirstButtonAnimation = 2131436229;
    /**
     * First and second button fields sit at no fixed distance from each other. The animations
     * differ by 2 (2131436229 and 2131436231), while the badges differ by 9 (2131436209 and
     * 2131436218). A second-button value cannot be derived from its first-button partner.
     */
    public static int minicardSecondButtonAnimation = 2131436231;
    /**
     * Numeric order here does not follow the minute count. minutes_10 to minutes_60 run
     * 2131436235, 2131436236, 2131436237, then minutes_5 is 2131436238 and minutes_60 is
     * 2131436239. Sorting these fields by value gives 10, 15, 30, 5, 60, so pick a duration by
     * name, not by comparing values.
     */
    public static int minutes_10 = 2131436235;
    public static int minutes_15 = 2131436236;
    public static int minutes_30 = 2131436237;
    public static int minutes_5 = 2131436238;
    public static int minutes_60 = 2131436239;
    public static int mirror = 2131436240;
    /**
     * Declaration order is not value order anywhere in this class. This field is 2131436215, below
     * mirror just above it at 2131436240. Code that walks these fields must not assume ascending
     * or contiguous values.
     */
    public static int miniCardHighlightedChevron = 2131436215;
    public static int miniCardHighlightedTitle = 2131436217;
    public static int miniCardHighlightedImage = 2131436216;
    public static int miniCardFirstButtonImage = 2131436211;
    public static int miniCardFirstButtonBadge = 2131436209;
    public static int miniCardFirstButtonTopText = 2131436213;
    public static int miniCardFirstButtonSingleText = 2131436212;
    public static int miniCardFirstButtonBottomText = 2131436210;
    public static int miniCardSecondButtonBadge = 2131436218;
    public static int miniCardSecondButtonTopText = 2131436222;
    public static int miniCardSecondButtonSingleText = 2131436221;
    public static int miniCardSecondButtonBottomText = 2131436219;
    /**
     * The minicard and miniCard prefixes are separate names with separate values. The two
     * spellings interleave across 2131436209 to 2131436233, so changing the case of a name refers
     * to a different field.
     */
    public static int minicardContainer = 2131436228;
    public static int minicardBackgroundImage = 2131436227;
    public static int minicardSectionsContainer = 2131436232;
    public static int minicardHighlightedColumnContainer = 2131436230;
    public static int miniCardFirstPulse = 2131436214;
    public static int miniCardSecondButtonImage = 2131436220;
    public static int miniCardSecondPulse = 2131436223;
    public static int minicardSkeleton = 2131436233;
    public static int mlprice_entire_part = 2131436276;
    public static int mlprice_original_price = 2131436277;
    public static int mlprice_discount_label = 2131436275;
    public static int mlprice_decimal_part = 2131436274;
    public static int mlprice_current_price = 2131436273;
    public static int mltextview_img_id = 2131436278;
    public static int mltextview_text_id = 2131436279;
    public static int mock_mode = 2131436280;
    public static int modal_dialog_subtitle = 2131436306;
    public static int modal_dialog_title = 2131436307;
    public static int modal_dimmer = 2131436308;
    public static int modal_frame = 2131436309;
    public static int modal_title = 2131436315;
    public static int monday = 2131436316;
    public static int money = 2131436317;
    public static int money_amount_icon = 2131436321;
    public static int money_amount_text = 2131436322;
    public static int money_split_view = 2131436333;
    public static int monospace = 2131436375;
    /**
     * monthGrid (2131436377) and month_grid (2131436381) are distinct values despite naming the
     * same idea. The same holds for radioButton and radio_button, primaryButton and
     * primary_button, and progressBar and progressbar. Swapping one spelling for the other changes
     * the value used.
     */
    public static int monthGrid = 2131436377;
    public static int monthSelectorIcon = 2131436379;
    public static int monthYearText = 2131436380;
    public static int month_navigation_fragment_toggle = 2131436383;
    public static int month_navigation_next = 2131436384;
    public static int month_navigation_previous = 2131436385;
    public static int month_grid = 2131436381;
    public static int month_navigation_bar = 2131436382;
    public static int month_title = 2131436386;
    public static int motion_base = 2131436405;
    public static int motion_item_container = 2131436406;
    public static int mp_center_tab_title = 2131436448;
    public static int mpsdkAppBar = 2131436474;
    public static int mpsdkInstallmentsText = 2131436483;
    public static int mpsdkInstallmentsInterest = 2131436481;
    public static int mpsdkInstallmentsInterestTop = 2131436482;
    public static int mpsdkToolbar = 2131436491;
    public static int mpsdkProgressLayout = 2131436487;
    public static int mpsdkTitle = 2131436490;
    public static int mpsdkReimbursement = 2131436488;
    public static int mpsdkDescriptionMethod = 2131436479;
    public static int mpsdkTermsAndConditionsWebView = 2131436489;
    public static int mpsdkMPTermsAndConditions = 2131436484;
    public static int mtrl_anchor_parent = 2131436495;
    public static int mtrl_calendar_day_selector_frame = 2131436496;
    public static int mtrl_calendar_days_of_week = 2131436497;
    public static int mtrl_calendar_frame = 2131436498;
    public static int mtrl_calendar_main_pane = 2131436499;
    public static int mtrl_calendar_months = 2131436500;
    public static int mtrl_calendar_year_selector_frame = 2131436503;
    /**
     * mtrl_calendar_year_selector_frame (2131436503) is declared before selection_frame
     * (2131436501) and text_input_frame (2131436502). Keep references by name if the fields are
     * reordered.
     */
    public static int mtrl_calendar_selection_frame = 2131436501;
    public static int mtrl_calendar_text_input_frame = 2131436502;
    public static int mtrl_card_checked_layer_id = 2131436504;
    public static int mtrl_child_content_container = 2131436505;
    public static int mtrl_internal_children_alpha_tag = 2131436506;
    public static int mtrl_motion_snapshot_view = 2131436507;
    public static int mtrl_picker_fullscreen = 2131436508;
    public static int mtrl_picker_header = 2131436509;
    public static int mtrl_picker_header_toggle = 2131436512;
    public static int mtrl_picker_header_title_and_selection = 2131436511;
    public static int mtrl_picker_header_selection_text = 2131436510;
    public static int mtrl_picker_title_text = 2131436516;
    public static int mtrl_picker_text_input_date = 2131436513;
    public static int mtrl_picker_text_input_range_start = 2131436515;
    public static int mtrl_picker_text_input_range_end = 2131436514;
    public static int mtrl_view_tag_bottom_padding = 2131436517;
    public static int multipleDescriptionView = 2131436531;
    public static int multipleOptionButton = 2131436532;
    public static int multipleOptionButtonList = 2131436533;
    public static int multiple_choice_radio_group = 2131436546;
    /**
     * Adding to multiple_choice_1 does not step through the choices. multiple_choice_1 + 1 is
     * 2131436535, which is multiple_choice_10, and multiple_choice_2 is 2131436537. The nth choice
     * is not multiple_choice_1 + n - 1 for any n above 1.
     */
    public static int multiple_choice_1 = 2131436534;
    public static int multiple_choice_2 = 2131436537;
    public static int multiple_choice_3 = 2131436538;
    public static int multiple_choice_4 = 2131436539;
    public static int multiple_choice_5 = 2131436540;
    public static int multiple_choice_6 = 2131436541;
    public static int multiple_choice_7 = 2131436542;
    public static int multiple_choice_8 = 2131436543;
    public static int multiple_choice_9 = 2131436544;
    public static int multiple_choice_10 = 2131436535;
    public static int multiple_choice_11 = 2131436536;
    public static int multiple_choice_question_text = 2131436545;

    /**
     * The grouping from here on follows neither name nor value. number_skeleton_view (2131436808)
     * is declared before nav_menu_content (2131436576), and ml_view_pager_id further down falls
     * inside the mini card range. A new field should take a value not already used here, because
     * two ints compared with == are told apart only by value.
     */
    public static int number_skeleton_view = 2131436808;
    public static int nav_menu_content = 2131436576;
    public static int nav_menu_coordinator = 2131436577;
    public static int nav_menu_toolbar = 2131436579;
    public static int nav_menu_notif_badge_label = 2131436578;
    public static int numberCardEditText = 2131436802;
    public static int nameCardEditText = 2131436568;

    public static int my_location_btn = 2131436565;

    public static int multiple_row_skeleton = 2131436552;

    public static int notification_background = 2131436780;
    public static int notification_main_column_container = 2131436787;
    public static int notification_main_column = 2131436786;
    public static int notification_badge_menu_item = 2131436782;
    public static int notification_badge = 2131436781;
    public static int notification_badge_view_main = 2131436783;
    public static int notification_icon = 2131436785;
    public static int navigation_CP_bar_skeleton = 2131436582;
    public static int navigation_manager_tabbar_navigation_view = 2131436598;
    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;
    public static int navigation_manager_stroke_background_dimmer_overlay = 2131436594;
    public static int navigation_manager_tabbar_fab_dimmer_overlay = 2131436597;
    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = 2131436596;
    public static int navigation_header_container = 2131436585;
    public static int navigationToolbar = 2131436581;
    public static int navigationcp_container = 2131436607;
    public static int navigationcp_bar = 2131436604;
    public static int navigationcp_bar_icon = 2131436606;
    public static int navigationcp_bar_chevron = 2131436605;
    public static int navigation = 2131436580;

    public static int no_results_subtitle = 2131436716;
    public static int no_results_title = 2131436717;
    public static int native_reauth_remote_traces_button = 2131436573;

    public static int next_view_badge = 2131436652;
    public static int nativeCameraTitle = 2131436572;

    public static int ml_view_pager_id = 2131436246;

    public static int mixed = 2131436244;
    public static int multiply = 2131436556;
    public static int negative = 2131436609;
    public static int neither_helpful_nor_unhelpful = 2131436610;
    public static int nested_scrollable_input_form = 2131436619;
    public static int neutral = 2131436620;
    public static int never = 2131436621;
    public static int neverCompleteToEnd = 2131436622;
    public static int neverCompleteToStart = 2131436623;
    public static int next = 2131436649;
    public static int nextMonthButton = 2131436650;
    public static int noState = 2131436704;
    public static int no_button = 2131436707;
    public static int no_rate = 2131436714;
    public static int no_scale_type = 2131436718;
    public static int none = 2131436719;
    public static int normal = 2131436720;
    public static int north = 2131436721;
    /**
     * These two request code fields sit next to each other in value, 2131436723 and 2131436724.
     * They are ordinary ints in the same range as the view ids around them, so equality between
     * them is decided only by value.
     */
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;
    public static int nowrap = 2131436796;
    public static int off = 2131436850;
    public static int official_store_group = 2131436855;
    public static int offline_confirm_button_container = 2131436857;
    public static int offline_methods = 2131436858;
    public static int offline_methods_bottom_sheet = 2131436859;
    public static int okButtonSkeleton = 2131436860;
    public static int old_price = 2131436862;
    public static int old_price_andes_money_amount = 2131436863;
    public static int old_price_group = 2131436864;
    public static int on = 2131436865;
    public static int onTouch = 2131436867;
    public static int on_boarding_blocker_back = 2131436868;
    public static int on_boarding_blocker_description_text_view = 2131436869;
    public static int on_boarding_blocker_image_view = 2131436870;
    public static int on_boarding_blocker_instruction_text_view_one = 2131436871;
    public static int on_boarding_blocker_instruction_text_view_three = 2131436872;
    public static int on_boarding_blocker_instruction_text_view_two = 2131436873;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int onboarding_blocker_back_button = 2131436904;
    public static int one_line = 2131436963;
    public static int one_tap_container = 2131436964;
    public static int one_tap_fragment = 2131436965;
    public static int open_text_input = 2131436978;
    public static int operationInfo = 2131436980;
    public static int optionPrimary = 2131437013;
    public static int option_list_recycler = 2131437025;
    public static int option_recycler = 2131437026;
    public static int options_carousel = 2131437038;
    public static int order_carousel_component = 2131437044;
    public static int other = 2131437047;
    public static int other_option_edit_text = 2131437048;
    public static int other_payment_label = 2131437049;
    public static int other_payment_method_image = 2131437050;
    public static int other_payment_method_primary_message = 2131437051;
    public static int other_payment_method_secondary_message = 2131437052;
    public static int outline = 2131437057;
    public static int outward = 2131437059;
    public static int oval = 2131437060;
    public static int overshoot = 2131437068;
    public static int packed = 2131437074;
    public static int padding = 2131437075;
    /**
     * pageIndicator is 2131437078 and page_indicator is 2131437083. They are not interchangeable.
     */
    public static int pageIndicator = 2131437078;
    public static int page_indicator = 2131437083;
    public static int pan = 2131437096;
    public static int pan_indicator = 2131437098;
    public static int parallax = 2131437100;
    public static int parent = 2131437101;
    public static int parentPanel = 2131437104;
    public static int parentRelative = 2131437105;
    public static int parent_constraint_gradient = 2131437109;
    public static int parent_linear_layout = 2131437112;
    public static int parent_matrix = 2131437113;
    public static int partner_background_image = 2131437115;
    public static int partner_content_text_container = 2131437116;
    public static int password_toggle = 2131437117;
    public static int path = 2131437118;
    public static int pathRelative = 2131437119;
    public static int pay_button_container = 2131437123;
    public static int pay_button_fragment = 2131437124;
    public static int paymentInfoContainer = 2131437128;
    public static int paymentInfoImage = 2131437129;
    public static int paymentInfoSubTitle = 2131437130;
    public static int paymentInfoTittle = 2131437131;
    public static int paymentResultBodyErrorTitleDescription = 2131437136;
    public static int payment_generic_card_bottom_linkable_content = 2131437161;
    public static int payment_generic_card_center_linkable_content = 2131437162;
    public static int payment_generic_card_gradient = 2131437163;
    public static int payment_generic_card_guideline_bottom = 2131437164;
    public static int payment_generic_card_guideline_center = 2131437165;
    public static int payment_generic_card_guideline_left = 2131437166;
    public static int payment_generic_card_guideline_right = 2131437167;
    public static int payment_generic_card_guideline_top = 2131437168;
    public static int payment_generic_card_overlay = 2131437169;
    public static int payment_generic_card_tag_bottom_right = 2131437170;
    public static int payment_generic_card_tag_top_right = 2131437171;
    public static int payment_generic_card_top_left_content = 2131437172;
    public static int payment_method = 2131437185;
    public static int payment_method_2 = 2131437186;
    public static int payment_method_descriptor = 2131437195;
    public static int payment_method_info_card_bottom_left_content = 2131437206;
    public static int payment_method_info_card_bottom_right_content = 2131437207;
    public static int payment_method_info_card_bottom_right_linkable_content = 2131437208;
    public static int payment_method_info_card_full_background = 2131437209;
    public static int payment_method_info_card_gradient = 2131437210;
    public static int payment_method_info_card_guideline_bottom = 2131437211;
    public static int payment_method_info_card_guideline_end = 2131437212;
    public static int payment_method_info_card_guideline_start = 2131437213;
    public static int payment_method_info_card_guideline_top = 2131437214;
    public static int payment_method_info_card_overlay = 2131437215;
    public static int payment_method_info_card_top_left_content = 2131437216;
    public static int payment_method_info_card_top_right_content = 2131437217;
    public static int payment_method_name = 2131437220;
    public static int payment_method_pager = 2131437221;
    public static int payment_method_title = 2131437229;
    public static int payment_methods = 2131437231;
    public static int payment_methods_title = 2131437235;
    public static int payment_type_name = 2131437250;
    public static int percent = 2131437285;
    public static int percentage = 2131437288;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    /**
     * pill1 to pill4 are consecutive here, 2131437333 to 2131437336, so pill1 + 3 equals pill4.
     * The multiple_choice set shows that numbered names need not stay consecutive, so refer to
     * each pill by its field.
     */
    public static int pill1 = 2131437333;
    public static int pill2 = 2131437334;
    public static int pill3 = 2131437335;
    public static int pill4 = 2131437336;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    public static int pill_card_view = 2131437345;
    public static int pill_text = 2131437352;
    public static int pin = 2131437353;
    public static int pin_shadow = 2131437359;
    public static int placeContentTextView = 2131437435;
    public static int placeTitleTextView = 2131437436;
    public static int play_mute = 2131437464;
    public static int play_unmute = 2131437465;
    public static int player = 2131437466;
    public static int player_footer_container = 2131437467;
    public static int player_footer_view = 2131437468;
    public static int player_header_view = 2131437469;
    public static int player_view = 2131437470;
    public static int popOverBody = 2131437680;
    public static int popOverButtonOne = 2131437681;
    public static int popOverButtonTwo = 2131437682;
    public static int popOverDescription = 2131437683;
    public static int popOverTitle = 2131437684;
    public static int position = 2131437722;
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int prefix = 2131437741;
    public static int prevMonthButton = 2131437764;
    public static int previous = 2131437767;
    public static int priceBubbleView = 2131437769;
    public static int price_andes_money_amount = 2131437770;
    public static int price_andes_money_amount_product = 2131437771;
    public static int price_container = 2131437772;
    public static int price_space = 2131437774;
    public static int primary = 2131437775;
    public static int primaryButton = 2131437777;
    public static int primaryMethod = 2131437779;
    public static int primary_button = 2131437781;
    public static int primary_logo_card_view = 2131437784;
    public static int primary_logo_image_view = 2131437785;
    public static int processingGroup = 2131437794;
    public static int processing_message_title = 2131437799;
    public static int processing_spinner = 2131437800;
    public static int production_mode = 2131437843;
    public static int profile = 2131437847;
    public static int profile_drawer_action_btn = 2131437857;
    public static int profile_drawer_indicator_loyalty = 2131437858;
    public static int profile_drawer_loyalty_pill = 2131437859;
    public static int profile_drawer_navigation_header_profile_picture = 2131437860;
    public static int profile_drawer_photo_container = 2131437861;
    public static int profile_drawer_subtitle = 2131437862;
    public static int profile_drawer_subtitle_container = 2131437863;
    public static int profile_drawer_text_container = 2131437864;
    public static int profile_drawer_title = 2131437865;
    public static int progress = 2131437878;
    public static int progressBar = 2131437881;
    public static int progressLayout = 2131437897;
    public static int progress_circular = 2131437908;
    public static int progress_horizontal = 2131437910;
    public static int progress_indicator = 2131437911;
    public static int progress_state = 2131437914;
    public static int progress_state_close = 2131437915;
    public static int progress_state_fragment_container = 2131437916;
    public static int progressbar = 2131437918;
    public static int promotedTextView = 2131437920;
    public static int proportional = 2131437937;
    public static int purchase_status_card_guide_line = 2131438065;
    public static int px_button_primary = 2131438170;
    public static int px_card_account_money = 2131438171;
    public static int px_dialog_detail_payment_method_disable_content = 2131438172;
    public static int px_dialog_detail_payment_method_disable_link = 2131438173;
    public static int px_fragment_container_bottom = 2131438174;
    public static int px_fragment_container_dynamic_bottom = 2131438175;
    public static int px_fragment_container_dynamic_top = 2131438176;
    public static int px_fragment_container_important = 2131438177;
    public static int px_fragment_container_main = 2131438178;
    public static int px_fragment_container_top = 2131438179;
    public static int px_hoarding_advertising = 2131438180;
    public static int px_lin_total_value = 2131438181;
    public static int px_main_container = 2131438182;
    public static int px_modal_button_group = 2131438183;
    public static int px_modal_description = 2131438184;
    public static int px_modal_image = 2131438185;
    public static int px_modal_main_button = 2131438186;
    public static int px_modal_modal_description = 2131438187;
    public static int px_modal_secondary_button = 2131438188;
    public static int px_modal_title = 2131438189;
    public static int px_review_and_confirm_container = 2131438195;
    public static int px_summary_content_view = 2131438196;
    public static int px_summary_description = 2131438197;
    public static int px_summary_footer_view = 2131438198;
    public static int px_summary_value = 2131438199;
    public static int px_top_sheet_container = 2131438200;
    public static int px_top_sheet_footer_indicator = 2131438201;
    public static int px_top_sheet_frame_view = 2131438202;
    public static int px_top_sheet_frame_view_container = 2131438203;
    public static int px_view_bottom_sheet = 2131438204;
    public static int qrEnrollmentSuccessPrimaryButton = 2131438206;
    public static int qrTokenSuccessImageview = 2131438207;
    public static int quantityView = 2131438236;
    public static int question_text = 2131438239;
    public static int quiet = 2131438240;
    public static int radial = 2131438241;
    public static int radio = 2131438242;
    public static int radioButton = 2131438243;
    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;
    public static int rankingView = 2131438261;
    public static int rating_container = 2131438264;
    public static int rating_space = 2131438267;
    public static int raw_amount = 2131438269;
    public static int rbInstallmentSelectedIndicator = 2131438271;
    /**
     * From here the rcm fields rise by exactly one per declaration, starting at 2131438276. That
     * holds only within this block: earlier groups such as the mini card and mtrl fields are
     * declared out of value order.
     */
    public static int rcm_action_chevron = 2131438276;
    public static int rcm_advertising_label = 2131438277;
    public static int rcm_andes_money_amount = 2131438278;
    public static int rcm_andes_money_amount_previous = 2131438279;
    public static int rcm_atf_view_more_action_button = 2131438280;
    public static int rcm_carousel_grid_card_shadow_layout = 2131438281;
    public static int rcm_carousel_grid_footer = 2131438282;
    public static int rcm_carousel_grid_header = 2131438283;
    public static int rcm_carousel_grid_recycler_view = 2131438284;
    public static int rcm_carousel_horizontal_recycler_view = 2131438285;
    public static int rcm_carousel_horizontal_subtitle = 2131438286;
    public static int rcm_carousel_horizontal_title = 2131438287;
    public static int rcm_carousel_portrait_card_shadow_layout = 2131438288;
    /**
     * rcm_carousel_recycler_view (2131438289) and rcm_carrousel_recycler_view (2131438293) differ
     * only by the doubled r. Each spelling has its own value, as do the two title fields.
     */
    public static int rcm_carousel_recycler_view = 2131438289;
    public static int rcm_carousel_subtitle = 2131438290;
    public static int rcm_carousel_title = 2131438291;
    public static int rcm_carousel_title_tag = 2131438292;
    public static int rcm_carrousel_recycler_view = 2131438293;
    public static int rcm_carrousel_title = 2131438294;
    public static int rcm_cell_review_stars_rating_bar = 2131438295;
    public static int rcm_cell_review_total_text_view = 2131438296;
    public static int rcm_cheaper_card_discount_rate = 2131438297;
    public static int rcm_cheaper_card_discount_text = 2131438298;
    public static int rcm_cheaper_card_installments = 2131438299;
    public static int rcm_cheaper_card_installments_original_price = 2131438300;
    public static int rcm_cheaper_card_old_installment = 2131438301;
    public static int rcm_cheaper_container_installments = 2131438302;
    public static int rcm_cheaper_pill_container = 2131438303;
    public static int rcm_cheaper_pill_text = 2131438304;
    public static int rcm_cheaper_product_card_description = 2131438305;
    public static int rcm_cheaper_product_card_original_price = 2131438306;
    public static int rcm_cheaper_product_card_price = 2131438307;
    public static int rcm_cheaper_product_card_price_installments_attributes_container = 2131438308;
    public static int rcm_cheaper_product_card_suffix = 2131438309;
    public static int rcm_cheaper_product_card_thumbnail = 2131438310;
    public static int rcm_cheaper_product_card_vertical_highlight_image = 2131438311;
    public static int rcm_cheaper_product_card_view = 2131438312;
    public static int rcm_cheaper_shipping_container = 2131438313;
    public static int rcm_cheaper_shipping_icon = 2131438314;
    public static int rcm_cheaper_shipping_text = 2131438315;
    /**
     * The rcm_combo fields run without gaps from 2131438316 to 2131438323, the largest value in
     * the class. That is 16045324 below Integer.MAX_VALUE (2147483647), so every value is positive
     * and adding small offsets cannot overflow.
     */
    public static int rcm_combo_action_button = 2131438316;
    public static int rcm_combo_action_button_spinner = 2131438317;
    public static int rcm_combo_item_description_bottom_separator = 2131438318;
    public static int rcm_combo_item_description_bottom_space = 2131438319;
    public static int rcm_combo_item_description_checkbox = 2131438320;
    public static int rcm_combo_item_description_checkbox_container = 2131438321;
    public static int rcm_combo_item_description_disclosure = 2131438322;
    public static int rcm_combo_item_description_price = 2131438323;
}
