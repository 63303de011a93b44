/*
 * Maps layout names to fixed int values through public static fields of a final class, with
 * nothing but data and a private constructor. No method here reads or changes the fields, so other
 * code reads them as LayoutResources.name. The fields are static but not final, so Java does not
 * treat them as compile-time constants. Each read fetches the current value at run time, one
 * assignment anywhere changes it for every reader, and none of them can be a switch case label.
 * Every field holds a different value, so within this class a value matches exactly one name.
 */
package com.mercadopago.android.moneyout;

public final class LayoutResources {
    /**
     * The fields above money_out_activity_payment_selector are spaced apart rather than adjacent.
     * For example, activity_dashboard at 2131624026 and activity_receipt at 2131624083 differ by
     * 57, so a value here cannot be worked out by counting from its neighbour.
     */
    public static int activity_dashboard = 2131624026;
    public static int activity_receipt = 2131624083;

    /**
     * Sits 4 above activity_receipt (2131624087 vs 2131624083), another gap, not a step of one.
     */
    public static int activity_schedule_transfer_detail = 2131624087;

    /**
     * Stands alone between the activity_ fields and fragment_transfer_detail_and_receipt. It
     * matches no other field's value.
     */
    public static int custom_processor_fragment_ryc = 2131625644;

    /**
     * This value (2131626301) differs from moneyout_fragment_mlb_transfer_detail_and_receipt
     * (2131627376), so the two similar names are not interchangeable. Swapping one for the other
     * hands the caller a different id.
     */
    public static int fragment_transfer_detail_and_receipt = 2131626301;
    /**
     * These two names start with money_out_, with an extra underscore, so a search for the
     * moneyout_ prefix misses them. Their values are adjacent (2131627143 and 2131627144) and sit
     * 160 below the start of the moneyout_ run that follows.
     */
    public static int money_out_activity_payment_selector = 2131627143;
    public static int money_out_progressbar_fullscreen = 2131627144;
    /**
     * Starts a run of 173 fields whose values rise by exactly one per field, in the listed order,
     * from 2131627304 here to 2131627476 at moneyout_withdraw_method_item. Blank lines inside the
     * run do not break the count. So the n-th field of the run holds 2131627304 + n - 1. Inserting
     * a field mid-run with the next number would give it the same value as the field already using
     * that number.
     */
    public static int moneyout_account_avatar = 2131627304;
    public static int moneyout_account_form_mlm = 2131627305;
    public static int moneyout_account_form_modal_mlc = 2131627306;
    public static int moneyout_account_item = 2131627307;
    public static int moneyout_account_manager_item = 2131627308;
    public static int moneyout_account_manager_v2 = 2131627309;

    /**
     * The seventh field of the run, so 2131627304 + 6 = 2131627310, even though blank lines
     * surround it.
     */
    public static int moneyout_account_section = 2131627310;


    /**
     * One above moneyout_account_section, which shows the run carrying on across the two blank
     * lines above.
     */
    public static int moneyout_account_section_item = 2131627311;
    public static int moneyout_activity_account_manager = 2131627312;
    public static int moneyout_activity_account_number = 2131627313;
    /**
     * The plain and _mp3 scanner layouts are separate, adjacent values (2131627314 and
     * 2131627315). Code that wants one variant must name that field exactly.
     */
    public static int moneyout_activity_card_scanner = 2131627314;
    public static int moneyout_activity_card_scanner_mp3 = 2131627315;
    /**
     * The thirteenth field of the run, so 2131627304 + 12 = 2131627316. This differs from
     * activity_dashboard (2131624026), so the two dashboard names are separate ids.
     */
    public static int moneyout_activity_dashboard = 2131627316;
    public static int moneyout_activity_dynamic_account = 2131627317;
    public static int moneyout_activity_dynamic_profile = 2131627318;
    public static int moneyout_activity_forced_withdrawal = 2131627319;
    public static int moneyout_activity_form = 2131627320;

    public static int moneyout_activity_nick_name = 2131627321;
    public static int moneyout_activity_not_permissions = 2131627322;
    public static int moneyout_activity_not_recognized_image = 2131627323;
    public static int moneyout_activity_pix_key_types = 2131627324;
    public static int moneyout_activity_pix_recurrence_calendar = 2131627325;
    public static int moneyout_activity_recent_contacts = 2131627326;
    public static int moneyout_activity_search_account_mla = 2131627327;
    /**
     * Three dashboard names hold three distinct values: the test_ _mp3 form is 2131627328, the
     * plain unified dashboard is 2131627330 and its _mp3 form is 2131627331. Picking among them
     * decides which id the caller receives.
     */
    public static int moneyout_activity_test_unified_dashboard_mp3 = 2131627328;
    public static int moneyout_activity_transfer_error = 2131627329;
    public static int moneyout_activity_unified_dashboard = 2131627330;
    public static int moneyout_activity_unified_dashboard_mp3 = 2131627331;
    public static int moneyout_activity_unified_transfer_amount = 2131627332;
    public static int moneyout_alternative_payment_method_button_component = 2131627333;
    public static int moneyout_amount_component = 2131627334;
    /**
     * Differs from moneyout_new_amount_edit_text (2131627335 vs 2131627393). The two amount field
     * names are separate entries, not aliases.
     */
    public static int moneyout_amount_edit_text = 2131627335;
    public static int moneyout_autocomplete_spinner_field = 2131627336;
    public static int moneyout_avatar = 2131627337;
    public static int moneyout_badge = 2131627338;
    public static int moneyout_bank_account_item = 2131627339;
    public static int moneyout_banner_list = 2131627340;
    public static int moneyout_bottom_sheet_card_confirmation = 2131627341;
    public static int moneyout_chip = 2131627342;
    public static int moneyout_custom_message = 2131627343;
    public static int moneyout_custom_textfield = 2131627344;
    public static int moneyout_dashboard_banner_bottom_information = 2131627345;
    public static int moneyout_dashboard_extra_method = 2131627346;
    public static int moneyout_dashboard_recents_section = 2131627347;
    public static int moneyout_dashboard_recents_section_item = 2131627348;
    public static int moneyout_dashboard_recents_section_item_accounts = 2131627349;
    public static int moneyout_dashboard_recents_section_item_accounts_remaining = 2131627350;
    public static int moneyout_dashboard_voc = 2131627351;
    public static int moneyout_date_selection = 2131627352;
    public static int moneyout_details_section = 2131627353;
    public static int moneyout_dynamic_form_item = 2131627354;
    public static int moneyout_dynamic_profile_account_item_section = 2131627355;
    public static int moneyout_dynamic_profile_banner_section = 2131627356;
    public static int moneyout_dynamic_profile_container_card_section = 2131627357;
    public static int moneyout_dynamic_profile_delete_section = 2131627358;
    public static int moneyout_dynamic_profile_extra_account_card_section = 2131627359;
    public static int moneyout_dynamic_profile_history_container_card_section = 2131627360;
    public static int moneyout_dynamic_profile_history_item_section = 2131627361;
    public static int moneyout_dynamic_profile_new_profile_container_card_section = 2131627362;
    public static int moneyout_dynamic_profile_profile_information_section = 2131627363;
    public static int moneyout_dynamic_profile_simple_profile_information_section = 2131627364;
    /**
     * The two empty-state names sit next to each other (2131627365 and 2131627366) but are still
     * distinct. Code must choose between the favourites variant and the plain one by name.
     */
    public static int moneyout_empty_accounts_state = 2131627365;
    public static int moneyout_empty_favs_accounts_state = 2131627366;
    public static int moneyout_exclude_transfer_modal = 2131627367;
    public static int moneyout_feedback_screen_formatter_transaction_list_component = 2131627368;
    public static int moneyout_feedback_screen_split_payment_item = 2131627369;
    public static int moneyout_feedback_screen_split_payments = 2131627370;
    public static int moneyout_feedback_screen_transaction_list_item = 2131627371;
    public static int moneyout_flow_router_activity = 2131627372;
    public static int moneyout_fragment_calendar_full_screen = 2131627373;
    public static int moneyout_fragment_feedback_screen = 2131627374;
    public static int moneyout_fragment_mla_account_bottom_sheet = 2131627375;
    public static int moneyout_fragment_mlb_transfer_detail_and_receipt = 2131627376;
    public static int moneyout_fragment_transfer_reason_bottom_sheet = 2131627377;
    public static int moneyout_frequency_bottom_sheet_item = 2131627378;
    public static int moneyout_frequency_bottom_sheet_list = 2131627379;
    public static int moneyout_fullscreen_loading_indicator = 2131627380;
    public static int moneyout_generic_bottom_sheet_form = 2131627381;
    public static int moneyout_generic_form = 2131627382;
    public static int moneyout_header_section = 2131627383;
    public static int moneyout_last_day_recurrent_scheduled = 2131627384;
    public static int moneyout_like_button_layout = 2131627385;
    public static int moneyout_mco_activity_account_form = 2131627386;
    public static int moneyout_menu_items = 2131627387;
    public static int moneyout_mlb_recent_accounts = 2131627388;
    public static int moneyout_mlb_recent_accounts_empty = 2131627389;
    public static int moneyout_mlb_recent_accounts_item = 2131627390;
    public static int moneyout_movement_item = 2131627391;
    public static int moneyout_movement_section = 2131627392;
    public static int moneyout_new_amount_edit_text = 2131627393;
    public static int moneyout_new_pix_account_activity = 2131627394;
    public static int moneyout_pix_key_item = 2131627395;
    public static int moneyout_pix_transfer_method_container = 2131627396;
    public static int moneyout_profile_account_card = 2131627397;
    public static int moneyout_profile_account_icon = 2131627398;
    public static int moneyout_profile_account_remaining = 2131627399;
    public static int moneyout_profile_info_card = 2131627400;
    public static int moneyout_px_charge_dialog = 2131627401;
    public static int moneyout_receipt_congrat_fragment = 2131627402;

    /**
     * Still inside the run after the blank line: 2131627403 follows
     * moneyout_receipt_congrat_fragment at 2131627402.
     */
    public static int moneyout_receipt_webview = 2131627403;
    public static int moneyout_recent_contacts_errors_view = 2131627404;
    public static int moneyout_recent_contacts_favorite_filter_mlb = 2131627405;
    public static int moneyout_recent_contacts_list_item = 2131627406;
    public static int moneyout_recurrence_scheduled_list = 2131627407;
    public static int moneyout_recurrent_scheduled_calendar = 2131627408;
    public static int moneyout_recycler_group_header_item = 2131627409;
    public static int moneyout_rut_form_activity = 2131627410;
    public static int moneyout_ryc_account_type_section = 2131627411;
    public static int moneyout_ryc_date_picker = 2131627412;
    public static int moneyout_ryc_extra_info_section = 2131627413;
    public static int moneyout_ryc_identification_item = 2131627414;
    public static int moneyout_ryc_identification_section = 2131627415;
    public static int moneyout_ryc_new_transfer_option_section = 2131627416;
    public static int moneyout_ryc_payment_method_list_section = 2131627417;
    public static int moneyout_ryc_payment_method_section = 2131627418;
    public static int moneyout_ryc_reason_px_section = 2131627419;
    public static int moneyout_ryc_transfer_message_section = 2131627420;
    public static int moneyout_ryc_transfer_option_section = 2131627421;
    public static int moneyout_schedule_pause_option_section = 2131627422;
    public static int moneyout_schedule_transfer_modal = 2131627423;
    public static int moneyout_scheduled_detail_header = 2131627424;
    public static int moneyout_scheduled_flows_details_activity = 2131627425;
    public static int moneyout_scheduled_flows_transfers = 2131627426;
    public static int moneyout_scheduled_ryc_mlb = 2131627427;
    public static int moneyout_scheduled_transfer_item_new = 2131627428;

    /**
     * Carries on from moneyout_scheduled_transfer_item_new (2131627428) across the blank line, so
     * this is 2131627429.
     */
    public static int moneyout_search_activity = 2131627429;
    public static int moneyout_search_view = 2131627430;
    public static int moneyout_sent_transfer_congrat_fragment = 2131627431;
    public static int moneyout_simple_congrat_fragment = 2131627432;
    /**
     * Three banner names follow one another: plain at 2131627433, _default at 2131627434 and _mlb
     * at 2131627435. The _default name is its own value, not a fallback that this class resolves.
     */
    public static int moneyout_small_banner = 2131627433;
    public static int moneyout_small_banner_default = 2131627434;
    public static int moneyout_small_banner_mlb = 2131627435;
    public static int moneyout_spinner_field = 2131627436;
    public static int moneyout_spinner_item = 2131627437;
    public static int moneyout_stop_congrat_fragment = 2131627438;
    public static int moneyout_stop_message_item = 2131627439;
    public static int moneyout_tabbar_component = 2131627440;
    public static int moneyout_tc_header_section = 2131627441;
    public static int moneyout_ted_campaign_modal = 2131627442;
    public static int moneyout_tooltip = 2131627443;
    public static int moneyout_transfer_amount_activity_mco = 2131627444;
    public static int moneyout_transfer_amount_reason_list = 2131627445;
    public static int moneyout_transfer_assistant_activity = 2131627446;
    public static int moneyout_transfer_checkout_containter = 2131627447;
    public static int moneyout_transfer_detail_activity = 2131627448;
    public static int moneyout_transfer_detail_item = 2131627449;
    public static int moneyout_transfer_experience_alert = 2131627450;
    public static int moneyout_transfer_hub_description_congrat_fragment = 2131627451;
    public static int moneyout_transfer_hub_success_transfer_congrat_fragment = 2131627452;
    public static int moneyout_transfer_message_bottom_sheet = 2131627453;
    public static int moneyout_transfer_method_button = 2131627454;
    public static int moneyout_transfer_method_item = 2131627455;
    public static int moneyout_transfer_methods_section = 2131627456;
    public static int moneyout_transfer_movement_item = 2131627457;
    public static int moneyout_transfer_payment_method_selector_bottom_sheet_form = 2131627458;
    public static int moneyout_transfer_payment_processor_activty = 2131627459;
    public static int moneyout_transfer_reason_item = 2131627460;
    public static int moneyout_transfer_reason_mlb_bottom_sheet_fragment = 2131627461;
    public static int moneyout_transfercheckout_alternative_payment_method_button_item = 2131627462;
    public static int moneyout_transfercheckout_alternative_payment_method_info_component = 2131627463;
    public static int moneyout_transfercheckout_amount_cell = 2131627464;
    public static int moneyout_transfercheckout_collector_component = 2131627465;
    public static int moneyout_transfercheckout_frequency_cell = 2131627466;
    public static int moneyout_transfercheckout_header_component = 2131627467;
    public static int moneyout_transfercheckout_message_component = 2131627468;
    public static int moneyout_transfercheckout_payment_method = 2131627469;
    public static int moneyout_transfercheckout_payment_method_item = 2131627470;
    public static int moneyout_transfercheckout_scheduled_cell = 2131627471;
    public static int moneyout_unhappy_history_transfers = 2131627472;
    public static int moneyout_warning_message = 2131627473;
    public static int moneyout_witdrawn_congrat_fragment = 2131627474;
    public static int moneyout_withdraw_bank_campaign_modal = 2131627475;
    /**
     * Last field of the run and the largest value in this class (2131627476). Being 172 above the
     * run's first value is what gives the count of 173 fields.
     */
    public static int moneyout_withdraw_method_item = 2131627476;

    /**
     * Private and empty, so no code outside the class can create an instance. Together with the
     * final class, this leaves the static fields as the only way to use the class.
     */
    private LayoutResources() {
    }
}
