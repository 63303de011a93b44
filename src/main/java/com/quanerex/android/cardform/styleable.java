/*
 * Holds a styleable attribute array for the scanning pill view, with named indexes into it.
 */
package com.quanerex.android.cardform;

public final class styleable {
    public static int[] CardformScanningPillView = new int[]{2130970004, 2130970005, 2130970006};
    /**
     * Indexes into the array above: 0 for animation duration, 1 for background color and 2 for
     * text.
     */
    public static int CardformScanningPillView_cardformPillAnimationDuration = 0;
    public static int CardformScanningPillView_cardformPillBackgroundColor = 1;
    public static int CardformScanningPillView_cardformPillText = 2;

    private styleable() {
    }
}
