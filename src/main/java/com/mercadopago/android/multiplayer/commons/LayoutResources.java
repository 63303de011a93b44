/*
 * Holds named int layout identifiers as public static, non-final fields, and the private
 * constructor leaves the class as a namespace only.
 */
package com.mercadopago.android.multiplayer.commons;

public final class LayoutResources {

    /**
     * The 37 values run consecutively from 2131627597 to 2131627633 in alphabetical order of name.
     */
    public static int multiplayer_commons_activities_interaction_screen = 2131627597;
    /**
     * A name that is a prefix of another sorts first, so the _compose variant sits one above it at
     * 2131627598.
     */
    public static int multiplayer_commons_activities_interaction_screen_compose = 2131627598;
    /**
     * activities_ names precede activity_ names because 'i' sorts before 'y' after the shared
     * 'activit'.
     */
    public static int multiplayer_commons_activity_abstract_calculator = 2131627599;
    public static int multiplayer_commons_activity_abstract_unified_calculator = 2131627600;
    public static int multiplayer_commons_activity_base = 2131627601;
    /**
     * By the same prefix rule, activity_base is 2131627601 and activity_base_congrats is
     * 2131627602.
     */
    public static int multiplayer_commons_activity_base_congrats = 2131627602;
    public static int multiplayer_commons_activity_modal = 2131627603;
    public static int multiplayer_commons_activity_redirector = 2131627604;
    public static int multiplayer_commons_ambiguous_user_warning = 2131627605;
    public static int multiplayer_commons_base_contact_list = 2131627606;
    public static int multiplayer_commons_base_screen = 2131627607;
    public static int multiplayer_commons_bottom_sheet_layout = 2131627608;
    public static int multiplayer_commons_collector_info_view = 2131627609;
    public static int multiplayer_commons_congrats_important_warning_row = 2131627610;
    public static int multiplayer_commons_congrats_simple = 2131627611;
    public static int multiplayer_commons_contact_search_view = 2131627612;
    /**
     * The six cw_ names form a consecutive block, 2131627613 through 2131627618.
     */
    public static int multiplayer_commons_cw_button_row = 2131627613;
    public static int multiplayer_commons_cw_contact_row = 2131627614;
    public static int multiplayer_commons_cw_disclaimer_row = 2131627615;
    public static int multiplayer_commons_cw_layout = 2131627616;
    public static int multiplayer_commons_cw_recent_contacts_row = 2131627617;
    public static int multiplayer_commons_cw_title_row = 2131627618;
    public static int multiplayer_commons_emojis_container = 2131627619;
    public static int multiplayer_commons_empty_state = 2131627620;
    public static int multiplayer_commons_fragment_check_link_i_s = 2131627621;
    public static int multiplayer_commons_interaction_screen_tittle_bar = 2131627622;
    public static int multiplayer_commons_item_row = 2131627623;
    /**
     * loading_event and multiple_users_container are adjacent, at 2131627624 and 2131627625, as
     * every pair of neighbours here is.
     */
    public static int multiplayer_commons_loading_event = 2131627624;
    public static int multiplayer_commons_multiple_users_container = 2131627625;
    public static int multiplayer_commons_progressbar = 2131627626;
    public static int multiplayer_commons_recent_contacts_row = 2131627627;
    public static int multiplayer_commons_selected_activity_row = 2131627628;
    public static int multiplayer_commons_selected_plain_contact = 2131627629;
    /**
     * The four shimmer_ names close the list, 2131627630 through 2131627633.
     */
    public static int multiplayer_commons_shimmer_send_money_local = 2131627630;
    public static int multiplayer_commons_shimmer_send_money_recents = 2131627631;
    public static int multiplayer_commons_shimmer_unified_rows = 2131627632;
    public static int multiplayer_commons_shimmer_unified_send_money = 2131627633;

    /**
     * Because of the private constructor, nothing outside the class can create an instance.
     */
    private LayoutResources() {}
}
