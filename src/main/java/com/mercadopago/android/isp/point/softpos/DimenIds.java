/*
 * Holds integer dimension ids as public static fields named after sizes, margins and percentages,
 * read without creating an instance. The 36 values are consecutive, from 2131170303 (softpos_0dp)
 * to 2131170338 (softpos_zero_percent). They rise in the order the names sort as strings, not by
 * the size written in the name.
 */
package com.mercadopago.android.isp.point.softpos;

public final class DimenIds {

    public static int softpos_carousel_simple_drawee_height = 2131170334;

    public static int softpos_carousel_product_width = 2131170333;


    public static int softpos_carousel_product_height = 2131170332;


    public static int softpos_zero_percent = 2131170338;

    public static int softpos_50_percent = 2131170322;

    public static int softpos_362_size = 2131170319;

    public static int softpos_300_size = 2131170317;

    public static int softpos_250_size = 2131170314;

    public static int softpos_214_size = 2131170312;

    public static int softpos_210_size = 2131170311;

    public static int softpos_200_size = 2131170310;

    public static int softpos_180_size = 2131170308;

    public static int softpos_168_size = 2131170307;

    public static int softpos_118_size = 2131170306;

    public static int softpos_102_size = 2131170305;

    public static int softpos_100dp_elevation = 2131170304;

    public static int softpos_70_size = 2131170324;

    public static int softpos_60_size = 2131170323;

    /**
     * The card margin and image height ids run from 2131170325 to 2131170331: the max entries
     * first, then med, then min.
     */
    public static int softpos_card_max_image_height = 2131170325;

    public static int softpos_card_min_image_height = 2131170329;

    public static int softpos_card_med_image_height = 2131170328;

    public static int softpos_card_min_vertical_margin = 2131170331;

    public static int softpos_card_min_internal_margin = 2131170330;

    public static int softpos_card_max_vertical_margin = 2131170327;

    public static int softpos_card_max_internal_margin = 2131170326;

    public static int softpos_46_size = 2131170320;

    public static int softpos_30_size = 2131170318;

    public static int softpos_28_size = 2131170316;

    public static int softpos_26_size = 2131170315;

    /**
     * Because names sort as strings, softpos_22_size (2131170313) falls between softpos_214_size
     * (2131170312) and softpos_250_size (2131170314), and softpos_4_size (2131170321) comes after
     * softpos_46_size (2131170320).
     */
    public static int softpos_22_size = 2131170313;

    public static int softpos_4_size = 2131170321;

    public static int softpos_ui_1m = 2131170336;

    public static int softpos_ui_fontsize_small = 2131170337;

    public static int softpos_ui_075m = 2131170335;

    public static int softpos_1_5m = 2131170309;

    public static int softpos_0dp = 2131170303;


    private DimenIds() {

    }
}
