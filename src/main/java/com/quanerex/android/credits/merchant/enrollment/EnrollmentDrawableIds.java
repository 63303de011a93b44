/*
 * Groups enrollment drawable identifiers as static int fields: icons, rectangular shapes, option
 * states, a divider and seek bar parts. The private constructor blocks instances.
 */
package com.quanerex.android.credits.merchant.enrollment;

public final class EnrollmentDrawableIds {

    public static int enrollment_ic_close = 2131232018, enrollment_ic_arrow_right = 2131232017;
    public static int enrollment_shape_rectangular_light_gray = 2131232025,
            enrollment_background_rectangular_light_gray = 2131232015,
            enrollment_shape_rectangular_light_gray_with_big_corners = 2131232026;
    /**
     * Four option shapes, one for each named state: regular, pressed, disabled and selected.
     */
    public static int enrollment_shape_option_regular = 2131232024, enrollment_shape_option_pressed = 2131232023,
            enrollment_shape_option_disable = 2131232022,
            enrollment_shape_selected_option = 2131232027;
    public static int enrollment_divider = 2131232016;
    public static int enrollment_seek_bar_selector = 2131232021, enrollment_seek_bar_dots = 2131232019,
            enrollment_seek_bar_drawable_progress = 2131232020;

    private EnrollmentDrawableIds() {
        // Prevent instantiation
    }
}
