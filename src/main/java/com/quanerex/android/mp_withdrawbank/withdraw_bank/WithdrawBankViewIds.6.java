package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * Static integer view identifiers (resource ids).
 */
public final class WithdrawBankViewIds {

    /**
     * Every field here is public, static and not final. Any code can reassign one, and each read
     * sees the value current at that moment, because the compiler does not inline non-final fields
     * into callers. None is a compile-time constant, so none can be used as a switch case label or
     * as an annotation element value. Entries are listed in ASCII name order, and values rise
     * along that order from 2131435817 here to 2131437124 at the end. No two fields share a value.
     */
    public static int loyalty_ui_components_container_offer_banner = 2131435817;

    public static int loyalty_ui_components_content_pill = 2131435818;

    public static int loyalty_ui_components_content_pill_text = 2131435819;

    public static int loyalty_ui_components_cover_carousel_title = 2131435820;

    public static int loyalty_ui_components_cover_item_background = 2131435821;

    public static int loyalty_ui_components_cover_item_logo_image = 2131435822;

    public static int loyalty_ui_components_cover_item_subtitle = 2131435823;

    public static int loyalty_ui_components_cover_item_title = 2131435824;

    public static int loyalty_ui_components_flying_card = 2131435825;

    public static int loyalty_ui_components_flying_cards_carrousel = 2131435826;

    public static int loyalty_ui_components_footer_gradient = 2131435827;

    public static int loyalty_ui_components_footer_solid = 2131435828;

    /**
     * The three values between loyalty_ui_components_footer_solid (2131435828) and this one,
     * 2131435829 to 2131435831, are held by no field in this class.
     */
    public static int loyalty_ui_components_image_chevron_offer_banner = 2131435832;

    public static int loyalty_ui_components_image_icon_offer_banner = 2131435834;

    public static int loyalty_ui_components_image_text_box = 2131435835;

    public static int loyalty_ui_components_level_booster_container_text = 2131435839;

    public static int loyalty_ui_components_level_booster_cover_carousel = 2131435840;

    public static int loyalty_ui_components_link_button = 2131435842;

    public static int loyalty_ui_components_loyal_button = 2131435846;

    public static int loyalty_ui_components_partner_card_title_container = 2131435849;

    public static int loyalty_ui_components_relativelayout = 2131435850;

    public static int loyalty_ui_components_skeleton_offer_banner = 2131435852;

    public static int loyalty_ui_components_subtitle = 2131435853;

    public static int loyalty_ui_components_text_offer_banner = 2131435855;

    public static int loyalty_ui_components_title = 2131435856;

    public static int loyalty_ui_components_top_separator = 2131435857;

    public static int loyalty_ui_components_top_title = 2131435858;

    public static int loyalty_ui_components_unique_left_logo = 2131435859;

    public static int loyalty_ui_components_view7 = 2131435860;

    public static int loyalty_ui_components_view8 = 2131435861;

    public static int loyalty_ui_components_view9 = 2131435862;

    public static int loyalty_ui_congrats_gradient_view = 2131435863;

    public static int loyalty_ui_congrats_header_view = 2131435864;

    public static int loyalty_ui_custom_widget_container = 2131435865;

    /**
     * mailLogoCardView (2131435875) and mainLogoCardView (2131435893) differ by one letter but are
     * separate ids. Using one in place of the other makes a view lookup return a different view,
     * or null from findViewById when no view carries that id.
     */
    public static int mailLogoCardView = 2131435875;

    public static int mailLogoImageView = 2131435876;

    public static int main = 2131435878;

    public static int mainImageView = 2131435892;

    public static int mainLogoCardView = 2131435893;

    public static int mainLogoImageView = 2131435894;

    public static int mainText = 2131435896;

    public static int mainView = 2131435899;

    /**
     * In ASCII, capitals sort before the underscore, so mainLogoImageView, mainText and mainView
     * come before main_button. A new entry's position follows the same rule.
     */
    public static int main_button = 2131435906;

    public static int main_characteristics_container = 2131435912;

    public static int main_container = 2131435914;

    public static int main_description_container = 2131435916;

    public static int main_description_icon = 2131435917;

    public static int main_description_image_label_container = 2131435918;

    public static int main_description_text = 2131435919;

    public static int main_description_text_label_container = 2131435920;

    /**
     * main_image_view (2131435923) and mainImageView (2131435892) are distinct ids despite the
     * matching words. The same holds for main_logo_card_view and mainLogoCardView, map_view and
     * mapView, month_grid and monthGrid, and page_indicator and pageIndicator.
     */
    public static int main_image_view = 2131435923;

    public static int main_logo_card_view = 2131435926;

    public static int main_logo_image_view = 2131435927;

    public static int main_subtitle = 2131435930;

    public static int main_title = 2131435933;

    public static int main_title_top = 2131435935;

    public static int manual_price_layout = 2131435942;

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

    public static int message_header_layout = 2131436180;

    public static int method_image = 2131436187;

    public static int methods = 2131436189;

    public static int mid_vertical_guideline = 2131436193;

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
     * A capital C sorts before a lowercase c, so every miniCard entry, ending with
     * miniCardSecondPulse at 2131436223, comes before every minicard entry, starting here at
     * 2131436227.
     */
    public static int minicardBackgroundImage = 2131436227;

    public static int minicardContainer = 2131436228;

    public static int minicardFirstButtonAnimation = 2131436229;

    public static int minicardHighlightedColumnContainer = 2131436230;

    public static int minicardSecondButtonAnimation = 2131436231;

    public static int minicardSectionsContainer = 2131436232;

    public static int minicardSkeleton = 2131436233;

    /**
     * Names sort as strings, not numbers. minutes_10, minutes_15 and minutes_30 come before
     * minutes_5 (2131436238), and minutes_60 (2131436239) comes last. The values follow that
     * string order, not the numeric one.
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

    public static int modal_back_button = 2131436289;

    public static int modal_card = 2131436298;

    public static int modal_dialog_subtitle = 2131436306;

    public static int modal_dialog_title = 2131436307;

    public static int modal_frame = 2131436309;

    public static int modal_icon = 2131436310;

    public static int modal_title = 2131436315;

    public static int monday = 2131436316;

    public static int money = 2131436317;

    public static int money_advance_label = 2131436320;

    public static int money_amount_icon = 2131436321;

    public static int money_amount_text = 2131436322;

    public static int money_split_view = 2131436333;

    public static int moneyout_constraintlayout3 = 2131436359;

    public static int monospace = 2131436375;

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

    public static int motion_item_container = 2131436406;

    public static int mpsdkAppBar = 2131436474;

    public static int mpsdkBackButton = 2131436475;

    public static int mpsdkBackButtonText = 2131436476;

    public static int mpsdkCardBackground = 2131436477;

    public static int mpsdkCardViewContainer = 2131436478;

    public static int mpsdkDescriptionMethod = 2131436479;

    public static int mpsdkIdentificationCardContainer = 2131436480;

    public static int mpsdkInstallmentsInterest = 2131436481;

    public static int mpsdkInstallmentsInterestTop = 2131436482;

    public static int mpsdkInstallmentsText = 2131436483;

    public static int mpsdkMPTermsAndConditions = 2131436484;

    public static int mpsdkNextButton = 2131436485;

    public static int mpsdkNextButtonText = 2131436486;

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

    public static int multipleOptionButton = 2131436532;

    public static int multipleOptionButtonList = 2131436533;

    /**
     * The same string ordering puts multiple_choice_10 (2131436535) and multiple_choice_11
     * (2131436536) between multiple_choice_1 and multiple_choice_2. multiple_choice_2 is therefore
     * 2131436537, three above multiple_choice_1 rather than one, so a choice's id cannot be
     * computed from its number.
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

    public static int multiple_choice_question_text = 2131436545;

    public static int multiple_choice_radio_group = 2131436546;

    public static int multiply = 2131436556;

    public static int my_location_btn = 2131436565;

    public static int name = 2131436567;

    public static int nameCardEditText = 2131436568;

    public static int name_title = 2131436570;

    public static int native_reauth_remote_traces_button = 2131436573;

    public static int nav_menu_content = 2131436576;

    public static int nav_menu_coordinator = 2131436577;

    public static int nav_menu_notif_badge_label = 2131436578;

    public static int nav_menu_toolbar = 2131436579;

    public static int navigationToolbar = 2131436581;

    public static int navigation_header_container = 2131436585;

    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;

    public static int navigation_manager_tabbar_navigation_view = 2131436598;

    public static int negative = 2131436609;

    public static int neither_helpful_nor_unhelpful = 2131436610;

    public static int nested_scrollable_input_form = 2131436619;

    public static int neutral = 2131436620;

    public static int never = 2131436621;

    public static int neverCompleteToEnd = 2131436622;

    public static int neverCompleteToStart = 2131436623;

    public static int new_experience = 2131436630;

    public static int next = 2131436649;

    public static int nextMonthButton = 2131436650;

    public static int next_view_badge = 2131436652;

    public static int noState = 2131436704;

    public static int no_button = 2131436707;

    public static int no_rate = 2131436714;

    public static int no_request_text_view = 2131436715;

    public static int no_results_subtitle = 2131436716;

    public static int no_results_title = 2131436717;

    public static int no_scale_type = 2131436718;

    public static int none = 2131436719;

    public static int normal = 2131436720;

    public static int north = 2131436721;

    public static int notif_actions_google_maps_request_code = 2131436723;

    public static int notif_actions_postpone_request_code = 2131436724;

    public static int notification_background = 2131436780;

    public static int notification_main_column = 2131436786;

    public static int notification_main_column_container = 2131436787;

    public static int nowrap = 2131436796;

    public static int numberCardEditText = 2131436802;

    public static int off = 2131436850;

    public static int offline_confirm_button_container = 2131436857;

    public static int offline_methods = 2131436858;

    public static int offline_methods_bottom_sheet = 2131436859;

    public static int okButtonSkeleton = 2131436860;

    public static int ok_layout_withdraw = 2131436861;

    public static int old_price = 2131436862;

    public static int old_price_andes_money_amount = 2131436863;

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

    public static int pageIndicator = 2131437078;

    public static int page_container = 2131437080;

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

    /**
     * This is the largest value in the class. All values are positive and fit in an int, with this
     * one 16046523 below Integer.MAX_VALUE (2147483647).
     */
    public static int pay_button_fragment = 2131437124;
}
