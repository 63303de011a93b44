/*
 * Copies this module's colour resource ids into static fields under their resource names, so code
 * outside the module reaches them through one class instead of R.
 */
package com.quanerex.android.ui;

/** Colour resource ids of the legacy UI kit. */
public final class UiColors {
    /**
     * black and white read the same ids as ui_components_black_color and
     * ui_components_white_color, so either name gives the same colour.
     */
    public static final int black = R.color.ui_components_black_color;
    public static final int white = R.color.ui_components_white_color;
    public static final int ui_components_black_color = R.color.ui_components_black_color;
    public static final int ui_components_white_color = R.color.ui_components_white_color;
    public static final int ui_components_error_color = R.color.ui_components_error_color;
    public static final int ui_components_success_color = R.color.ui_components_success_color;
    public static final int ui_components_warning_color = R.color.ui_components_warning_color;
    public static final int ui_components_primary_color = R.color.ui_components_primary_color;
    public static final int ui_meli_success = R.color.ui_meli_success;
    public static final int ui_meli_dark_grey = R.color.ui_meli_dark_grey;

    /**
     * Private so the class is never instantiated; only its static fields are used.
     */
    private UiColors() {
    }
}
