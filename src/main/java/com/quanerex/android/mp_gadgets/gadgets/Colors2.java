/*
 * Static integer identifiers for color resources, one field per color name. The fields are not
 * final, so they are read at run time rather than folded into callers as constants. The private
 * constructor blocks instantiation.
 */
package com.quanerex.android.mp_gadgets.gadgets;

public final class Colors2 {
    public static int mp_gadgets_gadgets_andes_background_primary = 2131100759;
    public static int mp_gadgets_gadgets_andes_blue_700 = 2131100760;
    public static int mp_gadgets_gadgets_andes_border_primary = 2131100761;
    public static int mp_gadgets_gadgets_andes_brand_fill_loud = 2131100762;
    public static int mp_gadgets_gadgets_andes_brand_fill_quiet = 2131100763;
    public static int mp_gadgets_gadgets_andes_gray_300 = 2131100764;
    public static int mp_gadgets_gadgets_andes_surface_secondary_idle = 2131100765;
    public static int mp_gadgets_gadgets_tooltip_accent = 2131100766;
    public static int mp_gadgets_gadgets_tooltip_icon_color = 2131100767;

    private Colors2() {
    }
}
