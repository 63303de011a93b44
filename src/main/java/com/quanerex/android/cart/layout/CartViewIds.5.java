package com.quanerex.android.cart.layout;

/**
 * Holder of integer identifiers for views, one public static field per name. The fields are not
 * final, so they are not compile-time constants. They cannot serve as case labels in a switch,
 * they are read at run time rather than inlined, and any code can reassign them. Each value must
 * stay distinct from every other, because code that compares an id against these fields cannot
 * tell two equal values apart.
 */
public final class CartViewIds {

    /**
     * In this listing the values rise in the character order of the field names, compared code
     * point by code point. They are not grouped by screen or feature. A new name therefore has a
     * fixed place in the sequence, and its value falls between those of its neighbours.
     */
    public static int material_timepicker_cancel_button = 2131436031;

    public static int material_timepicker_container = 2131436032;

    public static int material_timepicker_edit_text = 2131436033;

    public static int material_timepicker_mode_button = 2131436034;

    public static int material_timepicker_ok_button = 2131436035;

    public static int material_timepicker_view = 2131436036;

    public static int material_value_index = 2131436037;

    public static int matrix = 2131436038;

    public static int matrix_scale_type = 2131436039;

    /**
     * The numbering has gaps. matrix_scale_type is 2131436039 and media_actions is 2131436051, so
     * this class holds no field for 2131436040 through 2131436050. A gap does not make a value
     * free for reuse here.
     */
    public static int media_actions = 2131436051;

    public static int media_controller_compat_view_tag = 2131436052;

    public static int medium = 2131436053;

    public static int meli_map_frame_layout = 2131436056;

    public static int menuItem = 2131436085;

    public static int menu_header_accounts_layout = 2131436086;

    public static int menu_header_accounts_left_icon = 2131436087;

    public static int menu_header_accounts_right_icon = 2131436088;

    public static int menu_header_accounts_subtitle = 2131436089;

    public static int menu_header_accounts_title = 2131436090;

    public static int mercado_coin_card_coin_balance = 2131436096;

    public static int mercado_coin_card_coin_chevron = 2131436097;

    public static int mercado_coin_card_coin_exchange_rate = 2131436098;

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

    public static int message = 2131436161;

    public static int messageView = 2131436167;

    public static int middle = 2131436194;

    public static int milestone = 2131436198;

    public static int milestone_note = 2131436199;

    public static int milestone_text = 2131436200;

    public static int milestone_title = 2131436201;

    public static int milestone_tracker_guideline = 2131436202;

    public static int mini = 2131436205;

    /**
     * miniCard (2131436206) and minicard… (from 2131436227) differ only in letter case and are
     * separate ids. The camelCase miniCard… block comes first because uppercase letters order
     * before lowercase ones.
     */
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
     * This minicard… block is distinct from the miniCard… block above. A view looked up with one
     * spelling will not match a view tagged with the other.
     */
    public static int minicardBackgroundImage = 2131436227;

    public static int minicardContainer = 2131436228;

    public static int minicardFirstButtonAnimation = 2131436229;

    public static int minicardHighlightedColumnContainer = 2131436230;

    public static int minicardSecondButtonAnimation = 2131436231;

    public static int minicardSectionsContainer = 2131436232;

    public static int minicardSkeleton = 2131436233;

    public static int minutes_10 = 2131436235;

    public static int minutes_15 = 2131436236;

    public static int minutes_30 = 2131436237;

    /**
     * The order is by characters, not by the number in the name. minutes_5 (2131436238) sits after
     * minutes_30 (…237), since '5' follows '3'. It sits before minutes_60 (…239), since "5" is
     * shorter than "60" and shares no longer prefix with it.
     */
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
     * monthGrid (2131436377) and month_grid (2131436381) are two different ids. The underscore
     * orders after every uppercase letter, so monthSelectorIcon and monthYearText fall between
     * them.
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

    public static int nativeCameraTitle = 2131436572;

    public static int native_reauth_remote_traces_button = 2131436573;

    public static int nav_menu_content = 2131436576;

    public static int nav_menu_coordinator = 2131436577;

    public static int nav_menu_notif_badge_label = 2131436578;

    public static int nav_menu_toolbar = 2131436579;

    public static int navigation = 2131436580;

    public static int navigationToolbar = 2131436581;

    public static int navigation_header_bottom_shadow = 2131436584;

    public static int navigation_header_container = 2131436585;

    public static int navigation_header_main_container = 2131436586;

    public static int navigation_header_subtitle_skeleton = 2131436587;

    public static int navigation_header_title_skeleton = 2131436588;

    public static int navigation_manager_stroke_background_dimmer_overlay = 2131436594;

    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;

    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = 2131436596;

    public static int navigation_manager_tabbar_fab_dimmer_overlay = 2131436597;

    public static int navigation_manager_tabbar_navigation_view = 2131436598;

    public static int navigationcp_bar = 2131436604;

    public static int navigationcp_bar_chevron = 2131436605;

    public static int navigationcp_bar_icon = 2131436606;

    public static int navigationcp_container = 2131436607;

    public static int negative = 2131436609;

    public static int nested_scrollable_input_form = 2131436619;

    public static int neutral = 2131436620;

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
     * These request-code fields draw from the same number sequence as the view ids. Their values
     * therefore never equal any view id listed here.
     */
    public static int notif_actions_google_maps_request_code = 2131436723;

    public static int notif_actions_postpone_request_code = 2131436724;

    public static int notification_background = 2131436780;

    public static int notification_badge = 2131436781;

    public static int notification_badge_menu_item = 2131436782;

    public static int notification_badge_view_main = 2131436783;

    public static int notification_icon = 2131436785;

    public static int notification_main_column = 2131436786;

    public static int notification_main_column_container = 2131436787;

    public static int nowrap = 2131436796;

    public static int off = 2131436850;

    public static int okButtonSkeleton = 2131436860;

    public static int on = 2131436865;

    public static int onTouch = 2131436867;

    public static int on_boarding_blocker_description_text_view = 2131436869;

    public static int on_boarding_blocker_image_view = 2131436870;

    public static int on_boarding_blocker_primary_button = 2131436874;

    public static int on_boarding_blocker_title_text_view = 2131436875;

    public static int onboarding_blocker_back_button = 2131436904;

    public static int onboarding_content_container = 2131436911;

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

    /**
     * pageIndicator (2131437078) and page_indicator (2131437083) are not interchangeable. Only the
     * spelling used where the view is tagged will match.
     */
    public static int pageIndicator = 2131437078;

    public static int page_indicator = 2131437083;

    public static int parallax = 2131437100;

    public static int parent = 2131437101;

    public static int parentPanel = 2131437104;

    public static int parentRelative = 2131437105;

    public static int parent_matrix = 2131437113;

    public static int password_toggle = 2131437117;

    public static int path = 2131437118;

    public static int pathRelative = 2131437119;

    public static int percent = 2131437285;

    public static int percentage = 2131437288;

    public static int performance = 2131437289;

    public static int pill = 2131437332;

    public static int pill_text = 2131437352;

    public static int pin = 2131437353;

    public static int pin_shadow = 2131437359;

    public static int placeContentTextView = 2131437435;

    public static int placeTitleTextView = 2131437436;

    public static int portable_widgetImageviewRight = 2131437691;

    public static int portable_widget_avatar = 2131437693;

    public static int portable_widget_avatar_andes = 2131437694;

    public static int portable_widget_divider_item = 2131437702;

    public static int portable_widget_divider_item_container = 2131437703;

    public static int portable_widget_empty_item = 2131437704;

    public static int position = 2131437722;

    public static int positive = 2131437724;

    public static int postLayout = 2131437725;

    public static int post_action = 2131437726;

    public static int prefix = 2131437741;

    public static int prevMonthButton = 2131437764;

    public static int previous = 2131437767;

    public static int priceBubbleView = 2131437769;

    public static int primary = 2131437775;

    public static int primaryAction = 2131437776;

    /**
     * primaryButton (2131437777) and primary_button (2131437781) are separate ids, and so are
     * primaryAction and primary. Changing one spelling to the other makes a lookup target a
     * different value.
     */
    public static int primaryButton = 2131437777;

    public static int primary_button = 2131437781;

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

    /**
     * progressBar (2131437881), progress_circular, progress_horizontal and progressbar
     * (2131437918) are four distinct ids. progressBar and progressbar differ only in case, yet
     * they are 37 apart.
     */
    public static int progressBar = 2131437881;

    public static int progress_circular = 2131437908;

    public static int progress_horizontal = 2131437910;

    public static int progressbar = 2131437918;

    public static int promotion_text = 2131437922;

    public static int promotions_container = 2131437933;

    public static int proportional = 2131437937;

    public static int purchase_status_card_guide_line = 2131438065;

    public static int qrEnrollmentSuccessPrimaryButton = 2131438206;

    public static int qrTokenSuccessImageview = 2131438207;

    public static int quiet = 2131438240;

    public static int radial = 2131438241;

    public static int radio = 2131438242;

    /**
     * radioButton (2131438243) and radio_button (2131438250) are separate ids. The radio_button_*
     * fields follow radio_button because they share its prefix.
     */
    public static int radioButton = 2131438243;

    public static int radio_button = 2131438250;

    public static int radio_button_description = 2131438251;

    public static int radio_button_item_selected = 2131438253;

    public static int radio_button_title = 2131438254;

    public static int rating_container = 2131438264;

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
     * Two spellings exist here. rcm_carousel_* (2131438289 onward) and rcm_carrousel_* (2131438293
     * onward) are different fields with different values. Code must use the exact spelling that
     * matches the tagged view.
     */
    public static int rcm_carousel_recycler_view = 2131438289;

    public static int rcm_carousel_subtitle = 2131438290;

    public static int rcm_carousel_title = 2131438291;

    public static int rcm_carousel_title_tag = 2131438292;

    /**
     * The doubled "rr" orders these after every rcm_carousel_* field, giving 2131438293 and
     * 2131438294.
     */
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

    public static int rcm_combo_action_button = 2131438316;

    public static int rcm_combo_action_button_spinner = 2131438317;

    public static int rcm_combo_item_description_bottom_separator = 2131438318;

    public static int rcm_combo_item_description_bottom_space = 2131438319;

    public static int rcm_combo_item_description_checkbox = 2131438320;

    public static int rcm_combo_item_description_checkbox_container = 2131438321;

    public static int rcm_combo_item_description_disclosure = 2131438322;

    public static int rcm_combo_item_description_price = 2131438323;

    public static int rcm_combo_item_description_recycler_view = 2131438324;

    public static int rcm_combo_item_description_shipping_icon = 2131438325;

    public static int rcm_combo_item_description_shipping_price = 2131438326;

    public static int rcm_combo_item_description_text = 2131438327;

    public static int rcm_combo_item_description_top_space = 2131438328;

    public static int rcm_combo_item_image = 2131438329;

    public static int rcm_combo_item_image_plus_sign = 2131438330;

    public static int rcm_combo_item_image_recycler_view = 2131438331;

    public static int rcm_combo_shipping_benefit = 2131438332;

    public static int rcm_combo_shipping_benefit_2 = 2131438333;

    public static int rcm_combo_shipping_benefit_2_image = 2131438334;

    public static int rcm_combo_shipping_cost = 2131438335;

    public static int rcm_combo_shipping_icon = 2131438336;

    public static int rcm_combo_shipping_spinner = 2131438337;

    public static int rcm_combo_summary_container = 2131438338;

    public static int rcm_combo_summary_layout = 2131438339;

    public static int rcm_combo_title = 2131438340;

    public static int rcm_combo_total_price = 2131438341;

    public static int rcm_fav_container = 2131438342;

    public static int rcm_grid_card_alternative_text = 2131438343;

    public static int rcm_grid_card_description = 2131438344;

    public static int rcm_grid_card_discount_rate = 2131438345;

    public static int rcm_grid_card_discount_text = 2131438346;

    public static int rcm_grid_card_installments = 2131438347;

    public static int rcm_grid_card_installments_original_price = 2131438348;

    public static int rcm_grid_card_old_installment = 2131438349;

    public static int rcm_grid_card_original_price = 2131438350;

    public static int rcm_grid_card_price = 2131438351;

    public static int rcm_grid_card_price_installments_attributes_container = 2131438352;

    public static int rcm_grid_card_shipping = 2131438353;

    public static int rcm_grid_card_shipping_container = 2131438354;

    public static int rcm_grid_card_shipping_sizer = 2131438355;

    public static int rcm_grid_card_thumbnail = 2131438356;

    public static int rcm_grid_card_view = 2131438357;

    public static int rcm_grid_container_installments = 2131438358;

    public static int rcm_grid_shipping_icon = 2131438359;

    public static int rcm_highlight_deal = 2131438360;

    public static int rcm_highlight_description = 2131438361;

    public static int rcm_highlight_melicoin = 2131438362;

    public static int rcm_highlight_new_shipping = 2131438363;

    public static int rcm_highlight_title = 2131438364;

    public static int rcm_highlight_values_description = 2131438365;

    public static int rcm_highlight_values_title = 2131438366;

    public static int rcm_highlights_rebates = 2131438367;

    public static int rcm_horizontal_body_container = 2131438368;

    public static int rcm_horizontal_card_add_to_cart = 2131438369;

    public static int rcm_horizontal_card_add_to_cart_image = 2131438370;

    public static int rcm_horizontal_card_add_to_cart_spinner = 2131438371;

    public static int rcm_horizontal_card_add_to_cart_text = 2131438372;

    public static int rcm_horizontal_card_container = 2131438373;

    public static int rcm_horizontal_card_description = 2131438374;

    public static int rcm_horizontal_card_discount_rate = 2131438375;

    public static int rcm_horizontal_card_discount_text = 2131438376;

    public static int rcm_horizontal_card_extra_info = 2131438377;

    public static int rcm_horizontal_card_installments = 2131438378;

    public static int rcm_horizontal_card_installments_original_price = 2131438379;

    public static int rcm_horizontal_card_old_installment = 2131438380;

    public static int rcm_horizontal_card_original_price = 2131438381;

    public static int rcm_horizontal_card_price = 2131438382;

    public static int rcm_horizontal_card_separator = 2131438383;

    public static int rcm_horizontal_card_suffix = 2131438384;

    public static int rcm_horizontal_card_thumbnail = 2131438385;

    public static int rcm_horizontal_container_installments = 2131438386;

    public static int rcm_horizontal_shipping_container = 2131438387;

    public static int rcm_horizontal_shipping_icon = 2131438388;

    public static int rcm_horizontal_shipping_text = 2131438389;

    public static int rcm_horizontal_value_proposition_highlight = 2131438390;

    public static int rcm_horizontal_vertical_highlight_image = 2131438391;

    public static int rcm_portrait_add_to_cart = 2131438392;

    public static int rcm_portrait_add_to_cart_text = 2131438393;

    public static int rcm_portrait_andes_money_amount = 2131438394;

    public static int rcm_portrait_andes_money_amount_previous = 2131438395;

    public static int rcm_portrait_card_add_to_cart_spinner = 2131438396;

    public static int rcm_portrait_card_attributes = 2131438397;

    public static int rcm_portrait_card_attributes_container = 2131438398;

    public static int rcm_portrait_card_container_installments_shipping = 2131438399;

    /**
     * This field and its sibling without the _deprecated_version suffix hold different values
     * (2131438400 vs 2131438399). Both remain valid, distinct ids.
     */
    public static int rcm_portrait_card_container_installments_shipping_deprecated_version = 2131438400;

    public static int rcm_portrait_card_description = 2131438401;

    public static int rcm_portrait_card_discount_rate = 2131438402;

    public static int rcm_portrait_card_discount_text = 2131438403;

    public static int rcm_portrait_card_installments = 2131438404;

    /**
     * Like the shipping container above, this id (2131438405) differs from
     * rcm_portrait_card_installments (2131438404). Switching a lookup between the two targets a
     * different view.
     */
    public static int rcm_portrait_card_installments_deprecated_version = 2131438405;

    public static int rcm_portrait_card_installments_original_price = 2131438406;

    public static int rcm_portrait_card_old_installment = 2131438407;

    public static int rcm_portrait_card_original_price = 2131438408;

    public static int rcm_portrait_card_pill_container = 2131438409;

    public static int rcm_portrait_card_pill_text = 2131438410;

    public static int rcm_portrait_card_price = 2131438411;

    public static int rcm_portrait_card_price_installments_attributes_container = 2131438412;

}
