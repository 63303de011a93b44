/*
 * Gathers the login color resource ids from R.color into public static ints, set when the class
 * initializes; the private constructor stops instantiation. Because they are not final, these
 * fields cannot serve as switch case labels.
 */
package com.quanerex.android.mercadopago_login.login;

public final class LoginColorIds {

    /**
     * Holds only an int handle, which is turned into a color through Resources or ContextCompat;
     * if the resource is a selector, load it as a ColorStateList, because getColor returns only
     * its default color and drops the pressed and other states.
     */
    public static int mercadopago_login_login_button_text_color_selector = R.color.mercadopago_login_login_button_text_color_selector;

    public static int mercadopago_login_login_dialog_background = R.color.mercadopago_login_login_dialog_background;

    public static int mercadopago_login_login_dialog_title = R.color.mercadopago_login_login_dialog_title;

    public static int mercadopago_login_login_login_brownish_grey = R.color.mercadopago_login_login_login_brownish_grey;

    public static int mercadopago_login_login_login_color_area_next = R.color.mercadopago_login_login_login_color_area_next;

    public static int mercadopago_login_login_login_color_area_previous = R.color.mercadopago_login_login_login_color_area_previous;

    public static int mercadopago_login_login_login_color_divider_gray = R.color.mercadopago_login_login_login_color_divider_gray;

    public static int mercadopago_login_login_login_color_primary_pressed = R.color.mercadopago_login_login_login_color_primary_pressed;

    public static int mercadopago_login_login_login_mercury = R.color.mercadopago_login_login_login_mercury;

    public static int mercadopago_login_login_progress_max_active = R.color.mercadopago_login_login_progress_max_active;

    public static int mercadopago_login_login_progress_primary = R.color.mercadopago_login_login_progress_primary;

    public static int mercadopago_login_login_progress_secondary = R.color.mercadopago_login_login_progress_secondary;

    public static int mercadopago_login_login_transparent_light_gray = R.color.mercadopago_login_login_transparent_light_gray;

    private LoginColorIds() { }

}
