package com.quanerex.android.login;

/**
 * The colour resources the login screens read through the class name, one static int per name.
 * Each field holds the id of the colour resource of the same name.
 */
public final class ColorResources {

    /**
     * You should not instantiate {@link ColorResources}
     */
    private ColorResources() {
    }

    public static int andes_bg_color_white = R.color.andes_bg_color_white;
    public static int andes_gray_040_solid = R.color.andes_gray_040_solid;
    public static int andes_text_color_primary = R.color.andes_text_color_primary;
    public static int andes_text_color_secondary = R.color.andes_text_color_secondary;
    public static int login_action_bar_icons = R.color.login_action_bar_icons;
    public static int login_background = R.color.login_background;
    public static int login_background_semi_transparent = R.color.login_background_semi_transparent;
    public static int login_background_transparent = R.color.login_background_transparent;
    public static int login_gray_dark = R.color.login_gray_dark;
    public static int login_meli_yellow = R.color.login_meli_yellow;
    public static int login_progress_bar = R.color.login_progress_bar;
    public static int login_progress_bar_success = R.color.login_progress_bar_success;
    public static int white = R.color.white;
}
