package com.mercadopago.android.moneyin.v2;

// Static view id constants.
public final class MoneyInViewIds {
	/**
	 * Every field is static but not final, so none is a constant expression. None can serve as a
	 * switch case label or an annotation argument. Each read takes the value held at that moment
	 * rather than one inlined at compile time, so an assignment anywhere changes the id seen by
	 * all later readers.
	 */
	public static int andesCheckbox = 2131428319;
	/**
	 * andesList (2131428323) and andes_list (2131428487) differ only in naming style but hold
	 * different values. Replacing one with the other changes which view is addressed.
	 */
	public static int andesList = 2131428323;
	public static int andesMoneyAmount = 2131428326;
	public static int andesMonthSelector = 2131428327;
	public static int andesRadioButton = 2131428329;
	public static int andesTextview = 2131428336;
	public static int andesThumbnailBarrier = 2131428338;
	public static int andesViewThumbnailSeparator = 2131428340;
	/**
	 * Fields are ordered by a plain character sort of their names, with uppercase letters before
	 * the underscore. That is why andesViewThumbnailSeparator comes before andes_badge: 'V' (86)
	 * sorts ahead of '_' (95). The values rise strictly in that same order, so names and values
	 * are both unique, and sorting by either gives one sequence.
	 */
	public static int andes_badge = 2131428341;
	public static int andes_badge_container = 2131428342;
	public static int andes_badge_container_modifier = 2131428343;
	public static int andes_badge_dot = 2131428344;
	public static int andes_badge_icon = 2131428345;
	public static int andes_badge_text = 2131428351;
	public static int andes_body = 2131428352;
	public static int andes_bottom_guideline = 2131428353;
	public static int andes_bottom_sheet = 2131428354;
	public static int andes_bottom_sheet_background_dim = 2131428355;
	public static int andes_bottom_sheet_constraint_frame = 2131428356;
	public static int andes_bottom_sheet_container = 2131428357;
	public static int andes_bottom_sheet_content_shadow = 2131428358;
	public static int andes_bottom_sheet_coordinator_layout = 2131428359;
	public static int andes_bottom_sheet_drag_indicator = 2131428360;
	public static int andes_bottom_sheet_frame_view = 2131428362;
	public static int andes_bottom_sheet_frame_view_list = 2131428363;
	public static int andes_bottom_sheet_header = 2131428364;
	public static int andes_bottom_sheet_header_title = 2131428365;
	public static int andes_bottom_sheet_linear_content = 2131428366;
	public static int andes_bottom_sheet_outside_dismiss_button = 2131428367;
	public static int andes_bullet_container = 2131428372;
	/**
	 * andes_button (2131428374), andes_button_id (2131428388) and button (2131429855) are three
	 * separate ids. The shared word does not make them interchangeable.
	 */
	public static int andes_button = 2131428374;
	/**
	 * The four numbered buttons hold consecutive values, 2131428375 to 2131428378. Nothing in this
	 * class ties the digit in the name to the value, and andes_button_other is 2131428390. Reach a
	 * given button by its field, not by adding to andes_button1.
	 */
	public static int andes_button1 = 2131428375;
	public static int andes_button2 = 2131428376;
	public static int andes_button3 = 2131428377;
	public static int andes_button4 = 2131428378;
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
	public static int andes_progress_indicator_card_modal = 2131428508;
	public static int andes_progress_indicator_full_modal = 2131428509;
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
	public static int androidx_compose_ui_view_composition_context = 2131428590;
	public static int animateToEnd = 2131428591;
	public static int animateToStart = 2131428592;
	public static int animated_background = 2131428593;
	public static int animation = 2131428596;
	public static int animationCanvas = 2131428598;
	public static int antiClockwise = 2131428613;
	public static int anticipate = 2131428614;
	/**
	 * appBar, appBarLayout, app_bar and app_bar_layout are four distinct ids: 2131428624,
	 * 2131428625, 2131428626 and 2131428628. None aliases another, so choosing the wrong spelling
	 * addresses a different view.
	 */
	public static int appBar = 2131428624;
	public static int appBarLayout = 2131428625;
	public static int app_bar = 2131428626;
	public static int app_bar_layout = 2131428628;
	public static int app_bar_web_view = 2131428629;
	public static int apply_concept_button = 2131428641;
	public static int arcArrowBottom = 2131428643;
	public static int arcArrowTop = 2131428644;
	public static int arrow_back = 2131428646;
	public static int asConfigured = 2131428650;
	public static int async = 2131428660;
	public static int at_left = 2131428663;
	public static int at_right = 2131428664;
	public static int atf_reason = 2131428665;
	public static int attestationLottieAnimation = 2131428666;
	public static int attestationSubtitle = 2131428667;
	public static int attestationTitle = 2131428668;
	public static int atv_domi_cancel_subtitle = 2131428677;
	public static int atv_domi_cancel_title = 2131428678;
	public static int atv_last_day_of_month_subtitle = 2131428680;
	public static int atv_last_day_of_month_title = 2131428681;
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
	/**
	 * backgroundView (2131428741) and background_view (2131428749) are distinct ids despite naming
	 * the same words.
	 */
	public static int background = 2131428734;
	public static int backgroundView = 2131428741;
	public static int background_shape = 2131428748;
	public static int background_view = 2131428749;
	public static int background_view_dimmer = 2131428750;
	public static int badge = 2131428751;
	public static int badgeCardSlider = 2131428753;
	public static int badge_free = 2131428760;
	public static int badge_icon_pill_image_view = 2131428763;
	public static int badge_recommended = 2131428770;
	public static int badge_text_view = 2131428772;
	public static int bank = 2131428780;
	public static int bank_account_name = 2131428791;
	public static int bank_account_type = 2131428792;
	public static int bank_container = 2131428796;
	public static int bank_icon = 2131428798;
	public static int bank_icon_container = 2131428799;
	public static int bank_icon_image = 2131428800;
	public static int bank_icon_item_container = 2131428801;
	public static int bank_item = 2131428804;
	public static int bank_logo = 2131428810;
	public static int bank_name = 2131428811;
	public static int bank_name_label = 2131428812;
	/**
	 * banks_container (2131428836) is a different id from bank_container (2131428796). The single
	 * letter s separates them.
	 */
	public static int banks_container = 2131428836;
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
	public static int banner_container = 2131428864;
	public static int banner_image = 2131428869;
	public static int banner_item_image = 2131428872;
	public static int banner_view_pager = 2131428877;
	public static int barcode = 2131428892;
	public static int barrier = 2131428893;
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
	 * The values are not contiguous. bigYellow is 2131428985 and black is 2131429578, 593 apart,
	 * so no id can be derived from a neighbour by adding an offset. Refer to each one by its field
	 * name.
	 */
	public static int black = 2131429578;
	public static int blank_modal_carousel = 2131429579;
	public static int blocking = 2131429580;
	public static int blueCircle = 2131429582;
	public static int blur_image = 2131429586;
	public static int body = 2131429588;
	public static int bodyErrorContainer = 2131429591;
	public static int bodyErrorDescriptionDivider = 2131429592;
	public static int bodyL = 2131429593;
	public static int bodyM = 2131429594;
	public static int bodyS = 2131429595;
	public static int bodyXs = 2131429598;
	public static int body_scroll_view = 2131429608;
	public static int bold = 2131429612;
	public static int bottom = 2131429621;
	public static int bottomButton = 2131429624;
	public static int bottomColorView = 2131429625;
	public static int bottomLayout = 2131429629;
	public static int bottomLeft = 2131429630;
	public static int bottomRight = 2131429632;
	public static int bottomView = 2131429647;
	public static int bottom_card_top_guideline = 2131429648;
	public static int bottom_container = 2131429649;
	public static int bottom_description = 2131429650;
	public static int bottom_description_background = 2131429651;
	public static int bottom_description_container = 2131429652;
	public static int bottom_description_shadow = 2131429653;
	public static int bottom_horizontal_guideline = 2131429656;
	public static int bottom_info_component = 2131429657;
	public static int bottom_info_container = 2131429658;
	public static int bottom_info_linkable = 2131429659;
	public static int bottom_logo_guideline = 2131429660;
	/**
	 * bottom_sheet (2131429663), bottomsheet (2131429721) and andes_bottom_sheet (2131428354) are
	 * three separate ids.
	 */
	public static int bottom_sheet = 2131429663;
	public static int bottom_sheet_container = 2131429688;
	public static int bottom_sheet_footer = 2131429691;
	public static int bottom_sheet_header_linear = 2131429692;
	public static int bottom_sheet_parent = 2131429697;
	public static int bottom_sheet_title_coupon = 2131429714;
	public static int bottom_space = 2131429717;
	public static int bottom_text = 2131429718;
	public static int bottom_to_top = 2131429719;
	public static int bottomsheet = 2131429721;
	public static int bounce = 2131429722;
	public static int boxSelectorItem = 2131429727;
	public static int brand_v3_price_amount = 2131429733;
	public static int browser_actions_header_text = 2131429737;
	public static int browser_actions_menu_item_icon = 2131429738;
	public static int browser_actions_menu_item_text = 2131429739;
	public static int browser_actions_menu_items = 2131429740;
	public static int browser_actions_menu_view = 2131429741;
	public static int bs_header = 2131429746;
	public static int btContinue = 2131429760;
	public static int btPay = 2131429765;
	public static int btTokenize = 2131429773;
	public static int btnActivate = 2131429776;
	public static int btnNotNow = 2131429794;
	public static int btnOpenVideo = 2131429795;
	public static int btn_change_method = 2131429800;
	public static int btn_monthly_button = 2131429820;
	public static int btn_primary = 2131429822;
	public static int btn_review_and_confirm_bs = 2131429827;
	public static int btn_secondary = 2131429828;
	public static int btn_toggle_audio = 2131429829;
	public static int btn_unique_button = 2131429831;
	public static int btns = 2131429835;
	public static int businessComponents = 2131429852;
	public static int button = 2131429855;
	/**
	 * buttonContainer (2131429863), button_container (2131429892) and andes_button_container
	 * (2131428380) each hold their own value. None stands in for another.
	 */
	public static int buttonContainer = 2131429863;
	public static int buttonPanel = 2131429870;
	public static int buttonProgress = 2131429871;
	public static int button_container = 2131429892;
	public static int button_continue = 2131429893;
	public static int button_copy = 2131429894;
	public static int button_divider = 2131429896;
	public static int button_flow_info = 2131429899;
	public static int button_group = 2131429902;
	public static int button_group_container = 2131429903;
	public static int button_select = 2131429924;
	public static int button_test = 2131429929;
	public static int buttonlist_disclosure = 2131429931;
	public static int buttonlist_icon = 2131429932;
	public static int buttons_barrier = 2131429934;
	public static int buttons_container = 2131429935;
	public static int calculator_amount_display = 2131429947;
	public static int calculator_amount_presets = 2131429948;
	public static int calculator_container = 2131429949;
	public static int calculator_error_screen_container = 2131429951;
	public static int calculator_primary_button = 2131429954;
	public static int calculator_title = 2131429959;
	public static int calendarView = 2131429962;
	public static int calendar_icon = 2131429963;
	public static int callMeasure = 2131429964;
	public static int cameraXGraphicOverlay = 2131429969;
	public static int cameraXPreview = 2131429970;
	/**
	 * cancelButton (2131429971) and cancel_button (2131429978) are different ids.
	 */
	public static int cancelButton = 2131429971;
	public static int cancel_action = 2131429976;
	public static int cancel_button = 2131429978;
	public static int card = 2131429998;
	public static int cardButtonsRow = 2131430005;
	public static int cardButtonsRowVertical = 2131430006;
	public static int cardCarouselImage = 2131430007;
	public static int cardContainer = 2131430008;
	/**
	 * cardDrawer (2131430013) and card_drawer (2131430084) are different ids, despite the matching
	 * words.
	 */
	public static int cardDrawer = 2131430013;
	public static int cardFirstButton = 2131430019;
	public static int cardFormInputField = 2131430020;
	public static int cardFormLabelInputField = 2131430021;
	public static int cardHighlightedRow = 2131430025;
	public static int cardReadTitle = 2131430045;
	public static int cardSecondButton = 2131430054;
	/**
	 * cardView_with_card sorts before cardWidgetLeftChevron because 'V' precedes 'W'. Its value,
	 * 2131430065, is one below that neighbour's, in keeping with the shared name and value order.
	 */
	public static int cardView_with_card = 2131430065;
	public static int cardWidgetLeftChevron = 2131430066;
	public static int cardWidgetRightChevron = 2131430067;
	public static int card_additional_information_container = 2131430070;
	public static int card_animation = 2131430071;
	public static int card_animation_background = 2131430072;
	public static int card_cc_tag = 2131430078;
	public static int card_container = 2131430079;
	public static int card_detail = 2131430082;
	/**
	 * This is the largest value in the class. 2131430084 is 16053563 below Integer.MAX_VALUE
	 * (2147483647), so every id here is a positive int.
	 */
	public static int card_drawer = 2131430084;
}
