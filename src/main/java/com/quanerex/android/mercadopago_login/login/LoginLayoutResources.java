/*
 * Holds the integer layout ids that the login module's activities, adapters, dialogs and fragments
 * pass to Android when inflating views, gathered in one holder class that cannot be instantiated.
 */
package com.quanerex.android.mercadopago_login.login;

/**
 * Layout resource ids of the login module.
 */
public final class LoginLayoutResources {

    /**
     * The fields are public static but not final, so they are not compile-time constants: code
     * that reads them gets the current value at run time, and they cannot serve as case labels in
     * a switch.
     */
    public static int mercadopago_login_login_activity_fake_splash = 2131627087;
    public static int mercadopago_login_login_activity_intro_screen = 2131627088;
    public static int mercadopago_login_login_activity_login = 2131627089;
    public static int mercadopago_login_login_activity_rebranding = 2131627090;
    public static int mercadopago_login_login_activity_site_selection = 2131627091;
    public static int mercadopago_login_login_adapter_screen_gallery = 2131627092;
    public static int mercadopago_login_login_adapter_screen_stories = 2131627093;
    public static int mercadopago_login_login_adapter_site_selection = 2131627094;
    public static int mercadopago_login_login_ctc_webview_handler_activity_layout = 2131627095;
    public static int mercadopago_login_login_fragment_intro_screen = 2131627096;
    public static int mercadopago_login_login_fragment_splash = 2131627097;
    public static int mercadopago_login_login_gallery_intro_screen = 2131627098;
    public static int mercadopago_login_login_gallery_stepper_skeleton = 2131627099;
    public static int mercadopago_login_login_stories_intro_screen = 2131627100;
    public static int mercadopago_login_login_view_modal_dialog = 2131627101;
    public static int mercadopago_login_login_view_modal_dialog_row = 2131627102;
    public static int mercadopago_login_login_webkit_page_fragment = 2131627103;
    public static int mercadopago_login_splash_container_activity = 2131627104;
    /**
     * Unlike the other entries, this name lacks the mercadopago_login prefix, so searching on that
     * prefix will miss it.
     */
    public static int pausable_progress = 2131627803;

    // Private constructor, prevents instantiation
    private LoginLayoutResources() {}
}
