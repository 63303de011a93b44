/*
 * Holds color resource ids as public static ints, one per named color, each prefixed iv_. The
 * class only groups the values and has no behavior.
 */
package com.quanerex.android.remedies;

public final class RemediesColors {
    /**
     * These fields are not final, so the compiler does not inline them: every read sees the
     * field's current value, and an assignment anywhere changes it for all readers.
     */
    public static int iv_appbar_background_color = 2131100585;
    public static int iv_appbar_text_color = 2131100586;
    public static int iv_background = 2131100587;
    public static int iv_background_error = 2131100588;
    public static int iv_background_success = 2131100589;
    public static int iv_background_warning = 2131100590;
    public static int iv_black = 2131100591;
    public static int iv_close_header = 2131100592;
    public static int iv_congrats_divider_container = 2131100593;
    public static int iv_figures = 2131100594;
    public static int iv_gray = 2131100595;
    public static int iv_hint_color = 2131100596;
    public static int iv_regular_text_color = 2131100597;
    public static int iv_scan_animation_line = 2131100598;
    public static int iv_secondary_button_idle = 2131100599;
    public static int iv_secondary_button_pressed = 2131100600;
    public static int iv_status_bar_error = 2131100601;
    public static int iv_status_bar_success = 2131100602;
    public static int iv_status_bar_warning = 2131100603;
    public static int iv_tertiary_button_text_color = 2131100604;
    public static int iv_text_big_shadow = 2131100605;
    public static int iv_text_very_small = 2131100606;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private RemediesColors() {}
}
