/*
 * Maps string names to fixed int values through public static, non-final fields of a final class
 * whose private constructor stops it from being instantiated. Code reads them as
 * StringResources.name. Several texts come as sibling fields that differ only by a suffix such as
 * _es, _pt or _neutro. This class keeps each under its own value and chooses none of them, so any
 * choice of variant is left to the caller. Like all non-final fields, they are read at run time
 * and cannot serve as switch case labels.
 */
package com.mercadopago.android.moneyout;

public final class StringResources {
    /**
     * The plain and _es retry messages are adjacent (2131954637 and 2131954638) and lie well below
     * the moneyout_ run that follows.
     */
    public static int error_retry_message = 2131954637;
    public static int error_retry_message_es = 2131954638;
    /**
     * Starts a run of 80 fields rising by one in listed order, from 2131955985 here to 2131956064
     * at moneyout_voucher_file_prefix_pt. Names that begin with an upper-case letter come first.
     * For example, moneyout_close_button is the thirteenth field, so it holds 2131955985 + 12 =
     * 2131955997.
     */
    public static int moneyout_AddBankAccountActiviy_accountNumberHint = 2131955985;
    public static int moneyout_AddBankAccountActiviy_agencyHint = 2131955986;
    public static int moneyout_AddBankAccountActiviy_announce = 2131955987;
    public static int moneyout_AddBankAccountActiviy_bankfield = 2131955988;
    public static int moneyout_AddBankAccountActiviy_banklist = 2131955989;
    public static int moneyout_AddBankAccountActiviy_charactersMissing = 2131955990;
    public static int moneyout_AddBankAccountActiviy_docfield = 2131955991;
    public static int moneyout_UDMP3_error_action = 2131955992;
    public static int moneyout_account_scanner_instruction = 2131955993;
    public static int moneyout_activate_location_permissions_details = 2131955994;
    public static int moneyout_amount_hint = 2131955995;
    public static int moneyout_amount_with_currency = 2131955996;
    public static int moneyout_close_button = 2131955997;
    /**
     * The _es and _pt forms of the same title are two values, 2131955998 and 2131955999.
     */
    public static int moneyout_congrat_pdf_viewer_title_es = 2131955998;
    public static int moneyout_congrat_pdf_viewer_title_pt = 2131955999;
    public static int moneyout_congrats_view_content_description = 2131956000;
    public static int moneyout_congrats_view_content_description_scheduled = 2131956001;
    public static int moneyout_delete_recent_account_item = 2131956002;
    /**
     * Four fields alternate a default and a _pt form for the subtitle and then for the title. A
     * caller wanting both texts in one language must take the matching pair.
     */
    public static int moneyout_error_experimental_ux_dat48_subtitle = 2131956003;
    public static int moneyout_error_experimental_ux_dat48_subtitle_pt = 2131956004;
    public static int moneyout_error_experimental_ux_dat48_title = 2131956005;
    public static int moneyout_error_experimental_ux_dat48_title_pt = 2131956006;
    /**
     * The button text has two forms here. The subtitle and title below each have three forms:
     * plain, _neutro and _pt, each its own value.
     */
    public static int moneyout_error_intermittency_view_button_text = 2131956007;
    public static int moneyout_error_intermittency_view_button_text_pt = 2131956008;
    public static int moneyout_error_intermittency_view_subtitle = 2131956009;
    public static int moneyout_error_intermittency_view_subtitle_neutro = 2131956010;
    public static int moneyout_error_intermittency_view_subtitle_pt = 2131956011;
    public static int moneyout_error_intermittency_view_title = 2131956012;
    public static int moneyout_error_intermittency_view_title_neutro = 2131956013;
    public static int moneyout_error_intermittency_view_title_pt = 2131956014;
    public static int moneyout_info_logo = 2131956015;
    public static int moneyout_key_types_dashboard_announce_screen = 2131956016;
    public static int moneyout_mla_account_amount_continue_button = 2131956017;
    public static int moneyout_mla_account_amount_motive_section = 2131956018;
    public static int moneyout_mla_account_bottom_sheet_addressee = 2131956019;
    public static int moneyout_mla_account_bottom_sheet_continue_button = 2131956020;
    public static int moneyout_mla_account_congrats_amount = 2131956021;
    public static int moneyout_mla_account_congrats_fee_prefix = 2131956022;
    public static int moneyout_mla_account_congrats_payment_connector = 2131956023;
    public static int moneyout_mla_account_congrats_payment_prefix = 2131956024;
    public static int moneyout_mla_dashboard_account_button = 2131956025;
    public static int moneyout_mla_dashboard_back_button = 2131956026;
    public static int moneyout_mla_dashboard_help_button = 2131956027;
    public static int moneyout_mla_recent_account_button = 2131956028;
    public static int moneyout_mla_recent_account_item = 2131956029;
    public static int moneyout_mla_search_account_back_button = 2131956030;
    public static int moneyout_mla_search_account_continue_button = 2131956031;
    /**
     * First of three sets of action text, description and title for the same kind of error. This
     * set is mla, the next is mlb and a later one has no suffix. All nine values differ.
     */
    public static int moneyout_mla_sslhandshake_error_action_text = 2131956032;
    public static int moneyout_mla_sslhandshake_error_description = 2131956033;
    public static int moneyout_mla_sslhandshake_error_title = 2131956034;
    public static int moneyout_mlb_delete_recent_account_item = 2131956035;
    public static int moneyout_mlb_sslhandshake_error_action_text = 2131956036;
    public static int moneyout_mlb_sslhandshake_error_description = 2131956037;
    public static int moneyout_mlb_sslhandshake_error_title = 2131956038;
    public static int moneyout_mlm_dashboard_limits_button = 2131956039;
    public static int moneyout_not_permissions = 2131956040;
    public static int moneyout_ocr_ready = 2131956041;
    public static int moneyout_permission_dialog_location_title = 2131956042;
    public static int moneyout_receipt_view_announce = 2131956043;
    /**
     * The plain edit button text is joined by _addressee and _mount variants at the next two
     * values (2131956044 to 2131956046).
     */
    public static int moneyout_review_and_confirm_edit_button = 2131956044;
    public static int moneyout_review_and_confirm_edit_button_addressee = 2131956045;
    public static int moneyout_review_and_confirm_edit_button_mount = 2131956046;
    public static int moneyout_review_and_confirm_transfer_details = 2131956047;
    public static int moneyout_share_receipt_error_action_text = 2131956048;
    public static int moneyout_share_receipt_error_description = 2131956049;
    public static int moneyout_share_receipt_error_support = 2131956050;
    public static int moneyout_share_receipt_error_title = 2131956051;
    public static int moneyout_sslhandshake_error_action_text = 2131956052;
    public static int moneyout_sslhandshake_error_description = 2131956053;
    public static int moneyout_sslhandshake_error_title = 2131956054;
    public static int moneyout_transferdashboard_announce_screen = 2131956055;
    /**
     * The fav button text has a base field plus _off and _on forms, as three consecutive values
     * from 2131956056 to 2131956058.
     */
    public static int moneyout_transferdashboard_fav_button_item = 2131956056;
    public static int moneyout_transferdashboard_fav_button_off_item = 2131956057;
    public static int moneyout_transferdashboard_fav_button_on_item = 2131956058;
    public static int moneyout_transferdashboard_help_button_menu_item_title = 2131956059;
    public static int moneyout_transferdashboard_profile_button_menu_item_title = 2131956060;
    public static int moneyout_transferdashboard_recent_contacts_back_arrow = 2131956061;
    public static int moneyout_transferdashboard_search_button = 2131956062;
    /**
     * The _es and _pt voucher prefixes end the run. The _pt one holds the largest value here,
     * 2131956064.
     */
    public static int moneyout_voucher_file_prefix_es = 2131956063;
    public static int moneyout_voucher_file_prefix_pt = 2131956064;

    /**
     * Private and empty, so no code outside the class can create an instance. The fields are
     * reached only as static members.
     */
    private StringResources() {
    }
}
