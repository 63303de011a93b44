package com.mercadopago.selling.activity;

// View ID constants.
public final class ViewIds {
    /**
     * The fields are static but not final, so they are not compile-time constants. They cannot be
     * used as switch case labels, and an assignment anywhere at runtime changes the value for
     * every reader. Entries are sorted by name in plain character order, each value is larger than
     * the one before, and no value repeats, so a new entry needs a value not already used here.
     */
    public static int mercado_coin_card_coin_exchange_rate_text = 2131436099;
    public static int mercado_coin_card_coin_image_view = 2131436100;
    public static int mercado_coin_card_coin_spacer = 2131436101;
    public static int mercado_coin_card_coin_subtitle = 2131436102;
    public static int mercado_coin_card_coin_title = 2131436103;
    public static int mercado_coin_card_coin_variation_group = 2131436104;
    public static int mercado_coin_card_coin_variation_pill = 2131436105;
    public static int mercado_coin_footer_separator = 2131436106;
    public static int mercado_coin_footer_title = 2131436107;
    public static int mercado_coin_header_chevron = 2131436108;
    public static int mercado_coin_header_icon = 2131436109;
    public static int mercado_coin_header_separator = 2131436110;
    public static int mercado_coin_header_text = 2131436111;
    /**
     * The value jumps from 2131436111 to 2131436144 here, skipping 32 numbers. Values stay
     * ascending across the gap but are not consecutive, so the next field's value cannot be worked
     * out by adding one.
     */
    public static int merch_realestates_badge_card = 2131436144;
    public static int merch_realestates_button_big_card = 2131436145;
    public static int merch_realestates_button_chevron = 2131436146;
    public static int merch_realestates_button_text = 2131436147;
    public static int merch_realestates_card_close_button = 2131436148;
    public static int merch_realestates_card_container = 2131436149;
    public static int merch_realestates_card_image = 2131436150;
    public static int merch_realestates_card_image_constraint = 2131436151;
    public static int merch_realestates_card_image_shimmer_layout = 2131436152;
    public static int merch_realestates_card_view = 2131436153;
    public static int merch_realestates_relative_layout = 2131436154;
    public static int merch_realestates_skeleton = 2131436155;
    public static int merch_realestates_skeleton_container = 2131436156;
    public static int merch_realestates_subtitle_card = 2131436157;
    public static int merch_realestates_title_card = 2131436158;
    public static int merch_realestates_view_divider = 2131436159;
    public static int merch_realestates_webview_container = 2131436160;
    /**
     * message and messageView are separate fields with different values (2131436161 and
     * 2131436167). Neither can stand in for the other.
     */
    public static int message = 2131436161;
    public static int messageView = 2131436167;
    public static int middle = 2131436194;
    public static int milestone = 2131436198;
    public static int milestone_note = 2131436199;
    public static int milestone_text = 2131436200;
    public static int milestone_title = 2131436201;
    public static int milestone_tracker_guideline = 2131436202;
    public static int mini = 2131436205;
    public static int miniCard = 2131436206;
    public static int miniCardButtonSeparator = 2131436207;
    public static int miniCardColumnButtonContainer = 2131436208;
    public static int miniCardFirstButtonBadge = 2131436209;
    public static int miniCardFirstButtonBottomText = 2131436210;
    public static int miniCardFirstButtonImage = 2131436211;
    public static int miniCardFirstButtonSingleText = 2131436212;
    public static int miniCardFirstButtonTopText = 2131436213;
    public static int miniCardFirstPulse = 2131436214;
    public static int miniCardHighlightedChevron = 2131436215;
    public static int miniCardHighlightedImage = 2131436216;
    public static int miniCardHighlightedTitle = 2131436217;
    public static int miniCardSecondButtonBadge = 2131436218;
    public static int miniCardSecondButtonBottomText = 2131436219;
    public static int miniCardSecondButtonImage = 2131436220;
    public static int miniCardSecondButtonSingleText = 2131436221;
    public static int miniCardSecondButtonTopText = 2131436222;
    public static int miniCardSecondPulse = 2131436223;
    /**
     * The minicard* fields come after the miniCard* fields because an uppercase 'C' (code 67)
     * sorts before a lowercase 'c' (code 99). That is why minicardBackgroundImage (2131436227)
     * follows miniCardSecondPulse (2131436223).
     */
    public static int minicardBackgroundImage = 2131436227;
    public static int minicardContainer = 2131436228;
    public static int minicardFirstButtonAnimation = 2131436229;
    public static int minicardHighlightedColumnContainer = 2131436230;
    public static int minicardSecondButtonAnimation = 2131436231;
    public static int minicardSectionsContainer = 2131436232;
    public static int minicardSkeleton = 2131436233;
    /**
     * These fields sort by name as text, not by the number in the name. minutes_5 (2131436238)
     * comes after minutes_30 (2131436237), so the suffix says nothing about the relative order of
     * the values.
     */
    public static int minutes_10 = 2131436235;
    public static int minutes_15 = 2131436236;
    public static int minutes_30 = 2131436237;
    public static int minutes_5 = 2131436238;
    public static int minutes_60 = 2131436239;
    public static int mirror = 2131436240;
    public static int mixed = 2131436244;
    public static int ml_view_pager_id = 2131436246;
    public static int mlprice_current_price = 2131436273;
    public static int mlprice_decimal_part = 2131436274;
    public static int mlprice_discount_label = 2131436275;
    public static int mlprice_entire_part = 2131436276;
    public static int mlprice_original_price = 2131436277;
    public static int mltextview_img_id = 2131436278;
    public static int mltextview_text_id = 2131436279;
    public static int mock_mode = 2131436280;
    public static int modal_dialog_subtitle = 2131436306;
    public static int modal_dialog_title = 2131436307;
    public static int modal_frame = 2131436309;
    public static int modal_title = 2131436315;
    public static int monday = 2131436316;
    public static int money = 2131436317;
    public static int money_amount_icon = 2131436321;
    public static int money_amount_text = 2131436322;
    /**
     * monthGrid (2131436377) and month_grid (2131436381) differ only in spelling style, but they
     * are distinct values and are not interchangeable. The camel-case names come first because
     * 'G', 'S' and 'Y' (71, 83, 89) sort before '_' (95).
     */
    public static int monthGrid = 2131436377;
    public static int monthSelectorIcon = 2131436379;
    public static int monthYearText = 2131436380;
    public static int month_grid = 2131436381;
    public static int month_navigation_bar = 2131436382;
    public static int month_navigation_fragment_toggle = 2131436383;
    public static int month_navigation_next = 2131436384;
    public static int month_navigation_previous = 2131436385;
    public static int month_title = 2131436386;
    public static int motion_base = 2131436405;
    public static int mp_center_tab_title = 2131436448;
    public static int mtToolbar = 2131436494;
    public static int mtrl_anchor_parent = 2131436495;
    public static int mtrl_calendar_day_selector_frame = 2131436496;
    public static int mtrl_calendar_days_of_week = 2131436497;
    public static int mtrl_calendar_frame = 2131436498;
    public static int mtrl_calendar_main_pane = 2131436499;
    public static int mtrl_calendar_months = 2131436500;
    public static int mtrl_calendar_selection_frame = 2131436501;
    public static int mtrl_calendar_text_input_frame = 2131436502;
    public static int mtrl_calendar_year_selector_frame = 2131436503;
    public static int mtrl_card_checked_layer_id = 2131436504;
    public static int mtrl_child_content_container = 2131436505;
    public static int mtrl_internal_children_alpha_tag = 2131436506;
    public static int mtrl_motion_snapshot_view = 2131436507;
    public static int mtrl_picker_fullscreen = 2131436508;
    public static int mtrl_picker_header = 2131436509;
    public static int mtrl_picker_header_selection_text = 2131436510;
    public static int mtrl_picker_header_title_and_selection = 2131436511;
    public static int mtrl_picker_header_toggle = 2131436512;
    public static int mtrl_picker_text_input_date = 2131436513;
    public static int mtrl_picker_text_input_range_end = 2131436514;
    public static int mtrl_picker_text_input_range_start = 2131436515;
    public static int mtrl_picker_title_text = 2131436516;
    public static int mtrl_view_tag_bottom_padding = 2131436517;
    public static int multipleOptionButton = 2131436532;
    public static int multipleOptionButtonList = 2131436533;
    public static int multiply = 2131436556;
    public static int my_location_btn = 2131436565;
    public static int native_reauth_remote_traces_button = 2131436573;
    public static int nav_menu_content = 2131436576;
    public static int nav_menu_coordinator = 2131436577;
    public static int nav_menu_notif_badge_label = 2131436578;
    public static int nav_menu_toolbar = 2131436579;
    public static int navigationToolbar = 2131436581;
    public static int navigation_header_container = 2131436585;
    public static int navigation_manager_stroke_background_dimmer_overlay = 2131436594;
    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;
    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = 2131436596;
    public static int navigation_manager_tabbar_fab_dimmer_overlay = 2131436597;
    public static int navigation_manager_tabbar_navigation_view = 2131436598;
    public static int negative = 2131436609;
    public static int nested_scrollable_input_form = 2131436619;
    public static int neutral = 2131436620;
    public static int never = 2131436621;
    public static int neverCompleteToEnd = 2131436622;
    public static int neverCompleteToStart = 2131436623;
    public static int nextMonthButton = 2131436650;
    public static int noState = 2131436704;
    public static int no_results_subtitle = 2131436716;
    public static int no_results_title = 2131436717;
    public static int no_scale_type = 2131436718;
    public static int none = 2131436719;
    public static int normal = 2131436720;
    public static int north = 2131436721;
    /**
     * The request-code fields use the same ascending sequence as the other fields here, and they
     * are adjacent (2131436723 and 2131436724). Each is a distinct value, not shared with any
     * other field in this class.
     */
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;
    public static int notification_background = 2131436780;
    public static int notification_main_column = 2131436786;
    public static int notification_main_column_container = 2131436787;
    public static int nowrap = 2131436796;
    public static int numericInputContainer = 2131436809;
    public static int numericInputIcon = 2131436810;
    public static int numericInputMainText = 2131436812;
    public static int numericInputOptionText = 2131436813;
    public static int numericInputSubtitleText = 2131436814;
    public static int numericInputTextDivider = 2131436815;
    public static int numericInputTitle = 2131436816;
    public static int off = 2131436850;
    public static int official_store_group = 2131436855;
    public static int okButtonSkeleton = 2131436860;
    public static int old_price = 2131436862;
    public static int old_price_andes_money_amount = 2131436863;
    public static int old_price_group = 2131436864;
    public static int on = 2131436865;
    public static int onTouch = 2131436867;
    public static int on_boarding_blocker_description_text_view = 2131436869;
    public static int on_boarding_blocker_image_view = 2131436870;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int one_line = 2131436963;
    public static int optionPrimary = 2131437013;
    public static int option_list_recycler = 2131437025;
    public static int option_recycler = 2131437026;
    public static int other = 2131437047;
    public static int outline = 2131437057;
    public static int outward = 2131437059;
    public static int oval = 2131437060;
    public static int overshoot = 2131437068;
    public static int packed = 2131437074;
    public static int padding = 2131437075;
    public static int pageIndicator = 2131437078;
    /**
     * pageIndicator (2131437078) and page_indicator (2131437083) are two separate IDs. Choosing
     * the wrong one gives a different value.
     */
    public static int page_indicator = 2131437083;
    public static int parallax = 2131437100;
    public static int parent = 2131437101;
    public static int parentPanel = 2131437104;
    public static int parentRelative = 2131437105;
    public static int parent_constraint_gradient = 2131437109;
    public static int parent_matrix = 2131437113;
    public static int password_toggle = 2131437117;
    public static int path = 2131437118;
    public static int pathRelative = 2131437119;
    public static int percent = 2131437285;
    public static int percentText = 2131437286;
    public static int percentage = 2131437288;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    public static int pin = 2131437353;
    public static int pinFeedbackReadOnly = 2131437354;
    public static int pinKeyboard = 2131437355;
    public static int pinSecurityInput = 2131437356;
    public static int pinSeparator = 2131437357;
    public static int pinTitle = 2131437358;
    public static int pin_shadow = 2131437359;
    public static int play_mute = 2131437464;
    public static int play_unmute = 2131437465;
    public static int player = 2131437466;
    public static int player_footer_container = 2131437467;
    public static int player_footer_view = 2131437468;
    public static int player_header_view = 2131437469;
    public static int player_view = 2131437470;
    public static int pointui_pin_char_view = 2131437677;
    public static int pointui_pin_image_view = 2131437678;
    public static int posName = 2131437712;
    public static int posSelectionButton = 2131437713;
    public static int posSelectionCurrentStoreName = 2131437714;
    public static int posSelectionList = 2131437715;
    public static int posSelectionListHeader = 2131437716;
    public static int posSelectionListNestedScrollView = 2131437717;
    public static int posSelectionSpinner = 2131437718;
    public static int posSelectionStoreLabel = 2131437719;
    public static int posStatus = 2131437720;
    public static int position = 2131437722;
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int prefix = 2131437741;
    public static int prefixText = 2131437742;
    public static int prevMonthButton = 2131437764;
    public static int previous = 2131437767;
    public static int price_andes_money_amount = 2131437770;
    public static int price_andes_money_amount_product = 2131437771;
    public static int price_container = 2131437772;
    public static int price_space = 2131437774;
    public static int primary = 2131437775;
    /**
     * primaryButton (2131437777) and primary_button (2131437781) are distinct values despite the
     * similar names.
     */
    public static int primaryButton = 2131437777;
    public static int primary_button = 2131437781;
    public static int primary_logo_card_view = 2131437784;
    public static int primary_logo_image_view = 2131437785;
    public static int print_buyer_button = 2131437790;
    public static int print_seller_button = 2131437791;
    public static int processing_message_description = 2131437798;
    public static int processing_message_title = 2131437799;
    public static int processing_toolbar = 2131437803;
    public static int production_mode = 2131437843;
    public static int profile = 2131437847;
    public static int profile_drawer_action_btn = 2131437857;
    public static int profile_drawer_indicator_loyalty = 2131437858;
    public static int profile_drawer_navigation_header_profile_picture = 2131437860;
    public static int profile_drawer_photo_container = 2131437861;
    public static int profile_drawer_subtitle = 2131437862;
    public static int profile_drawer_subtitle_container = 2131437863;
    public static int profile_drawer_text_container = 2131437864;
    public static int profile_drawer_title = 2131437865;
    public static int progress = 2131437878;
    /**
     * progressBar (2131437881) and progressbar (2131437918) differ only in the case of one letter,
     * yet their values are 37 apart. Case matters when referring to them.
     */
    public static int progressBar = 2131437881;
    public static int progress_circular = 2131437908;
    public static int progress_horizontal = 2131437910;
    public static int progress_indicator = 2131437911;
    public static int progressbar = 2131437918;
    public static int promotedTextView = 2131437920;
    public static int proportional = 2131437937;
    public static int quiet = 2131438240;
    public static int radial = 2131438241;
    public static int radio = 2131438242;
    /**
     * radioButton (2131438243) and radio_button (2131438250) are separate IDs and cannot be
     * swapped.
     */
    public static int radioButton = 2131438243;
    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;
    public static int rating_space = 2131438267;
    public static int readonly = 2131438435;
    public static int realStateEngine = 2131438454;
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;
    public static int recyclerView = 2131438643;
    public static int recycler_calendar_month = 2131438644;
    public static int recycler_calendar_months = 2131438645;
    public static int recycler_grid_months = 2131438647;
    public static int regular = 2131438680;
    public static int remedy_action_link_label = 2131438705;
    public static int remedy_activity_challenge_frame = 2131438706;
    public static int remedy_bullet_item_label = 2131438707;
    public static int remedy_bullet_item_symbol = 2131438708;
    public static int remedy_component_kyc_text_field_edit_text = 2131438709;
    public static int remedy_component_kyc_text_field_icon = 2131438710;
    public static int remedy_component_text_field_edit_text = 2131438711;
    public static int remedy_component_text_field_fixed_prefix = 2131438712;
    public static int remedy_component_text_field_input_layout = 2131438713;
    public static int remedy_component_text_field_input_options = 2131438714;
    public static int remedy_congrats_buttons_container = 2131438715;
    public static int remedy_dialog_description = 2131438716;
    public static int remedy_dialog_icon = 2131438717;
    public static int remedy_dialog_primary_button = 2131438718;
    public static int remedy_dialog_secondary_button = 2131438719;
    public static int remedy_dialog_title = 2131438720;
    public static int remedy_error_view = 2131438721;
    public static int remedy_footer_action_list = 2131438722;
    public static int remedy_footer_action_list_form = 2131438723;
    public static int remedy_footer_buttons_list = 2131438724;
    public static int remedy_footer_checkbox_list = 2131438725;
    public static int remedy_fragment_blankmodal_bullet_item_recycler = 2131438726;
    public static int remedy_fragment_blankmodal_buttoncontainer = 2131438727;
    public static int remedy_fragment_blankmodal_close = 2131438728;
    public static int remedy_fragment_blankmodal_description = 2131438729;
    public static int remedy_fragment_blankmodal_footer = 2131438730;
    public static int remedy_fragment_blankmodal_icon = 2131438731;
    public static int remedy_fragment_blankmodal_icon_item_recycler = 2131438732;
    public static int remedy_fragment_blankmodal_imagecontainer = 2131438733;
    public static int remedy_fragment_blankmodal_linkrecycler = 2131438734;
    public static int remedy_fragment_blankmodal_primarybutton = 2131438735;
    public static int remedy_fragment_blankmodal_secondarybutton = 2131438736;
    public static int remedy_fragment_blankmodal_shimmer = 2131438737;
    public static int remedy_fragment_blankmodal_title = 2131438738;
    public static int remedy_fragment_blocker_close_button = 2131438739;
    public static int remedy_fragment_blocker_description = 2131438740;
    public static int remedy_fragment_blocker_header = 2131438741;
    public static int remedy_fragment_blocker_icon = 2131438742;
    public static int remedy_fragment_blocker_primary_button = 2131438743;
    public static int remedy_fragment_blocker_secondary_button = 2131438744;
    public static int remedy_fragment_blocker_tertiary_button = 2131438745;
    public static int remedy_fragment_blocker_title = 2131438746;
    public static int remedy_fragment_buttons_container = 2131438747;
    public static int remedy_fragment_dialogable_container = 2131438748;
    public static int remedy_fragment_grouplist_buttoncontainer = 2131438749;
    public static int remedy_fragment_grouplist_first = 2131438750;
    public static int remedy_fragment_grouplist_first_list = 2131438751;
    public static int remedy_fragment_grouplist_first_message = 2131438752;
    public static int remedy_fragment_grouplist_first_title = 2131438753;
    public static int remedy_fragment_grouplist_loader = 2131438754;
    public static int remedy_fragment_grouplist_primarybutton = 2131438755;
    public static int remedy_fragment_grouplist_second = 2131438756;
    public static int remedy_fragment_grouplist_second_list = 2131438757;
    public static int remedy_fragment_grouplist_second_message = 2131438758;
    public static int remedy_fragment_grouplist_second_title = 2131438759;
    public static int remedy_fragment_grouplist_secondarybutton = 2131438760;
    public static int remedy_fragment_grouplist_tertiarybutton = 2131438761;
    public static int remedy_fragment_header = 2131438762;
    public static int remedy_fragment_input_form_header = 2131438763;
    public static int remedy_fragment_input_form_list_recycler = 2131438764;
    public static int remedy_fragment_input_form_recycler = 2131438765;
    public static int remedy_fragment_item_manual_input_textfield = 2131438766;
    public static int remedy_fragment_kyc_options_search = 2131438767;
    public static int remedy_fragment_manual_back_button = 2131438768;
    public static int remedy_fragment_manual_input_first_title = 2131438769;
    public static int remedy_fragment_manual_input_header = 2131438770;
    public static int remedy_fragment_manual_input_icon = 2131438771;
    public static int remedy_fragment_manual_input_next_button = 2131438772;
    public static int remedy_fragment_manual_input_pager = 2131438773;
    public static int remedy_fragment_manual_input_previous_button = 2131438774;
    public static int remedy_fragment_manual_input_second_title = 2131438775;
    public static int remedy_fragment_manual_input_third_title = 2131438776;
    public static int remedy_fragment_multi_list_pager = 2131438777;
    public static int remedy_fragment_multi_list_title = 2131438778;
    public static int remedy_fragment_multiple_options_recycler = 2131438779;
    public static int remedy_fragment_option_legacy_header = 2131438780;
    public static int remedy_fragment_option_list_header = 2131438781;
    public static int remedy_fragment_option_primary_button = 2131438782;
    public static int remedy_fragment_option_ranked_accept_button = 2131438783;
    public static int remedy_fragment_option_ranked_decline_button = 2131438784;
    public static int remedy_fragment_option_ranked_detail = 2131438785;
    public static int remedy_fragment_option_ranked_title = 2131438786;
    public static int remedy_fragment_review_data_icon = 2131438787;
    public static int remedy_fragment_review_data_info_description = 2131438788;
    public static int remedy_fragment_review_data_info_hint = 2131438789;
    public static int remedy_fragment_review_data_info_title = 2131438790;
    public static int remedy_fragment_review_data_primary_btn = 2131438791;
    public static int remedy_fragment_review_data_title = 2131438792;
    public static int remedy_fragment_review_info_back_button = 2131438793;
    public static int remedy_fragment_review_info_container_buttons = 2131438794;
    public static int remedy_fragment_review_info_descriptions = 2131438795;
    public static int remedy_fragment_review_info_headers = 2131438796;
    public static int remedy_fragment_review_info_icon = 2131438797;
    public static int remedy_fragment_review_info_primary_btn = 2131438798;
    public static int remedy_fragment_review_info_secondary_btn = 2131438799;
    public static int remedy_fragment_review_info_title = 2131438800;
    public static int remedy_fragment_upload_continue = 2131438801;
    public static int remedy_fragment_upload_divider = 2131438802;
    public static int remedy_fragment_upload_ic = 2131438803;
    public static int remedy_fragment_upload_list = 2131438804;
    public static int remedy_fragment_upload_loader = 2131438805;
    public static int remedy_fragment_upload_uploaddescription = 2131438806;
    public static int remedy_fragment_upload_uploader = 2131438807;
    public static int remedy_fragment_upload_uploadpoder = 2131438808;
    /**
     * This is the largest value in the class, 2131438809. It is still 16044838 below
     * Integer.MAX_VALUE (2147483647), so every value here fits in an int without overflow.
     */
    public static int remedy_header_close = 2131438809;
}
