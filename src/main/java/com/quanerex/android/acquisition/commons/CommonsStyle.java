/*
 * Style resource ids held as non-final static ints. Unlike the other resource tables, declaration
 * order here does not follow numeric order, so no code should assume sorted values. The
 * capitalised group and the lower-case text styles fall into two separate numeric ranges.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsStyle {
    public static int Commons = 2132017680;
    /**
     * This value is larger than that of Commons_Container, declared just after it. The name is
     * also used by the int array in CommonsStyleable; the two are separate fields of different
     * types.
     */
    public static int CommonsScrollingPagerIndicator = 2132017689;
    public static int Commons_Container = 2132017681;
    public static int Commons_FullSizeConstraint = 2132017682;
    public static int Commons_ImageViewRounded = 2132017683;
    public static int Commons_Wrapper = 2132017684;
    public static int Commons_Wrapper_FullHeight = 2132017685;
    public static int Commons_Wrapper_FullWidth = 2132017686;
    public static int Commons_no_actionbar_theme = 2132017687;
    public static int Commons_toolbar_title = 2132017688;
    /**
     * The lower-case text styles form their own run of consecutive ids, starting from
     * commons_body_14.
     */
    public static int commons_body_14 = 2132018771;
    public static int commons_body_16 = 2132018772;
    public static int commons_body_18 = 2132018773;
    public static int commons_caption = 2132018774;
    public static int commons_display = 2132018775;
    public static int commons_link_14 = 2132018776;
    public static int commons_link_16 = 2132018777;
    public static int commons_title_l = 2132018778;
    public static int commons_title_m = 2132018779;
    public static int commons_title_s = 2132018780;
    public static int commons_title_s_16 = 2132018781;
    public static int commons_title_xl = 2132018782;

    private CommonsStyle() {
    }
}
