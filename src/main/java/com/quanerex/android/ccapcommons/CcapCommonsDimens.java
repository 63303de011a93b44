/*
 * Groups dimension resource ids as public static ints in a class with no instances. Callers pass
 * these ids to Android's Resources to get sizes. The fields are not final, so their values are
 * read at run time rather than inlined into callers, and any code can reassign them.
 */
package com.quanerex.android.ccapcommons;

public final class CcapCommonsDimens {
    /**
     * Private constructor keeps the class from being created; only the static fields are used.
     */
    private CcapCommonsDimens() {
    }

    /**
     * Each value is an id to pass to a Resources lookup, not a pixel size, so it must not be used
     * in arithmetic as a length.
     */
    public static int ccap_commons_margin_0 = 2131167241;
    public static int ccap_commons_margin_1 = 2131167242;
    public static int ccap_commons_margin_4 = 2131167253;
    public static int ccap_commons_margin_5 = 2131167256;
    public static int ccap_commons_margin_6 = 2131167257;
    public static int ccap_commons_margin_8 = 2131167259;
    public static int ccap_commons_margin_10 = 2131167243;
    public static int ccap_commons_margin_12 = 2131167245;
    /**
     * Field order is not id order, so nothing may rely on neighbouring fields holding consecutive
     * ids.
     */
    public static int ccap_commons_margin_modals = 2131167260;
    public static int ccap_commons_margin_13 = 2131167246;
    public static int ccap_commons_margin_15 = 2131167247;
    public static int ccap_commons_margin_16 = 2131167248;
    public static int ccap_commons_margin_18 = 2131167249;
    public static int ccap_commons_margin_20 = 2131167250;
    public static int ccap_commons_margin_30 = 2131167251;
    public static int ccap_commons_margin_32 = 2131167252;
    public static int ccap_commons_margin_40 = 2131167254;
    public static int ccap_commons_margin_48 = 2131167255;
    public static int ccap_commons_margin_60 = 2131167258;
    public static int ccap_commons_margin_100 = 2131167244;
    /**
     * The fields from here on hold ids for icon, text, placeholder, dot and circle sizes, read the
     * same way as the margins.
     */
    public static int ccap_commons_icon_item_size = 2131167240;
    public static int ccap_commons_text_size_15 = 2131167263;
    public static int ccap_commons_text_size_4 = 2131167264;
    public static int ccap_commons_text_size_6 = 2131167265;
    public static int ccap_commons_modal_placeholder_image = 2131167261;
    public static int ccap_commons_no_dp = 2131167262;
    public static int ccap_commons_dot_big = 2131167238;
    public static int ccap_commons_dot_small = 2131167239;
    public static int ccap_commons_circle_radius = 2131167237;
}
