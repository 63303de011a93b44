/*
 * Maps string resource names to their Android resource IDs as static int fields that callers pass
 * to resource lookups. The IDs fall into groups: names prefixed abc_, Andes amount strings,
 * currency and decimal strings in plural and singular pairs, and two standalone entries. The
 * fields are not final, so javac does not inline the numbers into callers. Every read fetches the
 * value the field holds at run time.
 */
package com.quanerex.android.andesui.core;

public final class ResourceIds {

    /**
     * Never instantiated; only the static fields are used.
     */
    private ResourceIds() {
    }

    /**
     * The abc_ IDs run without gaps from 2131951721 to 2131951747, one per field in name order.
     * Each value must equal the ID the build assigned to that name, or a lookup returns a
     * different string or fails.
     */
    public static int abc_action_bar_home_description = 2131951721;

    public static int abc_action_bar_up_description = 2131951722;

    public static int abc_action_menu_overflow_description = 2131951723;

    public static int abc_action_mode_done = 2131951724;

    public static int abc_activity_chooser_view_see_all = 2131951725;

    public static int abc_activitychooserview_choose_application = 2131951726;

    public static int abc_capital_off = 2131951727;

    public static int abc_capital_on = 2131951728;

    public static int abc_menu_alt_shortcut_label = 2131951729;

    public static int abc_menu_ctrl_shortcut_label = 2131951730;

    public static int abc_menu_delete_shortcut_label = 2131951731;

    public static int abc_menu_enter_shortcut_label = 2131951732;

    public static int abc_menu_function_shortcut_label = 2131951733;

    public static int abc_menu_meta_shortcut_label = 2131951734;

    public static int abc_menu_shift_shortcut_label = 2131951735;

    public static int abc_menu_space_shortcut_label = 2131951736;

    public static int abc_menu_sym_shortcut_label = 2131951737;

    public static int abc_prepend_shortcut_label = 2131951738;

    public static int abc_search_hint = 2131951739;

    public static int abc_searchview_description_clear = 2131951740;

    public static int abc_searchview_description_query = 2131951741;

    public static int abc_searchview_description_search = 2131951742;

    public static int abc_searchview_description_submit = 2131951743;

    public static int abc_searchview_description_voice = 2131951744;

    public static int abc_shareactionprovider_share_with = 2131951745;

    public static int abc_shareactionprovider_share_with_application = 2131951746;

    public static int abc_toolbar_collapse_description = 2131951747;


    /**
     * The andes_amount_ IDs form a second consecutive run, from 2131951907 to 2131951913.
     */
    public static int andes_amount_negative_accessibility = 2131951907;

    public static int andes_amount_one = 2131951908;

    public static int andes_amount_plural = 2131951909;

    public static int andes_amount_positive_accessibility = 2131951910;

    public static int andes_amount_previous_accessibility = 2131951911;

    public static int andes_amount_singular = 2131951912;

    public static int andes_amount_with_accessibility = 2131951913;


    /**
     * Currency names come in plural and singular pairs for centavo and peso, numbered
     * consecutively from 2131952398 to 2131952401.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;

    public static int andes_core_currency_centavo_singular = 2131952399;

    public static int andes_core_currency_peso_plural = 2131952400;

    public static int andes_core_currency_peso_singular = 2131952401;

    /**
     * A separate plural and singular pair for decimals, with IDs 2131952696 and 2131952697.
     */
    public static int andes_decimal_plural = 2131952696;

    public static int andes_decimal_singular = 2131952697;

    /**
     * The last two fields stand outside the other runs, with IDs far from those of their
     * neighbours.
     */
    public static int search_menu_title = 2131958071;

    public static int status_bar_notification_info_overflow = 2131958547;
}
