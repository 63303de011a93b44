/*
 * Holds color resource ids as public static int fields on a class with only a private constructor.
 * Because the fields are not final, the compiler does not fold their values into callers, so each
 * read gets the value the field holds at that moment.
 */
package com.dalleza.android.carddrawer;

public final class ColorIds {
    private ColorIds() {

    }

    public static int card_drawer_border_circle = 2131100143;
    public static int card_drawer_card_default_color = 2131100145;
    public static int card_drawer_additional_info_title = 2131100141;
    public static int card_drawer_generic_method_ring = 2131100153;
    public static int card_drawer_number_shadow_color = 2131100161;
    public static int card_drawer_tag_bottom_background = 2131100162;
    public static int card_drawer_bottom_label_disabled = 2131100144;
    public static int card_drawer_color_bottom_label = 2131100148;
    public static int card_drawer_color_cvv = 2131100149;
    public static int card_drawer_cvv_circle = 2131100150;
    public static int card_drawer_circle = 2131100147;
    public static int card_drawer_cvv_text_dark = 2131100151;
    public static int card_drawer_ui_white = 2131100163;
    /**
     * The light and dark empty font colors form a pair with different ids, so pick one by its
     * exact name.
     */
    public static int card_drawer_light_font_empty_color = 2131100160;
    public static int card_drawer_dark_font_empty_color = 2131100152;
    public static int card_drawer_card_default_font_color = 2131100146;
    public static int card_drawer_band = 2131100142;
    /**
     * Gradient colors come in start and end pairs, overlay here and radial just below, and each
     * end has its own id.
     */
    public static int card_drawer_gradient_overlay_start = 2131100155;
    public static int card_drawer_gradient_overlay_end = 2131100154;
    public static int card_drawer_gradient_radial_start = 2131100157;
    public static int card_drawer_gradient_radial_end = 2131100156;
    public static int card_drawer_gray = 2131100158;
    public static int card_drawer_gray_light = 2131100159;
}
