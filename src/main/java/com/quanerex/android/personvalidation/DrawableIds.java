/*
 * Exposes the library's drawable resource ids through public static fields. Each field copies the
 * matching R.drawable constant when the class is first initialized.
 */
package com.quanerex.android.personvalidation;

/**
 * Drawable resource ids of the library.
 */
public final class DrawableIds {
    /**
     * The private constructor prevents instances, so the class serves only to group the fields.
     */
    private DrawableIds() {
        // Intentionally empty.
    }

    /**
     * The fields are not final. A reassignment anywhere changes the id that every later reader
     * sees. Until then, each field keeps the value R held when this class was initialized.
     */
    public static int pv_bg_rounded_16 = R.drawable.pv_bg_rounded_16;

    public static int pv_bg_rounded_6dp = R.drawable.pv_bg_rounded_6dp;

    public static int pv_dotted = R.drawable.pv_dotted;

    public static int pv_dotted_error = R.drawable.pv_dotted_error;

    public static int pv_gradient_black_to_transparent = R.drawable.pv_gradient_black_to_transparent;

    public static int pv_ic_circle_white = R.drawable.pv_ic_circle_white;

    public static int pv_ic_contact_cx = R.drawable.pv_ic_contact_cx;

    public static int pv_ic_ellipse = R.drawable.pv_ic_ellipse;

    public static int pv_ic_error = R.drawable.pv_ic_error;

    public static int pv_ic_file = R.drawable.pv_ic_file;

    public static int pv_ic_target = R.drawable.pv_ic_target;

    public static int pv_ic_target_analyzer = R.drawable.pv_ic_target_analyzer;

    public static int pv_ic_target_compose = R.drawable.pv_ic_target_compose;

    public static int pv_image_button_background = R.drawable.pv_image_button_background;

    public static int pv_image_button_idle = R.drawable.pv_image_button_idle;

    public static int pv_image_button_pressed = R.drawable.pv_image_button_pressed;

    public static int pv_rectangle_gradient = R.drawable.pv_rectangle_gradient;

    public static int pv_scrim_top_gradient = R.drawable.pv_scrim_top_gradient;
}
