/*
 * Holds the module's string resource ids as static int fields copied from the generated R.string
 * constants, giving callers one place to read text ids for accessibility labels, buttons and error
 * screens.
 */
package com.quanerex.android.mp_home.ui;

public final class MpHomeStringIds {
    /**
     * Private constructor so the class is never instantiated; it carries only static fields.
     */
    private MpHomeStringIds() {}

    public static int mp_home_ui_accessibility_dismiss_content = R.string.mp_home_ui_accessibility_dismiss_content;

    public static int mp_home_ui_accessibility_hide_balance = R.string.mp_home_ui_accessibility_hide_balance;

    public static int mp_home_ui_accessibility_view_statement = R.string.mp_home_ui_accessibility_view_statement;

    public static int mp_home_ui_banking_accessibility_show_balance = R.string.mp_home_ui_banking_accessibility_show_balance;

    public static int mp_home_ui_first_button_text = R.string.mp_home_ui_first_button_text;

    /**
     * Error and no-connection texts come as title and description id pairs, with a separate retry
     * label id further down.
     */
    public static int mp_home_ui_generic_error_description = R.string.mp_home_ui_generic_error_description;

    public static int mp_home_ui_generic_error_title = R.string.mp_home_ui_generic_error_title;

    public static int mp_home_ui_no_internet_description = R.string.mp_home_ui_no_internet_description;

    public static int mp_home_ui_no_internet_title = R.string.mp_home_ui_no_internet_title;

    public static int mp_home_ui_second_button_text = R.string.mp_home_ui_second_button_text;

    public static int mp_home_ui_third_button_text = R.string.mp_home_ui_third_button_text;

    public static int mp_home_ui_try_again = R.string.mp_home_ui_try_again;
}
