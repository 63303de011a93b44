/*
 * Copies the string resource ids of this package's R class into static int fields, so callers can
 * pass them to Context.getString or Resources.getString without naming R.string. The static block
 * fills each field once, when the class is first initialized. The private constructor means the
 * class is only ever used through its fields.
 */
package com.quanerex.android.wallet.home.sections;

/**
 * Every field is a non-final static, so none is a compile-time constant: they cannot serve as
 * switch case labels or annotation values. Any reassignment is seen by all later readers. The ids
 * also come from the build, so they should not be persisted across app updates.
 */
public final class WalletHomeStrings
{
    /**
     * Each field holds only an id. Resolve the text at display time with getString, so that the
     * current locale and configuration apply. Text cached once would keep the old language after a
     * configuration change.
     */
    public static int wallet_home_prefix_id;
    public static int wallet_home_sections_activities_activity_title;
    public static int wallet_home_sections_activities_empty_activity_subtitle;
    public static int wallet_home_sections_activities_empty_activity_title;
    public static int wallet_home_sections_activities_snackbar_error_wording;
    public static int wallet_home_sections_advanced_banner_know_more;
    public static int wallet_home_sections_assets_api_call_error;
    public static int wallet_home_sections_banking_hide_money_action_label;
    public static int wallet_home_sections_banking_show_money_action_label;
    public static int wallet_home_sections_banking_title_tooltip_action_label;
    public static int wallet_home_sections_close_shortcuts_sheet;
    public static int wallet_home_sections_empty;
    public static int wallet_home_sections_logout_negative;
    public static int wallet_home_sections_logout_positive;
    public static int wallet_home_sections_logout_question;
    public static int wallet_home_sections_modal_button_text;
    public static int wallet_home_sections_modal_button_type;
    public static int wallet_home_sections_modal_store_link;
    public static int wallet_home_sections_modal_subtitle;
    public static int wallet_home_sections_modal_title;
    public static int wallet_home_sections_secondary_actions_see_more;
    public static int wallet_home_sections_shortcuts_added_accessibility;
    public static int wallet_home_sections_shortcuts_limit_reached_announcement;
    public static int wallet_home_sections_shortcuts_removed_accessibility;
    public static int wallet_home_sections_sub_accounts_of;
    public static int wallet_home_sections_sub_accounts_page;

    /**
     * Java runs this block when the class is first initialized, which any read of a field triggers
     * before that read completes. Callers therefore get the R.string value, not the default 0,
     * without an explicit setup call.
     */
    static
    {
        // For example, after this line wallet_home_prefix_id and R.string.wallet_home_prefix_id
        // hold the same int, so context.getString(wallet_home_prefix_id) returns the same text as
        // passing the R constant. The assignments are independent of each other, so their order
        // carries no meaning.
        wallet_home_prefix_id = R.string.wallet_home_prefix_id;
        wallet_home_sections_activities_activity_title = R.string.wallet_home_sections_activities_activity_title;
        wallet_home_sections_activities_empty_activity_subtitle = R.string.wallet_home_sections_activities_empty_activity_subtitle;
        wallet_home_sections_activities_empty_activity_title = R.string.wallet_home_sections_activities_empty_activity_title;
        wallet_home_sections_activities_snackbar_error_wording = R.string.wallet_home_sections_activities_snackbar_error_wording;
        wallet_home_sections_advanced_banner_know_more = R.string.wallet_home_sections_advanced_banner_know_more;
        wallet_home_sections_assets_api_call_error = R.string.wallet_home_sections_assets_api_call_error;
        wallet_home_sections_banking_hide_money_action_label = R.string.wallet_home_sections_banking_hide_money_action_label;
        wallet_home_sections_banking_show_money_action_label = R.string.wallet_home_sections_banking_show_money_action_label;
        wallet_home_sections_banking_title_tooltip_action_label = R.string.wallet_home_sections_banking_title_tooltip_action_label;
        wallet_home_sections_close_shortcuts_sheet = R.string.wallet_home_sections_close_shortcuts_sheet;
        wallet_home_sections_empty = R.string.wallet_home_sections_empty;
        wallet_home_sections_logout_negative = R.string.wallet_home_sections_logout_negative;
        wallet_home_sections_logout_positive = R.string.wallet_home_sections_logout_positive;
        wallet_home_sections_logout_question = R.string.wallet_home_sections_logout_question;
        wallet_home_sections_modal_button_text = R.string.wallet_home_sections_modal_button_text;
        wallet_home_sections_modal_button_type = R.string.wallet_home_sections_modal_button_type;
        wallet_home_sections_modal_store_link = R.string.wallet_home_sections_modal_store_link;
        wallet_home_sections_modal_subtitle = R.string.wallet_home_sections_modal_subtitle;
        wallet_home_sections_modal_title = R.string.wallet_home_sections_modal_title;
        wallet_home_sections_secondary_actions_see_more = R.string.wallet_home_sections_secondary_actions_see_more;
        wallet_home_sections_shortcuts_added_accessibility = R.string.wallet_home_sections_shortcuts_added_accessibility;
        wallet_home_sections_shortcuts_limit_reached_announcement = R.string.wallet_home_sections_shortcuts_limit_reached_announcement;
        wallet_home_sections_shortcuts_removed_accessibility = R.string.wallet_home_sections_shortcuts_removed_accessibility;
        wallet_home_sections_sub_accounts_of = R.string.wallet_home_sections_sub_accounts_of;
        // This is the last of 26 assignments, one for each declared field. Once the block ends, no
        // field is left at 0.
        wallet_home_sections_sub_accounts_page = R.string.wallet_home_sections_sub_accounts_page;
    }

    /**
     * The constructor is private and empty, so no instances exist; all access goes through the
     * static fields.
     */
    private WalletHomeStrings()
    {
    }
}
