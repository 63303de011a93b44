/*
 * Holds the integer string ids of the login module for lookup through Android resource calls:
 * sign-in and registration button labels, headings, feedback texts, site selection texts and an
 * accessibility label.
 */
package com.quanerex.android.mercadopago_login.login;

/**
 * String resource ids of the login module.
 */
public final class LoginStringResources {

    public static int mercadopago_login_login_facebook_app_id = 2131955925;
    public static int mercadopago_login_login_feedback_on_bottom = 2131955926;
    public static int mercadopago_login_login_feedback_on_top = 2131955927;
    public static int mercadopago_login_login_heading_default = 2131955928;
    /**
     * Headings and some button labels come in variants suffixed mla, mlb or mlm. Callers choose
     * which one is shown; this class does not.
     */
    public static int mercadopago_login_login_heading_mla = 2131955929;
    public static int mercadopago_login_login_heading_mlb = 2131955930;
    public static int mercadopago_login_login_heading_mlm = 2131955931;
    public static int mercadopago_login_login_login_feedback_receive_money = 2131955932;
    public static int mercadopago_login_login_login_signin_button = 2131955933;
    public static int mercadopago_login_login_login_signin_button_mlb = 2131955934;
    public static int mercadopago_login_login_login_signin_or_register = 2131955935;
    public static int mercadopago_login_login_network_error = 2131955936;
    public static int mercadopago_login_login_registration_button = 2131955937;
    public static int mercadopago_login_login_registration_button_mla = 2131955938;
    public static int mercadopago_login_login_registration_button_mlm = 2131955939;
    public static int mercadopago_login_login_site_selection_confirm = 2131955940;
    public static int mercadopago_login_login_site_selection_title = 2131955941;
    /**
     * Like the other fields, this one is non-final, so each read returns whatever value the field
     * holds at that moment.
     */
    public static int mercadopago_login_login_talkback_presentation_screen = 2131955942;

    // Private constructor, prevents instantiation
    private LoginStringResources() {}
}
