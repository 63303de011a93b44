/*
 * Groups int identifiers under drawable-style names as static fields of a final holder that cannot
 * be instantiated.
 */
package com.quanerex.android.px.pmselector;

public final class DrawableIds {

    /**
     * These fields are static but not final, so each value can be reassigned at runtime and is
     * read when used rather than inlined.
     */
    public static int px_pmselector_background_overlay = 2131233560;

    public static int px_pmselector_border_list = 2131233561;

    public static int px_pmselector_border_list_elevated = 2131233562;

    public static int px_pmselector_custom_item_decoration = 2131233563;

    public static int px_pmselector_ic_back_arrow_24 = 2131233564;

    public static int px_pmselector_ic_new_card = 2131233565;

    public static int px_pmselector_right_chevron = 2131233566;

    public static int px_pmselector_ring_shape = 2131233567;

    public static int px_pmselector_shimmer_rectangle = 2131233568;

    private DrawableIds() {
    }
}
