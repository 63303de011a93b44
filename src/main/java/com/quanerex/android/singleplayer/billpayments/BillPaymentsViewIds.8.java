package com.quanerex.android.singleplayer.billpayments;

/*
 * Identifiers of view elements, one constant per view name.
 */
public final class BillPaymentsViewIds {

    /**
     * Every field is a static int that is not final, so none is a compile-time constant. They
     * cannot serve as switch case labels or annotation values, and each read fetches the field's
     * current value rather than a copy fixed when the caller was compiled. An assignment to one of
     * them is seen by all code that reads it afterwards in the same class loader.
     */
    public static int loyalty_ui_components_top_separator = 2131435857;
    public static int loyalty_ui_components_top_title = 2131435858;
    public static int loyalty_ui_components_unique_left_logo = 2131435859;
    /**
     * Values strictly increase from one line to the next, so no two fields share a value. Reverse
     * lookup from a value back to a field name finds at most one name.
     */
    public static int loyalty_ui_components_view7 = 2131435860;
    public static int loyalty_ui_components_view8 = 2131435861;
    public static int loyalty_ui_components_view9 = 2131435862;
    public static int loyalty_ui_congrats_gradient_view = 2131435863;
    public static int loyalty_ui_congrats_header_view = 2131435864;
    public static int loyalty_ui_custom_widget_container = 2131435865;
    /**
     * Values rise in list order but are not contiguous. loyalty_ui_custom_widget_container is
     * 2131435865 and this field is 2131435875, a step of 10, so adding 1 to an id does not give
     * the next field.
     */
    public static int mailLogoCardView = 2131435875;
    public static int mailLogoImageView = 2131435876;
    /**
     * Names are listed in character order, where an uppercase letter sorts before an underscore
     * and an underscore before a lowercase letter. So main (2131435878) comes first, mainContainer
     * (2131435883) through mainView (2131435899) follow, and only then main_button (2131435906).
     */
    public static int main = 2131435878;
    /**
     * mainContainer and main_container (2131435914) are separate fields with different values.
     * Picking the wrong spelling compiles fine and yields a different id.
     */
    public static int mainContainer = 2131435883;
    public static int mainImageView = 2131435892;
    public static int mainLogoCardView = 2131435893;
    /**
     * mainLogoImageView (2131435894) and main_logo_image_view (2131435927) are also distinct, as
     * are mainLogoCardView (2131435893) and main_logo_card_view (2131435926).
     */
    public static int mainLogoImageView = 2131435894;
    public static int mainText = 2131435896;
    public static int mainView = 2131435899;
    public static int main_button = 2131435906;
    public static int main_characteristics_container = 2131435912;
    public static int main_container = 2131435914;
    public static int main_description_container = 2131435916;
    public static int main_description_icon = 2131435917;
    public static int main_description_image_label_container = 2131435918;
    public static int main_description_text = 2131435919;
    public static int main_description_text_label_container = 2131435920;
    public static int main_image_view = 2131435923;
    public static int main_logo_card_view = 2131435926;
    public static int main_logo_image_view = 2131435927;
    public static int main_subtitle = 2131435930;
    public static int main_title = 2131435933;
    public static int main_title_top = 2131435935;
    /**
     * mapView (2131435947) and map_view (2131435983) differ by 36. A lookup with one never returns
     * the element registered under the other.
     */
    public static int mapView = 2131435947;
    public static int map_card_amount_secondary_text = 2131435948;
    public static int map_card_amount_tertiary_text = 2131435949;
    public static int map_card_option = 2131435950;
    public static int map_card_option_container = 2131435951;
    public static int map_card_option_container_title = 2131435952;
    public static int map_card_option_container_with_andes_money_amount = 2131435953;
    public static int map_card_option_primary = 2131435954;
    public static int map_card_option_secondary = 2131435955;
    public static int map_card_option_secondary_andes_money_amount = 2131435956;
    public static int map_card_option_tertiary = 2131435957;
    public static int map_card_option_tertiary_andes_money_amount = 2131435958;
    public static int map_card_selectable_action = 2131435959;
    public static int map_card_selectable_container = 2131435960;
    public static int map_card_selectable_options_container = 2131435961;
    public static int map_card_selectable_options_scroll = 2131435962;
    public static int map_card_selectable_text = 2131435963;
    public static int map_cards = 2131435964;
    public static int map_cards_fade = 2131435965;
    public static int map_center = 2131435966;
    public static int map_cover = 2131435967;
    public static int map_legend = 2131435977;
    public static int map_legend_background = 2131435978;
    public static int map_legend_background_border_top = 2131435979;
    public static int map_legend_text = 2131435980;
    public static int map_loading_view = 2131435981;
    public static int map_touch_view = 2131435982;
    /**
     * Same name pair as mapView above. This is the underscore spelling, with its own value
     * 2131435983.
     */
    public static int map_view = 2131435983;
    public static int maps_card_content = 2131435985;
    public static int maps_card_shadow = 2131435986;
    public static int maps_card_title = 2131435987;
    public static int maps_empty_search = 2131435988;
    public static int maps_expandable_text_view_inner_text_view = 2131435989;
    public static int maps_filter_bar = 2131435990;
    public static int maps_filters_bottom_sheet = 2131435991;
    public static int maps_filters_bottom_sheet_action = 2131435992;
    public static int maps_filters_bottom_sheet_hint = 2131435993;
    public static int maps_filters_list = 2131435994;
    public static int maps_filters_toolbar = 2131435995;
    public static int maps_filters_toolbar_action = 2131435996;
    public static int maps_filters_toolbar_shadow = 2131435997;
    public static int maps_item_action_name_view = 2131435998;
    public static int maps_item_filter_name_view = 2131435999;
    public static int maps_item_filter_screen_section_title = 2131436000;
    public static int maps_item_filter_screen_title = 2131436001;
    public static int maps_loading_results = 2131436002;
    public static int maps_search_bar_on_filter_bar = 2131436003;
    public static int maps_search_bar_with_filters = 2131436004;
    public static int maps_search_bar_with_filters_shadow = 2131436005;
    public static int maps_selectable_card_divisor = 2131436006;
    public static int margin_bottom_guideline = 2131436007;
    public static int margin_end_guideline = 2131436008;
    public static int margin_end_tag_guideline = 2131436009;
    public static int margin_start_guideline = 2131436010;
    public static int margin_top_guideline = 2131436011;
    public static int margin_top_guideline_thb = 2131436012;
    public static int masked = 2131436016;
    public static int match_constraint = 2131436017;
    public static int match_parent = 2131436018;
    public static int material_clock_display = 2131436019;
    public static int material_clock_face = 2131436020;
    public static int material_clock_hand = 2131436021;
    public static int material_clock_period_am_button = 2131436022;
    public static int material_clock_period_pm_button = 2131436023;
    public static int material_clock_period_toggle = 2131436024;
    public static int material_hour_text_input = 2131436025;
    public static int material_hour_tv = 2131436026;
    public static int material_label = 2131436027;
    public static int material_minute_text_input = 2131436028;
    public static int material_minute_tv = 2131436029;
    public static int material_textinput_timepicker = 2131436030;
    public static int material_timepicker_cancel_button = 2131436031;
    public static int material_timepicker_container = 2131436032;
    public static int material_timepicker_edit_text = 2131436033;
    public static int material_timepicker_mode_button = 2131436034;
    public static int material_timepicker_ok_button = 2131436035;
    public static int material_timepicker_view = 2131436036;
    public static int material_value_index = 2131436037;
    public static int matrix = 2131436038;
    public static int matrix_scale_type = 2131436039;
    public static int media_actions = 2131436051;
    public static int media_controller_compat_view_tag = 2131436052;
    public static int medium = 2131436053;
    public static int meli_map_frame_layout = 2131436056;
    /**
     * menuItem (2131436085) sorts before menu_header_accounts_layout (2131436086) because an
     * uppercase letter precedes an underscore. Here the two happen to be adjacent values.
     */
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
    public static int message = 2131436161;
    public static int messageView = 2131436167;
    public static int method_image = 2131436187;
    public static int method_image_circle = 2131436188;
    public static int methods = 2131436189;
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
    public static int minicardBackgroundImage = 2131436227;
    public static int minicardContainer = 2131436228;
    public static int minicardFirstButtonAnimation = 2131436229;
    public static int minicardHighlightedColumnContainer = 2131436230;
    public static int minicardSecondButtonAnimation = 2131436231;
    public static int minicardSectionsContainer = 2131436232;
    public static int minicardSkeleton = 2131436233;
    /**
     * Numeric suffixes compare as text, not as numbers. The values run minutes_10 2131436235,
     * minutes_15 2131436236, minutes_30 2131436237, minutes_5 2131436238, minutes_60 2131436239.
     * Ordering these by id therefore gives 10, 15, 30, 5, 60, not ascending minutes.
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
    public static int money_split_view = 2131436333;
    public static int monospace = 2131436375;
    /**
     * monthGrid (2131436377) and month_grid (2131436381) are different fields, four apart. The
     * camel-case form sorts first because an uppercase letter precedes an underscore.
     */
    public static int monthGrid = 2131436377;
    public static int monthSelectorIcon = 2131436379;
    public static int monthYearText = 2131436380;
    /**
     * Underscore spelling of monthGrid, with the separate value 2131436381.
     */
    public static int month_grid = 2131436381;
    public static int month_navigation_bar = 2131436382;
    public static int month_navigation_fragment_toggle = 2131436383;
    public static int month_navigation_next = 2131436384;
    public static int month_navigation_previous = 2131436385;
    public static int month_title = 2131436386;
    public static int more_icon = 2131436399;
    public static int motion_base = 2131436405;
    public static int motion_item_container = 2131436406;
    public static int mp_center_tab_title = 2131436448;
    public static int mpsdkAppBar = 2131436474;
    public static int mpsdkDescriptionMethod = 2131436479;
    public static int mpsdkInstallmentsInterest = 2131436481;
    public static int mpsdkInstallmentsInterestTop = 2131436482;
    public static int mpsdkInstallmentsText = 2131436483;
    public static int mpsdkMPTermsAndConditions = 2131436484;
    public static int mpsdkProgressLayout = 2131436487;
    public static int mpsdkReimbursement = 2131436488;
    public static int mpsdkTermsAndConditionsWebView = 2131436489;
    public static int mpsdkTitle = 2131436490;
    public static int mpsdkToolbar = 2131436491;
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
    public static int multi_box_view_bottom_description = 2131436520;
    public static int multi_box_view_left_bottom_image = 2131436521;
    public static int multi_box_view_left_indicator = 2131436522;
    public static int multi_box_view_left_top_image = 2131436523;
    public static int multi_box_view_left_top_pill = 2131436524;
    public static int multi_box_view_right_description = 2131436525;
    public static int multi_box_view_sub_items = 2131436526;
    public static int multi_box_view_sub_items_container = 2131436527;
    public static int multi_box_view_title = 2131436528;
    public static int multipleOptionButton = 2131436532;
    public static int multipleOptionButtonList = 2131436533;
    /**
     * Text order again puts multiple_choice_10 (2131436535) and multiple_choice_11 (2131436536)
     * between multiple_choice_1 (2131436534) and multiple_choice_2 (2131436537). So an id here is
     * not a base plus the choice number: multiple_choice_1 + 1 equals multiple_choice_10, and
     * multiple_choice_1 + 9 equals multiple_choice_8 (2131436543).
     */
    public static int multiple_choice_1 = 2131436534;
    public static int multiple_choice_10 = 2131436535;
    public static int multiple_choice_11 = 2131436536;
    public static int multiple_choice_2 = 2131436537;
    public static int multiple_choice_3 = 2131436538;
    public static int multiple_choice_4 = 2131436539;
    public static int multiple_choice_5 = 2131436540;
    public static int multiple_choice_6 = 2131436541;
    public static int multiple_choice_7 = 2131436542;
    public static int multiple_choice_8 = 2131436543;
    public static int multiple_choice_9 = 2131436544;
    /**
     * multiple_choice_9 ends the numbered run at 2131436544. The run spans eleven consecutive
     * values, 2131436534 through 2131436544, with no gap.
     */
    public static int multiple_choice_question_text = 2131436545;
    public static int multiple_choice_radio_group = 2131436546;
    public static int multiply = 2131436556;
    public static int my_location_btn = 2131436565;
    public static int myml_orders_packages_images_overflow_background = 2131436566;
    public static int nameCardEditText = 2131436568;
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
    public static int neither_helpful_nor_unhelpful = 2131436610;
    public static int nested_scrollable_input_form = 2131436619;
    public static int neutral = 2131436620;
    public static int never = 2131436621;
    public static int neverCompleteToEnd = 2131436622;
    public static int neverCompleteToStart = 2131436623;
    public static int newInputBarcode = 2131436625;
    public static int newTextDescription = 2131436626;
    public static int newTextLabel = 2131436627;
    public static int new_payment_icon_background = 2131436633;
    public static int new_payment_icon_container = 2131436634;
    public static int new_payment_list = 2131436635;
    public static int new_payment_method_icon = 2131436637;
    public static int new_payment_subtitle = 2131436638;
    public static int new_payment_title = 2131436639;
    public static int new_scanner_faq_btn = 2131436644;
    public static int next = 2131436649;
    public static int nextMonthButton = 2131436650;
    public static int next_view_badge = 2131436652;
    public static int noState = 2131436704;
    public static int no_button = 2131436707;
    public static int no_rate = 2131436714;
    public static int no_results_subtitle = 2131436716;
    public static int no_results_title = 2131436717;
    public static int no_scale_type = 2131436718;
    public static int none = 2131436719;
    public static int normal = 2131436720;
    public static int north = 2131436721;
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;
    public static int notif_row_text = 2131436742;
    public static int notif_twitter_bar = 2131436746;
    public static int notifcenter_banner = 2131436747;
    public static int notifcenter_bullets_layout = 2131436748;
    public static int notifcenter_buttons_layout = 2131436749;
    public static int notifcenter_content_layout = 2131436750;
    public static int notifcenter_date = 2131436751;
    public static int notifcenter_dirty_container = 2131436752;
    public static int notifcenter_feedback_view = 2131436753;
    public static int notifcenter_feedback_view_container = 2131436754;
    public static int notifcenter_foreground_view = 2131436755;
    public static int notifcenter_fragment = 2131436756;
    public static int notifcenter_fragment_container = 2131436757;
    public static int notifcenter_image = 2131436758;
    /**
     * The four purchase image fields, image0 through image3, hold the consecutive values
     * 2131436759 to 2131436762. With single-digit suffixes the text order matches the numeric
     * order, so image0 + n equals imageN for n from 0 to 3. Nothing in this class extends that to
     * other runs.
     */
    public static int notifcenter_orders_purchase_image0 = 2131436759;
    public static int notifcenter_orders_purchase_image1 = 2131436760;
    public static int notifcenter_orders_purchase_image2 = 2131436761;
    public static int notifcenter_orders_purchase_image3 = 2131436762;
    public static int notifcenter_picture_layout_type = 2131436763;
    public static int notifcenter_progressbar = 2131436764;
    public static int notifcenter_purchase_shipping = 2131436765;
    public static int notifcenter_recyclerview = 2131436766;
    public static int notifcenter_recyclerview_container = 2131436767;
    public static int notifcenter_resources = 2131436768;
    public static int notifcenter_row_icon = 2131436769;
    public static int notifcenter_std_layout = 2131436770;
    public static int notifcenter_text = 2131436771;
    public static int notifcenter_title = 2131436772;
    public static int notifcenter_toolbar = 2131436773;
    public static int notifcenter_tracking_segment_dto = 2131436774;
    public static int notifcenter_tracking_segment_label = 2131436775;
    public static int notifcenter_trackingsegments_dto = 2131436776;
    public static int notifcenter_trackingsegments_segments = 2131436777;
    public static int notifcenter_update_progress_bar = 2131436778;
    public static int notification_background = 2131436780;
    public static int notification_badge = 2131436781;
    public static int notification_badge_menu_item = 2131436782;
    public static int notification_badge_view_main = 2131436783;
    public static int notification_center_edit = 2131436784;
    public static int notification_icon = 2131436785;
    public static int notification_main_column = 2131436786;
    public static int notification_main_column_container = 2131436787;
    public static int nowrap = 2131436796;
    /**
     * numberCardEditText (2131436802) and nameCardEditText (2131436568) differ in a single letter
     * but are 234 apart. They sit far from each other in the list because n-a sorts before n-u.
     */
    public static int numberCardEditText = 2131436802;
    public static int off = 2131436850;
    public static int offers_button = 2131436851;
    public static int offers_button_text = 2131436852;
    public static int official_store = 2131436853;
    public static int official_store_bottom_space = 2131436854;
    public static int official_store_group = 2131436855;
    public static int official_store_icon = 2131436856;
    public static int offline_confirm_button_container = 2131436857;
    public static int offline_methods = 2131436858;
    public static int offline_methods_bottom_sheet = 2131436859;
    /**
     * okButtonSkeleton (2131436860) sorts between offline_methods_bottom_sheet and old_price: 'f'
     * sorts before 'k', and 'k' before 'l'.
     */
    public static int okButtonSkeleton = 2131436860;
    public static int old_price = 2131436862;
    public static int old_price_andes_money_amount = 2131436863;
    public static int old_price_group = 2131436864;
    public static int on = 2131436865;
    /**
     * onTouch (2131436867) precedes on_boarding_blocker_back (2131436868) because an uppercase
     * letter sorts before an underscore.
     */
    public static int onTouch = 2131436867;
    public static int on_boarding_blocker_back = 2131436868;
    public static int on_boarding_blocker_description_text_view = 2131436869;
    public static int on_boarding_blocker_image_view = 2131436870;
    public static int on_boarding_blocker_instruction_text_view_one = 2131436871;
    public static int on_boarding_blocker_instruction_text_view_three = 2131436872;
    public static int on_boarding_blocker_instruction_text_view_two = 2131436873;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int onboard_description = 2131436876;
    public static int onboard_ftu_back = 2131436877;
    public static int onboard_ftu_close = 2131436878;
    public static int onboard_linearlayout = 2131436879;
    public static int onboard_main_asset = 2131436880;
    public static int onboard_primary_button = 2131436881;
    public static int onboard_secondary_button = 2131436882;
    public static int onboard_tertiary_button = 2131436883;
    /**
     * onboarding_blocker_back_button (2131436904) and on_boarding_blocker_back (2131436868) are
     * separate fields 36 apart. Only the underscore after "on" tells them apart.
     */
    public static int onboarding_blocker_back_button = 2131436904;
    public static int onboarding_content_container = 2131436911;
    public static int one_line = 2131436963;
    public static int one_tap_container = 2131436964;
    public static int one_tap_fragment = 2131436965;
    /**
     * The largest value here, 2131436978, is below Integer.MAX_VALUE (2147483647) by 16046669.
     * Every field is therefore a positive int, and comparing or subtracting two of these values
     * cannot overflow.
     */
    public static int open_text_input = 2131436978;
}
