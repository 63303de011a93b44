/*
 * Attribute table for the scrolling pager indicator. The array holds attribute ids, and each index
 * field gives a position in that array, in the same order as declared.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsStyleable {
    /**
     * The array stays null until the static initializer below runs, which happens on the class's
     * first use.
     */
    public static int[] CommonsScrollingPagerIndicator;
    /**
     * Example: commons_dotSize is 3, so it refers to the fourth array entry; indexes run 0 to 7
     * with no gaps.
     */
    public static int CommonsScrollingPagerIndicator_commons_dotColor = 0;
    public static int CommonsScrollingPagerIndicator_commons_dotSelectedColor = 1;
    public static int CommonsScrollingPagerIndicator_commons_dotSelectedSize = 2;
    public static int CommonsScrollingPagerIndicator_commons_dotSize = 3;
    public static int CommonsScrollingPagerIndicator_commons_dotSpacing = 4;
    public static int CommonsScrollingPagerIndicator_commons_looped = 5;
    public static int CommonsScrollingPagerIndicator_commons_visibleDotCount = 6;
    public static int CommonsScrollingPagerIndicator_commons_visibleDotThreshold = 7;

    static {
        // There are eight entries, matching the eight index fields, so every index from 0 to 7 is
        // in range.
        CommonsScrollingPagerIndicator = new int[]{2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140};
    }

    private CommonsStyleable() {
    }
}
