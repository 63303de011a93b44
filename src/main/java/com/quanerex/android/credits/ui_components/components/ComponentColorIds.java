/*
 * Exposes the package's generated color resource ids through one holder class. Each public static
 * field copies its matching R.color id when the class is first initialized, and callers read the
 * field instead of R directly. The fields hold ids, not color values, so a caller still resolves
 * one against a Context or Resources to get a color. The fields are not final, so they are not
 * compile-time constants and cannot serve as switch labels or annotation values. Any code may also
 * reassign one, which changes what every later reader sees.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Color resource ids of the credits UI components.
 */
public final class ComponentColorIds {

    public static int credits_ui_components_andes_yellow_ml_100 = R.color.credits_ui_components_andes_yellow_ml_100;

    public static int credits_ui_components_andes_yellow_ml_200 = R.color.credits_ui_components_andes_yellow_ml_200;

    public static int credits_ui_components_andes_yellow_ml_300 = R.color.credits_ui_components_andes_yellow_ml_300;

    public static int credits_ui_components_andes_yellow_ml_400 = R.color.credits_ui_components_andes_yellow_ml_400;

    public static int credits_ui_components_andes_yellow_ml_600 = R.color.credits_ui_components_andes_yellow_ml_600;

    public static int credits_ui_components_andes_yellow_ml_700 = R.color.credits_ui_components_andes_yellow_ml_700;

    public static int credits_ui_components_andes_yellow_ml_800 = R.color.credits_ui_components_andes_yellow_ml_800;

    public static int credits_ui_components_andes_yellow_ml_900 = R.color.credits_ui_components_andes_yellow_ml_900;

    public static int credits_ui_components_bar_chart_line_color = R.color.credits_ui_components_bar_chart_line_color;

    public static int credits_ui_components_charts_skeleton_color = R.color.credits_ui_components_charts_skeleton_color;

    public static int credits_ui_components_color_red = R.color.credits_ui_components_color_red;

    public static int credits_ui_components_edit_text_underline = R.color.credits_ui_components_edit_text_underline;

    public static int credits_ui_components_grey_text_color = R.color.credits_ui_components_grey_text_color;

    public static int credits_ui_components_mla_black_color = R.color.credits_ui_components_mla_black_color;

    public static int credits_ui_components_oval_border_color = R.color.credits_ui_components_oval_border_color;

    public static int credits_ui_components_oval_color = R.color.credits_ui_components_oval_color;

    public static int credits_ui_components_oval_text_color = R.color.credits_ui_components_oval_text_color;

    /**
     * Private so the holder is never instantiated; all access goes through the static fields.
     */
    private ComponentColorIds() {
    }

}
