/*
 * Groups int identifiers as static fields, one per name, in a holder that cannot be instantiated.
 * Callers read them by class name, for example DimensIds.px_pmselector_margin_0, and nothing in
 * the class computes or checks them.
 */
package com.quanerex.android.px.pmselector;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. It serves only as a namespace for the fields.
 */
public final class DimensIds {

    /**
     * Every field here is static but not final, so any code can reassign one at runtime and every
     * later reader sees the new value. Because they are not compile-time constants, other classes
     * read them at run time instead of having them inlined.
     */
    public static int px_pmselector_border_bank_icon = 2131169952;

    public static int px_pmselector_button_shimmer_48 = 2131169953;

    public static int px_pmselector_corner_radius_item = 2131169954;

    public static int px_pmselector_font_body_m = 2131169955;

    public static int px_pmselector_font_size_m = 2131169956;

    public static int px_pmselector_font_size_s = 2131169957;

    public static int px_pmselector_font_title_m = 2131169958;

    public static int px_pmselector_footer_elevation = 2131169959;

    public static int px_pmselector_height_line = 2131169960;

    public static int px_pmselector_height_toolbar_56 = 2131169961;

    public static int px_pmselector_line_height_cta_m = 2131169962;

    public static int px_pmselector_line_height_m = 2131169963;

    public static int px_pmselector_line_height_s = 2131169964;

    public static int px_pmselector_line_height_title_m = 2131169965;

    public static int px_pmselector_list_shimmer_full = 2131169966;

    public static int px_pmselector_list_shimmer_m = 2131169967;

    public static int px_pmselector_list_shimmer_s = 2131169968;

    public static int px_pmselector_margin_0 = 2131169969;

    public static int px_pmselector_margin_24 = 2131169970;

    public static int px_pmselector_max_size_bank_icon = 2131169971;

    public static int px_pmselector_padding_14 = 2131169972;

    public static int px_pmselector_padding_horizontal_sides_list = 2131169973;

    public static int px_pmselector_padding_sides_item = 2131169974;

    public static int px_pmselector_padding_sides_title = 2131169975;

    public static int px_pmselector_padding_space_text_item = 2131169976;

    public static int px_pmselector_padding_up_down_cta = 2131169977;

    public static int px_pmselector_padding_vertical_sides_list = 2131169978;

    public static int px_pmselector_shimmer_layout_0m = 2131169979;

    public static int px_pmselector_stroke_item = 2131169980;

    public static int px_pmselector_subtitle_shimmer_42 = 2131169981;

    public static int px_pmselector_title_shimmer_32 = 2131169982;

    public static int px_pmselector_toolbar_height_50 = 2131169983;

    public static int px_pmselector_toolbar_shimmer_50 = 2131169984;

    /**
     * The constructor is private and empty, which blocks instantiation from outside; nothing in
     * the class needs an instance.
     */
    private DimensIds() {
    }
}
