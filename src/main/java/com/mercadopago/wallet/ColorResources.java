/*
 * Holds seventy-seven named int values, one public static field per color name, in a class that
 * cannot be instantiated from outside. The fields are not final, so they are not compile-time
 * constants: javac does not copy their values into callers, and each use reads the field at
 * runtime. Any code can also reassign a field, and every later reader then sees the new value.
 * Fields are declared in name order, and their values rise down the list throughout the class.
 */
package com.mercadopago.wallet;

public final class ColorResources {
    /**
     * Each value is a bare literal with no derivation. Nothing in this class checks that values
     * are distinct or tied to their names, so a mistyped number goes unnoticed here.
     */
    public static int app_action_bar_background_color = 2131100006;
    public static int app_icon_background = 2131100007;
    public static int application_window_background = 2131100008;
    public static int base_text = 2131100068;
    public static int black = 2131100106;
    public static int black_20_percent = 2131100107;
    public static int blue_dark = 2131100113;
    public static int blue_light = 2131100114;
    public static int colorAccent = 2131100245;
    public static int credit_card_payments_container = 2131100280;
    public static int crop_background = 2131100301;
    public static int crop_gray_rect = 2131100302;
    public static int crop_half = 2131100303;
    public static int dark_gray = 2131100320;
    public static int darker_gray = 2131100321;
    public static int design_blue_mp_dark = 2131100341;
    public static int design_mp_blue = 2131100380;
    public static int design_separator = 2131100382;
    public static int disabled = 2131100388;
    public static int drawer_select = 2131100419;
    public static int failure_red = 2131100470;
    public static int failure_snackbar_red = 2131100471;
    public static int failure_yellow = 2131100472;
    public static int grey = 2131100540;
    public static int highlighted_text_holo_light = 2131100543;
    public static int light_background_gray = 2131100613;
    public static int light_green = 2131100615;
    public static int light_grey_02 = 2131100617;
    public static int mercado_blue_pressed = 2131100717;
    public static int navigationcp_xprodfe_andes_brand_color = 2131100898;
    public static int notif_background_color = 2131100921;
    public static int ok_green = 2131100935;
    public static int pinkish_grey = 2131100944;
    public static int red_dark = 2131101550;
    public static int red_light = 2131101551;
    /**
     * The three security_ui_* fields are listed center, end, start, following name order rather
     * than the order their names suggest.
     */
    public static int security_ui_center_blue = 2131101624;
    public static int security_ui_end_blue = 2131101625;
    public static int security_ui_start_blue = 2131101626;
    public static int separator = 2131101630;
    public static int side_nav_back_color = 2131101632;
    public static int splash_background_color = 2131101646;
    public static int splash_status_bar_color = 2131101647;
    public static int tab_title_color = 2131101659;
    public static int tabbar_divider_color = 2131101660;
    public static int transparent = 2131101680;
    public static int ui_background_security_screen_lock = 2131101687;
    /**
     * The ui_components_* fields form one contiguous block of twenty-two entries, with values
     * rising down the block.
     */
    public static int ui_components_actionModeBackground = 2131101691;
    public static int ui_components_action_bar_text_color = 2131101693;
    public static int ui_components_android_color_accent = 2131101694;
    public static int ui_components_android_color_primary = 2131101695;
    public static int ui_components_android_color_primary_dark = 2131101696;
    public static int ui_components_black_color = 2131101697;
    public static int ui_components_dark_grey_color = 2131101698;
    public static int ui_components_error_color = 2131101699;
    public static int ui_components_grey_color = 2131101700;
    public static int ui_components_light_grey_color = 2131101701;
    public static int ui_components_melidialog_background = 2131101702;
    public static int ui_components_melidialog_tint = 2131101703;
    public static int ui_components_mid_grey_color = 2131101704;
    public static int ui_components_primary_color = 2131101705;
    public static int ui_components_primary_color_disabled = 2131101706;
    public static int ui_components_primary_color_pressed = 2131101707;
    public static int ui_components_primary_color_text_disabled = 2131101708;
    public static int ui_components_secondary_color = 2131101710;
    public static int ui_components_secondary_color_disabled = 2131101711;
    public static int ui_components_secondary_color_pressed = 2131101712;
    public static int ui_components_secondary_color_text_disabled = 2131101713;
    public static int ui_components_spinner_primary_color = 2131101715;
    public static int ui_components_spinner_secondary_color = 2131101716;
    public static int ui_components_success_color = 2131101717;
    public static int ui_components_white_color = 2131101719;
    public static int ui_second_action_button_pressed = 2131101752;
    /**
     * The white* fields close the class and hold its highest values.
     */
    public static int white = 2131101916;
    public static int white_30_opacity = 2131101917;
    public static int white_50_opacity = 2131101918;
    public static int white_background = 2131101919;
    public static int white_pressed = 2131101921;

    /**
     * Private constructor: the class only groups static fields and is never instantiated here.
     */
    private ColorResources() {
    }
}
