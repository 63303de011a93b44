package com.quanerex.android.singleplayer.billpayments;

/**
 * Holds only static int fields, one per view name, and no methods. Each value is distinct within
 * the class, so mapping a value back to its name finds at most one field. Values rise with the
 * ASCII order of the names, and the class relies on that nowhere; it is only the pattern the table
 * follows.
 */
public final class BillPaymentsViewIds {

    /**
     * None of these fields is final, so none is a compile-time constant. Callers read the current
     * value at run time instead of having a copy inlined, and any code can overwrite a field. A
     * value written here changes what every later lookup by this name resolves to. Because they
     * are not constants, the names cannot serve as case labels in a switch; compare them with
     * if/else instead.
     */
    public static int andes_bottom_sheet_header = 2131428364;
    public static int andes_bottom_sheet_header_title = 2131428365;
    public static int andes_bottom_sheet_linear_content = 2131428366;
    /**
     * The header fields run 2131428364 to 2131428367 with no gaps, but the next entry jumps to
     * 2131428372. Never compute one id from another by adding an offset. Read each field by name.
     */
    public static int andes_bottom_sheet_outside_dismiss_button = 2131428367;
    public static int andes_bullet_container = 2131428372;
    public static int andes_button = 2131428374;
    /**
     * andes_button1 through andes_button4 happen to be consecutive (2131428375 to 2131428378).
     * Even so, a loop that starts at andes_button1 and adds 1 per step would only stay correct
     * while no name is inserted between them. Reference each field directly.
     */
    public static int andes_button1 = 2131428375;
    public static int andes_button2 = 2131428376;
    public static int andes_button3 = 2131428377;
    public static int andes_button4 = 2131428378;
    /**
     * andes_button_container is 2131428380, two above andes_button4 at 2131428378. The skipped
     * value 2131428379 belongs to no field here, so arithmetic across these names lands on a value
     * with no name.
     */
    public static int andes_button_container = 2131428380;
    public static int andes_button_icon_left = 2131428386;
    public static int andes_button_icon_right = 2131428387;
    public static int andes_button_id = 2131428388;
    public static int andes_button_other = 2131428390;
    public static int andes_button_progress_determinate = 2131428391;
    public static int andes_button_progress_determinate_container = 2131428392;
    public static int andes_button_progress_indeterminate = 2131428393;
    public static int andes_button_progress_text = 2131428394;
    public static int andes_button_text = 2131428397;
    public static int andes_card_container = 2131428400;
    public static int andes_card_pipe = 2131428402;
    public static int andes_card_title = 2131428403;
    public static int andes_card_title_link = 2131428404;
    public static int andes_card_view = 2131428405;
    public static int andes_carousel_recyclerview = 2131428407;
    public static int andes_carousel_text = 2131428408;
    public static int andes_checkbox_container = 2131428409;
    public static int andes_commons_progress_bar = 2131428419;
    public static int andes_datepicker2_container = 2131428420;
    public static int andes_datepicker_container = 2131428421;
    public static int andes_dismissable = 2131428422;
    public static int andes_dismissableleft_guideline = 2131428423;
    public static int andes_dismissableright_guideline = 2131428424;
    public static int andes_dropdown_bottom_sheet_container = 2131428425;
    public static int andes_dropdown_container = 2131428426;
    public static int andes_dropdown_form_container = 2131428427;
    public static int andes_empty_state_icon_description = 2131428428;
    public static int andes_empty_state_icon_thumbnail = 2131428429;
    public static int andes_emptystates_containeraction = 2131428430;
    public static int andes_emptystates_description = 2131428431;
    public static int andes_emptystates_imageasset = 2131428432;
    public static int andes_emptystates_title = 2131428433;
    public static int andes_error_code_image = 2131428434;
    public static int andes_fab_container = 2131428435;
    public static int andes_fab_items_container = 2131428436;
    public static int andes_fab_main_nested = 2131428437;
    public static int andes_fab_nested_collapsed = 2131428438;
    public static int andes_feedback_congrats_gradient = 2131428439;
    public static int andes_feedback_congrats_solid_gradient = 2131428440;
    public static int andes_feedback_content_constraint_layout = 2131428441;
    public static int andes_feedbackscreen_close = 2131428442;
    public static int andes_feedbackscreen_congrats_header_body_container = 2131428443;
    public static int andes_feedbackscreen_congrats_header_card = 2131428444;
    public static int andes_feedbackscreen_congrats_header_container = 2131428445;
    public static int andes_feedbackscreen_congrats_header_description = 2131428446;
    public static int andes_feedbackscreen_congrats_header_highlight = 2131428447;
    public static int andes_feedbackscreen_congrats_header_image = 2131428448;
    public static int andes_feedbackscreen_congrats_header_overline = 2131428449;
    public static int andes_feedbackscreen_congrats_header_title = 2131428450;
    public static int andes_feedbackscreen_container_error_code = 2131428451;
    public static int andes_feedbackscreen_content_buttongroup = 2131428452;
    public static int andes_feedbackscreen_gradient = 2131428453;
    public static int andes_feedbackscreen_header_card = 2131428454;
    public static int andes_feedbackscreen_header_description = 2131428455;
    public static int andes_feedbackscreen_header_error_code = 2131428456;
    public static int andes_feedbackscreen_header_highlight = 2131428457;
    public static int andes_feedbackscreen_header_image = 2131428458;
    public static int andes_feedbackscreen_header_overline = 2131428459;
    public static int andes_feedbackscreen_header_title = 2131428460;
    public static int andes_floating_menu_bottom_content = 2131428461;
    public static int andes_floating_menu_container = 2131428462;
    public static int andes_floating_menu_frame_view_list = 2131428463;
    public static int andes_floating_menu_top_content = 2131428464;
    public static int andes_grid_day = 2131428465;
    public static int andes_group_card = 2131428466;
    public static int andes_group_link = 2131428467;
    public static int andes_group_title = 2131428468;
    public static int andes_header_card_guideline = 2131428469;
    public static int andes_header_view = 2131428470;
    public static int andes_icon = 2131428471;
    public static int andes_inputstepper_action_add = 2131428472;
    public static int andes_inputstepper_action_remove = 2131428473;
    public static int andes_inputstepper_container = 2131428475;
    public static int andes_inputstepper_pointer = 2131428476;
    public static int andes_inputstepper_progress = 2131428477;
    public static int andes_layout_timepicker = 2131428478;
    public static int andes_layout_timepicker_dropdown = 2131428479;
    public static int andes_lefticon_guideline = 2131428480;
    public static int andes_lefticon_guideline_botttom = 2131428481;
    public static int andes_linear_progress_indicator_dot = 2131428482;
    public static int andes_link_action = 2131428483;
    public static int andes_link_action_bottom_guideline = 2131428484;
    public static int andes_link_action_container = 2131428485;
    public static int andes_link_icon = 2131428486;
    public static int andes_list = 2131428487;
    public static int andes_list_container = 2131428488;
    public static int andes_list_item_asset = 2131428489;
    public static int andes_list_item_container = 2131428490;
    public static int andes_message_barrier_bottom = 2131428492;
    public static int andes_message_barrier_top = 2131428493;
    public static int andes_message_barrier_vertical = 2131428494;
    public static int andes_message_container = 2131428496;
    public static int andes_modal_button_group_id = 2131428498;
    public static int andes_modal_close_button = 2131428499;
    public static int andes_money_amount_combo_amount = 2131428500;
    public static int andes_money_amount_combo_previous_amount = 2131428501;
    public static int andes_money_amount_discount = 2131428502;
    public static int andes_pipe = 2131428503;
    public static int andes_primary_action = 2131428504;
    public static int andes_primary_action_container = 2131428505;
    public static int andes_progress_indeterminate_label = 2131428506;
    public static int andes_progress_indeterminate_spinner = 2131428507;
    public static int andes_righticon_guideline = 2131428510;
    public static int andes_righticon_guideline_bottom = 2131428511;
    public static int andes_searchbox_close = 2131428513;
    public static int andes_searchbox_dropdownAlone = 2131428514;
    public static int andes_searchbox_edittext = 2131428515;
    public static int andes_searchbox_icon = 2131428516;
    public static int andes_secondary_action = 2131428517;
    public static int andes_secondary_action_container = 2131428518;
    public static int andes_slider = 2131428520;
    public static int andes_slider_label_value = 2131428521;
    public static int andes_slider_left_component = 2131428522;
    public static int andes_slider_right_component = 2131428523;
    public static int andes_slider_title = 2131428524;
    public static int andes_tabs_tab_layout = 2131428526;
    public static int andes_tag_container = 2131428527;
    /**
     * This is a plain field like its neighbours. Its value sits in the same ascending run as the
     * other andes_ entries, with nothing setting it apart.
     */
    public static int andes_test_id = 2131428528;
    public static int andes_text = 2131428529;
    public static int andes_text_field_dropdown_form = 2131428530;
    public static int andes_text_view_instruction_title = 2131428532;
    public static int andes_textarea_container = 2131428533;
    public static int andes_textarea_container_helper = 2131428534;
    public static int andes_textarea_counter = 2131428535;
    public static int andes_textarea_edittext = 2131428536;
    public static int andes_textarea_helper = 2131428537;
    public static int andes_textarea_icon = 2131428538;
    public static int andes_textarea_label = 2131428539;
    public static int andes_textarea_text_container = 2131428540;
    public static int andes_textfield_box_code_container = 2131428541;
    public static int andes_textfield_code = 2131428542;
    public static int andes_textfield_code_container = 2131428543;
    public static int andes_textfield_code_helper = 2131428544;
    public static int andes_textfield_code_icon = 2131428545;
    public static int andes_textfield_code_label = 2131428546;
    public static int andes_textfield_container = 2131428547;
    public static int andes_textfield_counter = 2131428548;
    public static int andes_textfield_edittext = 2131428549;
    public static int andes_textfield_helper = 2131428550;
    public static int andes_textfield_icon = 2131428551;
    public static int andes_textfield_label = 2131428552;
    public static int andes_textfield_left_component = 2131428553;
    public static int andes_textfield_right_component = 2131428554;
    public static int andes_textfield_text_container = 2131428555;
    public static int andes_thumbnail = 2131428556;
    public static int andes_thumbnail_badge = 2131428557;
    public static int andes_thumbnail_badge_container = 2131428558;
    public static int andes_thumbnail_badge_outline = 2131428559;
    public static int andes_thumbnail_chevron = 2131428560;
    public static int andes_thumbnail_container = 2131428561;
    public static int andes_thumbnail_image = 2131428562;
    public static int andes_title = 2131428564;
    public static int andes_tooltip = 2131428565;
    public static int andes_tooltip_arrow = 2131428566;
    public static int andes_tooltip_body = 2131428567;
    public static int andes_tooltip_container = 2131428568;
    public static int andes_tooltip_content = 2131428569;
    public static int andes_tooltip_custom_container = 2131428570;
    public static int andes_tooltip_dismiss = 2131428571;
    public static int andes_tooltip_dismiss_container = 2131428572;
    public static int andes_tooltip_link_action = 2131428573;
    public static int andes_tooltip_primary_action = 2131428574;
    public static int andes_tooltip_radio_layout = 2131428575;
    public static int andes_tooltip_secondary_action = 2131428576;
    public static int andes_tooltip_thumbnail_container = 2131428577;
    public static int andes_tooltip_title = 2131428578;
    public static int andes_top_guideline = 2131428579;
    public static int andes_view = 2131428580;
    public static int andes_view_link = 2131428581;
    /**
     * The run of andes_ names ends here, and the value jumps from 2131428581 to 2131428590. The
     * same caution about offsets applies across that gap.
     */
    public static int androidx_compose_ui_view_composition_context = 2131428590;
    public static int animateToEnd = 2131428591;
    public static int animateToStart = 2131428592;
    public static int animated_background = 2131428593;
    public static int animation = 2131428596;
    public static int animationCanvas = 2131428598;
    public static int antiClockwise = 2131428613;
    public static int anticipate = 2131428614;
    /**
     * appBar, appBarLayout, app_bar and app_bar_layout are four separate fields with four separate
     * values (2131428624, 2131428625, 2131428626, 2131428628). Names that differ only by case or
     * underscore do not share an id. Picking the wrong spelling compiles cleanly and resolves to a
     * different value.
     */
    public static int appBar = 2131428624;
    public static int appBarLayout = 2131428625;
    /**
     * ASCII puts the upper-case B (66) before the underscore (95). That is why appBar and
     * appBarLayout come, in both name and value, before app_bar.
     */
    public static int app_bar = 2131428626;
    public static int app_bar_layout = 2131428628;
    public static int app_bar_web_view = 2131428629;
    public static int arcArrowBottom = 2131428643;
    public static int arcArrowTop = 2131428644;
    public static int asConfigured = 2131428650;
    public static int async = 2131428660;
    public static int at_left = 2131428663;
    public static int at_right = 2131428664;
    public static int attestationLottieAnimation = 2131428666;
    public static int attestationSubtitle = 2131428667;
    public static int attestationTitle = 2131428668;
    public static int auth_block_logout_button = 2131428685;
    public static int auth_block_logout_image = 2131428686;
    public static int auth_block_logout_text = 2131428687;
    public static int auth_block_logout_title = 2131428688;
    public static int auto = 2131428696;
    public static int autoComplete = 2131428697;
    public static int autoCompleteToEnd = 2131428698;
    public static int autoCompleteToStart = 2131428699;
    public static int auto_return = 2131428700;
    public static int automatic = 2131428701;
    public static int autoplay_ui = 2131428702;
    public static int back = 2131428722;
    public static int back_button = 2131428727;
    public static int back_office_image_view = 2131428728;
    public static int back_office_primary_button = 2131428729;
    public static int back_office_subtitle_text_view = 2131428730;
    public static int back_office_title_text_view = 2131428731;
    public static int background = 2131428734;
    /**
     * background, backgroundView, background_image and background_view are likewise distinct:
     * 2131428734, 2131428741, 2131428745 and 2131428749. backgroundView and background_view differ
     * only in separator and case, yet hold different values.
     */
    public static int backgroundView = 2131428741;
    public static int background_image = 2131428745;
    public static int background_image_container = 2131428746;
    public static int background_shape = 2131428748;
    public static int background_view = 2131428749;
    public static int background_view_dimmer = 2131428750;
    public static int badge = 2131428751;
    /**
     * badgeCardSlider comes before badge_free for the same ASCII reason as appBar: upper-case C
     * (67) sorts before the underscore (95).
     */
    public static int badgeCardSlider = 2131428753;
    public static int badge_free = 2131428760;
    public static int badge_icon_pill_image_view = 2131428763;
    public static int badge_image = 2131428764;
    public static int badge_recommended = 2131428770;
    public static int badge_text_view = 2131428772;
    public static int banner = 2131428838;
    public static int bannerContainer = 2131428841;
    public static int bannerItemActionable = 2131428843;
    public static int banner_carousel_adn_container = 2131428857;
    public static int banner_carousel_background = 2131428858;
    public static int banner_carousel_footer_text = 2131428859;
    public static int banner_carousel_front_canvas_image = 2131428860;
    public static int banner_carousel_header_text = 2131428861;
    public static int banner_carousel_item_cardview = 2131428862;
    public static int banner_carousel_title_text = 2131428863;
    public static int banner_image = 2131428869;
    public static int banner_view_pager = 2131428877;
    public static int barcode = 2131428892;
    public static int barrier = 2131428893;
    public static int baseDialogContainer = 2131428897;
    public static int baseTitleDialogContainer = 2131428903;
    public static int base_andes_spinner = 2131428904;
    public static int base_layout_error_view = 2131428908;
    public static int base_layout_loading = 2131428909;
    public static int base_layout_view = 2131428910;
    public static int base_modal_close_icon = 2131428912;
    public static int base_modal_icon_container = 2131428913;
    public static int base_modal_layout = 2131428914;
    public static int base_model_content_container = 2131428915;
    public static int base_ratio_view = 2131428916;
    public static int baseline = 2131428924;
    public static int below = 2131428978;
    public static int bestChoice = 2131428982;
    public static int bigWhite = 2131428984;
    public static int bigYellow = 2131428985;
    /**
     * bill_amount, bill_expiration and bill_name are consecutive (2131428986 to 2131428988). As
     * elsewhere, nothing in the class ties them together beyond that numbering.
     */
    public static int bill_amount = 2131428986;
    public static int bill_expiration = 2131428987;
    public static int bill_name = 2131428988;
    /**
     * billpayemnts_ is spelled as it stands and is a different prefix from billpayment_. Code that
     * builds or searches names from a prefix will not match both. Its two fields sort before the
     * billpayment_ block because e (101) comes before m (109).
     */
    public static int billpayemnts_activity_new_search_constraint_container = 2131428989;
    public static int billpayemnts_constraint_container = 2131428990;
    public static int billpayment_adhesion_selector_divider = 2131428991;
    public static int billpayment_adhesion_selector_edit_button = 2131428992;
    public static int billpayment_adhesion_selector_image = 2131428993;
    public static int billpayment_adhesion_selector_image_layout = 2131428994;
    public static int billpayment_adhesion_selector_title = 2131428995;
    public static int billpayment_amount_info_list_row_view_amount = 2131428996;
    public static int billpayment_amount_info_list_row_view_description = 2131428997;
    public static int billpayment_automatic_generic_congrat_message_line = 2131428998;
    public static int billpayment_card_inner_container = 2131428999;
    /**
     * The value crosses from 2131428999 to 2131429000 here. Both are ordinary int values well
     * below Integer.MAX_VALUE (2147483647), so the table holds no sign change or overflow
     * anywhere.
     */
    public static int billpayment_card_title = 2131429000;
    public static int billpayment_detail_badge_message = 2131429001;
    public static int billpayment_detail_confirmation_cardview = 2131429002;
    public static int billpayment_detail_confirmation_conditions_label = 2131429003;
    public static int billpayment_detail_confirmation_container = 2131429004;
    public static int billpayment_detail_confirmation_primary_card_description_text_view = 2131429005;
    public static int billpayment_detail_confirmation_primary_card_icon = 2131429006;
    public static int billpayment_detail_confirmation_primary_card_subtitle_text_view = 2131429007;
    public static int billpayment_detail_confirmation_primary_card_title_text_view = 2131429008;
    public static int billpayment_detail_icon = 2131429009;
    public static int billpayment_detail_label = 2131429010;
    public static int billpayment_detail_line = 2131429011;
    public static int billpayment_generic_congrat_badge = 2131429012;
    public static int billpayment_generic_congrat_btn_primary = 2131429013;
    public static int billpayment_generic_congrat_btn_secondary = 2131429014;
    public static int billpayment_generic_congrat_btn_tertiary = 2131429015;
    public static int billpayment_generic_congrat_card_container = 2131429016;
    public static int billpayment_generic_congrat_close = 2131429017;
    public static int billpayment_generic_congrat_close_container = 2131429018;
    public static int billpayment_generic_congrat_container = 2131429019;
    public static int billpayment_generic_congrat_container_footer = 2131429020;
    public static int billpayment_generic_congrat_description = 2131429021;
    public static int billpayment_generic_congrat_description_line = 2131429022;
    public static int billpayment_generic_congrat_header = 2131429023;
    public static int billpayment_generic_congrat_icon = 2131429024;
    public static int billpayment_generic_congrat_label = 2131429025;
    public static int billpayment_generic_congrat_title = 2131429026;
    public static int billpayment_generic_detail_btn_help = 2131429027;
    public static int billpayment_generic_detail_schedule_ftu_back = 2131429028;
    public static int billpayment_generic_detail_subtitle_text_view = 2131429029;
    public static int billpayment_generic_detail_title_text_view = 2131429030;
    public static int billpayment_header_card_container = 2131429031;
    public static int billpayment_header_card_description = 2131429032;
    public static int billpayment_header_card_image = 2131429033;
    public static int billpayment_header_card_subtitle = 2131429034;
    public static int billpayment_header_card_title = 2131429035;
    public static int billpayment_home_bottom_sheet = 2131429036;
    public static int billpayment_item_debts_container = 2131429037;
    public static int billpayment_new_search_scanner_btn_icon = 2131429038;
    public static int billpayment_oneshot_review_and_confirmation_cards_card_container = 2131429039;
    public static int billpayment_oneshot_review_and_confirmation_cards_container = 2131429040;
    public static int billpayment_oneshot_review_and_confirmation_custom_card_card_container = 2131429041;
    public static int billpayment_oneshot_review_and_confirmation_custom_card_container = 2131429042;
    public static int billpayment_oneshot_review_and_confirmation_header_card_container = 2131429043;
    public static int billpayment_oneshot_review_and_confirmation_header_container = 2131429044;
    public static int billpayment_oneshot_review_and_confirmation_subtitle = 2131429045;
    public static int billpayment_oneshot_review_and_confirmation_title = 2131429046;
    public static int billpayment_result_details_list = 2131429047;
    public static int billpayment_result_expandable_list = 2131429048;
    public static int billpayment_result_expandable_list_container = 2131429049;
    public static int billpayment_result_primary_button = 2131429050;
    public static int billpayment_result_screen_arrow_back = 2131429051;
    public static int billpayment_result_screen_card_amount_view = 2131429052;
    public static int billpayment_result_screen_card_amount_view_container = 2131429053;
    public static int billpayment_result_screen_card_beneficiary_info_container = 2131429054;
    public static int billpayment_result_screen_title = 2131429055;
    public static int billpayment_result_secondary_button = 2131429056;
    public static int billpayment_scheduling_calendar_layout = 2131429057;
    /**
     * billpayment_shedule_cancel_description is spelled as it stands. A search for "schedule" will
     * not find it, though it does find billpayment_generic_detail_schedule_ftu_back above.
     */
    public static int billpayment_shedule_cancel_description = 2131429058;
    /**
     * The billpaymentsAdhesion... block follows every billpayment_ entry. Comparing the two
     * prefixes at the character after "billpayment", the underscore (95) sorts before s (115).
     * Names that look alike therefore end up far apart: billpayment_card_title is 2131429000,
     * while billpaymentsCardButtonLabel is 2131429097.
     */
    public static int billpaymentsAdhesionCardItemAlias = 2131429059;
    public static int billpaymentsAdhesionCardItemImage = 2131429060;
    public static int billpaymentsAdhesionCardItemImageAndesThumbnail = 2131429061;
    public static int billpaymentsAdhesionCardItemLayout = 2131429062;
    public static int billpaymentsAdhesionCardItemStatus = 2131429063;
    public static int billpaymentsAdhesionCardItemStatusView = 2131429064;
    public static int billpaymentsAdhesionDetailBottomLayout = 2131429065;
    public static int billpaymentsAdhesionDetailMainLayout = 2131429066;
    public static int billpaymentsAdhesionInfoAndesThumbnail = 2131429067;
    public static int billpaymentsAdhesionInfoEntityName = 2131429068;
    public static int billpaymentsAdhesionInfoExtraInfoActivationLabel = 2131429069;
    public static int billpaymentsAdhesionInfoExtraInfoActivationValue = 2131429070;
    public static int billpaymentsAdhesionInfoExtraInfoBody = 2131429071;
    public static int billpaymentsAdhesionInfoExtraInfoCodeLabel = 2131429072;
    public static int billpaymentsAdhesionInfoExtraInfoCodeValue = 2131429073;
    public static int billpaymentsAdhesionInfoExtraParametersBody = 2131429074;
    public static int billpaymentsAdhesionInfoFlow = 2131429075;
    public static int billpaymentsAdhesionInfoFlowAction = 2131429076;
    public static int billpaymentsAdhesionInfoHeaderLayout = 2131429077;
    public static int billpaymentsAdhesionInfoImage = 2131429078;
    public static int billpaymentsAdhesionInfoPaymentBody = 2131429079;
    public static int billpaymentsAdhesionInfoPaymentBodyDivider = 2131429080;
    public static int billpaymentsAdhesionInfoPaymentButton = 2131429081;
    public static int billpaymentsAdhesionInfoPaymentLabel = 2131429082;
    public static int billpaymentsAdhesionInfoPaymentWay = 2131429083;
    public static int billpaymentsAdhesionInfoStatusBadgeDot = 2131429084;
    public static int billpaymentsAdhesionInfoStatusBody = 2131429085;
    public static int billpaymentsAdhesionInfoStatusBodyDivider = 2131429086;
    public static int billpaymentsAdhesionInfoStatusDescription = 2131429087;
    public static int billpaymentsAdhesionInfoSubLabel = 2131429088;
    public static int billpaymentsAdhesionLayout = 2131429089;
    public static int billpaymentsAdhesionLayoutFixedBottom = 2131429090;
    /**
     * billpaymentsBadgeDotTextView (2131429091) and billpaymentsBadgeDotView (2131429092) are
     * separate ids. Code that looks up one of them does not reach the other.
     */
    public static int billpaymentsBadgeDotTextView = 2131429091;
    public static int billpaymentsBadgeDotView = 2131429092;
    public static int billpaymentsBadgeIconView = 2131429093;
    public static int billpaymentsBillConfiguratorMainLayout = 2131429094;
    public static int billpaymentsButtonImage = 2131429095;
    public static int billpaymentsButtonPanelLayout = 2131429096;
    public static int billpaymentsCardButtonLabel = 2131429097;
    public static int billpaymentsCardButtonRightButton = 2131429098;
    public static int billpaymentsCardButtonRightImage = 2131429099;
    public static int billpaymentsCardButtonRightInfoLayout = 2131429100;
    public static int billpaymentsClearIcon = 2131429101;
    public static int billpaymentsClearIconContainer = 2131429102;
    /**
     * This is the highest value in the table (2131429103). As before, the next free integer is not
     * guaranteed to be unused outside this class, so a new field should not be given a value by
     * adding 1 here.
     */
    public static int billpaymentsContainerBodyLayout = 2131429103;
}
