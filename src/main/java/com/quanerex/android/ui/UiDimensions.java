/*
 * Copies this module's dimension resource ids into static fields under their resource names, so
 * callers outside the module reach them through one class instead of R. Each field holds only an
 * id: nothing is turned into pixels here, so callers still hand the id to the resources to get a
 * size.
 */
package com.quanerex.android.ui;

/**
 * Dimension resource ids of the legacy UI kit: spacings in modules of 8dp (ui_1m, ui_050m for
 * half a module ...), font sizes and dialog paddings.
 */
public final class UiDimensions {
    /**
     * Spacings named by their count of modules, from ui_0125m up to ui_8m.
     */
    public static final int ui_0125m = R.dimen.ui_0125m;
    public static final int ui_050m = R.dimen.ui_050m;
    public static final int ui_075m = R.dimen.ui_075m;
    public static final int ui_1m = R.dimen.ui_1m;
    public static final int ui_1_75m = R.dimen.ui_1_75m;
    public static final int ui_2m = R.dimen.ui_2m;
    public static final int ui_2_5m = R.dimen.ui_2_5m;
    public static final int ui_3m = R.dimen.ui_3m;
    public static final int ui_4m = R.dimen.ui_4m;
    public static final int ui_6m = R.dimen.ui_6m;
    public static final int ui_8m = R.dimen.ui_8m;
    /**
     * Bottom padding of a dialog in each case: keyboard shown, keyboard and secondary exit both,
     * or secondary exit alone; each case has its own resource, so one can change without the
     * others.
     */
    public static final int ui_dialog_bottom_padding_with_keyboard = R.dimen.ui_dialog_bottom_padding_with_keyboard;
    public static final int ui_dialog_bottom_padding_with_keyboard_and_secondary_exit = R.dimen.ui_dialog_bottom_padding_with_keyboard_and_secondary_exit;
    public static final int ui_dialog_bottom_padding_with_secondary_exit = R.dimen.ui_dialog_bottom_padding_with_secondary_exit;
    public static final int ui_dialog_side_padding = R.dimen.ui_dialog_side_padding;
    public static final int ui_dialog_vertical_padding = R.dimen.ui_dialog_vertical_padding;
    public static final int ui_dialog_y_translation = R.dimen.ui_dialog_y_translation;
    /**
     * Font sizes from xxsmall to xxlarge; the field is an id, so the size itself lives in the
     * resources.
     */
    public static final int ui_fontsize_xxsmall = R.dimen.ui_fontsize_xxsmall;
    public static final int ui_fontsize_xsmall = R.dimen.ui_fontsize_xsmall;
    public static final int ui_fontsize_small = R.dimen.ui_fontsize_small;
    public static final int ui_fontsize_medium = R.dimen.ui_fontsize_medium;
    public static final int ui_fontsize_large = R.dimen.ui_fontsize_large;
    public static final int ui_fontsize_xlarge = R.dimen.ui_fontsize_xlarge;
    public static final int ui_fontsize_xxlarge = R.dimen.ui_fontsize_xxlarge;
    public static final int ui_small_button_height = R.dimen.ui_small_button_height;
    public static final int ui_snackbar_padding = R.dimen.ui_snackbar_padding;
    public static final int ui_snackbar_text_linespacing = R.dimen.ui_snackbar_text_linespacing;

    /**
     * Private so the class is never instantiated; only its static fields are used.
     */
    private UiDimensions() {
    }
}
