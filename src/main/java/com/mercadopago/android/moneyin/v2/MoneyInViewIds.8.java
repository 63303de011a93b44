package com.mercadopago.android.moneyin.v2;

/**
 * Holds only static int fields, so callers read them through the class name. The class is final,
 * so it cannot be subclassed, but every field can still be reassigned.
 */
public final class MoneyInViewIds {

    /**
     * None of these fields is final, so none is a compile-time constant. They cannot be used as
     * case labels in a switch, and other classes read the current value at run time instead of
     * copying the literal in. A changed value here reaches callers without recompiling them. Reads
     * and writes are plain, unsynchronized field accesses.
     */
    public static int onboarding_blocker_back_button = 2131436904;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int on_boarding_blocker_instruction_text_view_two = 2131436873;
    public static int on_boarding_blocker_instruction_text_view_three = 2131436872;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int onboarding_error_screen_container = 2131436915;

    /**
     * The onboarding_* fields have no prefix, unlike the pse_onboarding_* fields further down. For
     * example, onboarding_continue_button (2131436912) and pse_onboarding_continue_button
     * (2131437997) are different values, so the two cannot be swapped.
     */
    public static int onboarding_animation = 2131436902;
    public static int onboarding_back_arrow = 2131436903;
    public static int onboarding_close_icon = 2131436909;
    public static int onboarding_content_container = 2131436911;
    public static int onboarding_continue_button = 2131436912;
    public static int onboarding_description = 2131436913;
    public static int onboarding_image = 2131436916;
    public static int onboarding_title = 2131436923;

    public static int one_line = 2131436963;
    public static int one_tap_container = 2131436964;
    public static int one_tap_fragment = 2131436965;

    public static int open_finance_info = 2131436972;
    public static int open_finance_ryc_help_button = 2131436973;
    public static int open_finance_hub_help_button = 2131436971;
    public static int open_text_input = 2131436978;
    public static int operationInfo = 2131436980;
    public static int operation_account_number = 2131436982;
    public static int operation_account_title = 2131436983;
    public static int operation_account_type = 2131436984;
    public static int operation_bank_name = 2131436996;
    public static int operation_button_label = 2131436997;
    public static int operation_container = 2131436998;
    public static int operation_date = 2131436999;
    public static int operation_detail_container = 2131437001;
    public static int operation_divider = 2131437002;
    public static int operation_icon = 2131437003;
    public static int operation_icon_container = 2131437004;
    public static int operation_number = 2131437006;
    public static int operation_soft_description = 2131437007;
    public static int operation_subtitle = 2131437008;
    public static int operation_title = 2131437009;
    /**
     * optionPrimary, primaryMethod and primary_action are separate fields with separate values,
     * even though their names overlap.
     */
    public static int optionPrimary = 2131437013;
    public static int option_list_recycler = 2131437025;
    public static int option_recycler = 2131437026;
    public static int origin_bank_name = 2131437045;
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
     * pageIndicator (2131437078) and page_indicator (2131437083) differ only in naming style. They
     * hold different values and are not interchangeable.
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
    public static int payment_item_badge = 2131437176;
    public static int payment_item_image = 2131437177;
    public static int payment_item_navigation_image = 2131437178;
    public static int payment_item_subtitle = 2131437179;
    public static int payment_item_title = 2131437180;
    public static int payment_item_value_prop_container = 2131437181;
    /**
     * payment_method (2131437185) and payment_method_2 (2131437186) are two separate fields. The
     * suffix is just part of the name.
     */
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
    /**
     * payment_methods is a separate field from payment_method, with value 2131437231 against
     * 2131437185.
     */
    public static int payment_methods = 2131437231;
    public static int payment_methods_help_button = 2131437232;
    public static int payment_methods_title = 2131437235;
    public static int payment_methods_user_cvu_button = 2131437236;

    // Installments
    public static int rbInstallmentSelectedIndicator = 2131438271;


    /**
     * Numeric order picks up again here. The installment field just above holds 2131438271, larger
     * than every value up to raw_amount. Nothing in this class depends on declaration order, so
     * the field can sit anywhere.
     */
    public static int payment_type_name = 2131437250;
    public static int pen_icon = 2131437261;
    public static int percent = 2131437285;
    public static int percentage = 2131437288;
    public static int performance = 2131437289;
    public static int picker_header = 2131437327;
    public static int picker_subtitle = 2131437328;
    public static int picker_title = 2131437329;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    /**
     * pill_text (2131437352) and pillTextView (2131437341) are two distinct values.
     */
    public static int pill_text = 2131437352;
    public static int pin = 2131437353;
    public static int pin_shadow = 2131437359;
    public static int pix_widget_container = 2131437425;
    public static int pix_widget_copy_icon = 2131437426;
    public static int pix_widget_image = 2131437427;
    public static int pix_widget_key_container = 2131437428;
    public static int pix_widget_key_icon = 2131437429;
    public static int pix_widget_key_title = 2131437430;
    public static int pix_widget_navigation_image = 2131437431;
    public static int pix_widget_qr_icon = 2131437432;
    public static int pix_widget_separator = 2131437433;
    public static int pix_widget_title = 2131437434;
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
    /**
     * position and positive are adjacent names with different values, 2131437722 and 2131437724.
     */
    public static int position = 2131437722;
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int prefix = 2131437741;
    public static int preset_1 = 2131437755;
    public static int preset_2 = 2131437756;
    public static int preset_3 = 2131437757;
    public static int preset_4 = 2131437758;
    public static int preset_button = 2131437759;
    public static int presets = 2131437762;
    public static int prevMonthButton = 2131437764;
    public static int previous = 2131437767;
    public static int priceBubbleView = 2131437769;

    public static int price_andes_money_amount = 2131437770;

    public static int price_andes_money_amount_product = 2131437771;

    public static int price_container = 2131437772;
    public static int price_space = 2131437774;

    public static int primary = 2131437775;
    /**
     * primaryButton (2131437777) and primary_button (2131437781) are separate fields. Picking the
     * wrong spelling gives a different value, with no compile error.
     */
    public static int primaryButton = 2131437777;
    public static int primaryMethod = 2131437779;
    public static int primary_action = 2131437780;

    /**
     * This is the snake_case counterpart of primaryButton, with its own value (2131437781). The
     * same split appears in radioButton and radio_button.
     */
    public static int primary_button = 2131437781;

    public static int primary_logo_card_view = 2131437784;
    public static int primary_logo_image_view = 2131437785;
    public static int primary_modal_action = 2131437786;
    public static int primary_modal_button_horizontal = 2131437787;
    public static int primary_modal_button_vertical = 2131437788;
    public static int processingGroup = 2131437794;
    public static int processing_description = 2131437796;
    public static int processing_error_screen_container = 2131437797;

    // Processing
    public static int processing_message_title = 2131437799;
    /**
     * processing_spinner sits between processing_message_title (2131437799) and processing_title
     * (2131437802). Its value 2131437800 keeps the run in order.
     */
    public static int processing_spinner = 2131437800;
    public static int processing_title = 2131437802;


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
    /**
     * progress, progressBar and progressbar are three distinct fields, with values 2131437878,
     * 2131437881 and 2131437918. progressbar_fullscreen is a fourth.
     */
    public static int progress = 2131437878;
    public static int progressBar = 2131437881;
    public static int progressLayout = 2131437897;
    public static int progress_circular = 2131437908;
    public static int progress_horizontal = 2131437910;
    public static int progress_indicator = 2131437911;
    public static int progress_state = 2131437914;
    public static int progress_state_close = 2131437915;
    public static int progress_state_fragment_container = 2131437916;
    /**
     * progressbar differs from progressBar only by letter case. Java names are case-sensitive, so
     * the two refer to different values.
     */
    public static int progressbar = 2131437918;
    public static int progressbar_fullscreen = 2131437919;

    /**
     * The pse_* run that starts after this line is unbroken, from 2131437939 to 2131438043. The
     * pull_transaction_* values follow from 2131438045.
     */
    public static int promotedTextView = 2131437920;
    public static int proportional = 2131437937;
    public static int pse_action_icon = 2131437939;
    public static int pse_action_icon_container = 2131437940;
    public static int pse_action_item_title = 2131437941;
    public static int pse_actions_container = 2131437942;
    public static int pse_actions_list = 2131437943;
    public static int pse_amount_display = 2131437944;
    public static int pse_amount_label = 2131437945;
    public static int pse_amount_screen_alert_message = 2131437946;
    public static int pse_amount_screen_error_screen_container = 2131437947;
    public static int pse_amount_screen_layout = 2131437948;
    public static int pse_amount_title = 2131437949;
    public static int pse_bank_hub_container = 2131437950;
    public static int pse_bank_icon = 2131437951;
    public static int pse_bank_icon_container = 2131437952;
    public static int pse_bank_item_container = 2131437953;
    public static int pse_bank_item_name = 2131437954;
    public static int pse_bank_item_title = 2131437955;
    public static int pse_bank_navigation_image = 2131437956;
    public static int pse_banks_container = 2131437957;
    public static int pse_banks_list = 2131437958;
    public static int pse_body_image = 2131437959;
    public static int pse_calculator_alert_message = 2131437960;
    public static int pse_calculator_button_continue = 2131437961;
    public static int pse_calculator_container = 2131437962;
    public static int pse_calculator_error_screen_container = 2131437963;
    public static int pse_calculator_layout = 2131437964;
    public static int pse_calculator_presets = 2131437965;
    public static int pse_calculator_regulation_header = 2131437966;
    public static int pse_calculator_title = 2131437967;
    public static int pse_cancel_button = 2131437968;
    public static int pse_ccap_view_container = 2131437969;
    public static int pse_continue_button = 2131437970;
    public static int pse_fee_transaction_message = 2131437971;
    public static int pse_first_step_description = 2131437972;
    public static int pse_first_step_frame = 2131437973;
    public static int pse_first_step_number_image = 2131437974;
    public static int pse_from_bank_name = 2131437975;
    public static int pse_from_icon = 2131437976;
    public static int pse_from_title = 2131437977;
    public static int pse_full_footer_image = 2131437978;

    /**
     * The pse_hub_* fields carry on directly from pse_full_footer_image (2131437978) and start at
     * 2131437979.
     */
    public static int pse_hub_bank_title = 2131437979;
    public static int pse_hub_error_screen_container = 2131437980;
    public static int pse_hub_help_button = 2131437981;
    public static int pse_hub_regulation_header = 2131437982;
    public static int pse_idle_image = 2131437983;
    public static int pse_idle_text = 2131437984;
    public static int pse_input_layout = 2131437985;
    public static int pse_item_separator = 2131437986;
    public static int pse_know_more_button = 2131437987;
    public static int pse_left_footer_image = 2131437988;
    public static int pse_movement_amount = 2131437989;
    public static int pse_movement_title = 2131437990;
    public static int pse_movements_container = 2131437991;
    public static int pse_onboarding_animation = 2131437992;
    public static int pse_onboarding_back_arrow = 2131437993;
    public static int pse_onboarding_bottom_left_image = 2131437994;
    public static int pse_onboarding_bottom_right_image = 2131437995;
    public static int pse_onboarding_container = 2131437996;
    public static int pse_onboarding_continue_button = 2131437997;
    public static int pse_onboarding_error_screen_container = 2131437998;
    public static int pse_onboarding_image = 2131437999;
    public static int pse_onboarding_skeleton = 2131438000;
    public static int pse_onboarding_subtitle = 2131438001;
    public static int pse_onboarding_title = 2131438002;
    public static int pse_processing_action = 2131438003;
    public static int pse_processing_animation = 2131438004;
    public static int pse_processing_container = 2131438005;
    public static int pse_processing_error_screen_container = 2131438006;
    public static int pse_processing_image = 2131438007;
    public static int pse_processing_subtitle = 2131438008;
    public static int pse_processing_title = 2131438009;
    public static int pse_regulation_error_screen_container = 2131438010;
    public static int pse_regulator_footer_container = 2131438011;
    public static int pse_regulator_screen_container = 2131438012;
    public static int pse_regulator_screen_continue_button = 2131438013;
    public static int pse_regulator_screen_image = 2131438014;
    public static int pse_regulator_screen_subtitle = 2131438015;
    public static int pse_regulator_screen_title = 2131438016;
    public static int pse_review_and_confirm_container = 2131438017;
    public static int pse_right_footer_image = 2131438018;
    public static int pse_router_spinner = 2131438019;
    public static int pse_ryc_alert_message = 2131438020;
    public static int pse_ryc_cardview = 2131438021;
    public static int pse_ryc_container = 2131438022;
    public static int pse_ryc_error_screen_container = 2131438023;
    public static int pse_ryc_help_button = 2131438024;
    public static int pse_ryc_message = 2131438025;
    public static int pse_ryc_regulation_header = 2131438026;
    public static int pse_ryc_title = 2131438027;
    public static int pse_search_bank_container = 2131438028;
    public static int pse_search_bank_error_screen_container = 2131438029;
    public static int pse_search_bank_regulation_header = 2131438030;
    public static int pse_search_bank_result_view = 2131438031;
    public static int pse_search_bank_title = 2131438032;
    public static int pse_search_field = 2131438033;
    public static int pse_second_step_description = 2131438034;
    public static int pse_second_step_frame = 2131438035;
    public static int pse_second_step_number_image = 2131438036;
    public static int pse_third_step_description = 2131438037;
    public static int pse_third_step_frame = 2131438038;
    public static int pse_third_step_number_image = 2131438039;
    public static int pse_to_bank_name = 2131438040;
    public static int pse_to_icon = 2131438041;
    public static int pse_to_title = 2131438042;
    public static int pse_transfer_view = 2131438043;
    /**
     * The pull_transaction_* group has one member spelled pull_trasaction_bank_account_container.
     * Code must use that exact name, because no field with the other spelling exists.
     */
    public static int pull_transaction_account_container = 2131438045;
    public static int pull_transaction_account_navigation_image = 2131438046;
    public static int pull_transaction_account_number = 2131438047;

    public static int pull_transaction_badge = 2131438048;
    public static int pull_transaction_bank_account_image = 2131438049;
    public static int pull_transaction_bank_title = 2131438050;
    public static int pull_transaction_feature_container = 2131438051;
    public static int pull_transaction_image = 2131438052;
    public static int pull_transaction_item_navigation_image = 2131438053;
    public static int pull_transaction_separator = 2131438054;
    public static int pull_transaction_status_linear_container = 2131438055;
    public static int pull_transaction_subtitle = 2131438056;
    public static int pull_transaction_title = 2131438057;
    public static int pull_transaction_widget_status_description = 2131438058;
    public static int pull_transaction_widget_status_icon = 2131438059;
    /**
     * This name must be written exactly as declared. Its value 2131438060 is the last of the pull
     * group.
     */
    public static int pull_trasaction_bank_account_container = 2131438060;
    /**
     * The px_* values start at 2131438170, a gap of 110 after the pull group. Values do not have
     * to be contiguous.
     */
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
    public static int question_text = 2131438239;
    public static int quiet = 2131438240;
    public static int radial = 2131438241;
    public static int radio = 2131438242;
    /**
     * radioButton (2131438243) and radio_button (2131438250) are separate fields.
     * radio_button_group, radio_button_title and the other radio_button_* fields belong to the
     * second one.
     */
    public static int radioButton = 2131438243;

    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_group = 2131438252;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;


    public static int rating_bar = 2131438263;
    public static int rating_space = 2131438267;
    public static int raw_amount = 2131438269;
    /**
     * rcvItems (2131438432) sits in numeric order between raw_amount (2131438269) and
     * readCardContainer (2131438433).
     */
    public static int rcvItems = 2131438432;

    /**
     * readCardContainer and readingCardContainer are two fields with consecutive values,
     * 2131438433 and 2131438434.
     */
    public static int readCardContainer = 2131438433;
    public static int readingCardContainer = 2131438434;
    public static int readonly = 2131438435;

    //REASON
    public static int reason_container = 2131438461;
    /**
     * reason_item (2131438463) follows reason_container (2131438461).
     */
    public static int reason_item = 2131438463;

    public static int reauth_fe_congrats_primary_button = 2131438471;
    public static int reauth_fe_congrats_title_text_view = 2131438472;

    public static int receipt = 2131438473;
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;

    // Recurrence
    public static int recurrence_accounts_fragment_container = 2131438552;
    public static int recurrence_accounts_header = 2131438553;
    public static int recurrence_accounts_title = 2131438554;
    public static int recurrence_calculator_container = 2131438555;
    public static int recurrence_calculator_debin_header = 2131438556;
    public static int recurrence_calculator_debin_title = 2131438557;
    public static int recurrence_calculator_fragment_container = 2131438558;
    public static int recurrence_container = 2131438559;
    public static int recurrence_date_picker_fragment_container = 2131438560;
    public static int recurrence_date_picker_hours_bottom_sheet_container = 2131438561;
    public static int recurrence_debin_calculator_container = 2131438562;
    public static int recurrence_frequencies_alert_news = 2131438563;
    public static int recurrence_frequencies_fragment_container = 2131438564;
    public static int recurrence_frequencies_header = 2131438565;
    public static int recurrence_frequencies_recycler_view = 2131438566;
    public static int recurrence_frequencies_title = 2131438567;
    public static int recurrence_frequency_item = 2131438568;
    public static int recurrence_frequency_item_title = 2131438569;
    public static int recurrence_full_picker_fragment_container = 2131438570;
    public static int recurrence_hub_alert_news = 2131438571;
    public static int recurrence_hub_debin_emptystate = 2131438572;
    public static int recurrence_hub_debin_emptystate_action = 2131438573;
    public static int recurrence_hub_debin_emptystate_image = 2131438574;
    public static int recurrence_hub_debin_emptystate_title = 2131438575;
    public static int recurrence_hub_debin_header = 2131438576;
    public static int recurrence_hub_debin_recurrencies_list = 2131438577;
    public static int recurrence_hub_debin_subtitle = 2131438578;
    public static int recurrence_hub_debin_title = 2131438579;
    public static int recurrence_hub_debin_view_container = 2131438580;
    public static int recurrence_hub_debin_widget_chevron = 2131438581;
    public static int recurrence_hub_debin_widget_container = 2131438582;
    /**
     * This is the largest value in the class, 2131438583. It is still about 16 million below
     * Integer.MAX_VALUE (2,147,483,647), so every literal here fits in int without overflow.
     */
    public static int recurrence_hub_debin_widget_icon = 2131438583;
}
