/*
 * Pairs attribute id arrays with index constants that give each attribute's position in its array:
 * for ImageContainerView, imageId is 1, the second entry, and PINLabelView's only attribute, text,
 * sits at 0.
 */
package com.quanerex.android.creditcard.changepin;

public final class ChangePinStyleables {

    private ChangePinStyleables() {
    }

    public static int[] ImageContainerView = new int[] { 2130968622, 2130968623, 2130968624, 2130968625 };
    public static int ImageContainerView_ImageContainerView_backgroundColor = 0;
    public static int ImageContainerView_ImageContainerView_imageId = 1;
    public static int ImageContainerView_ImageContainerView_isWithPadding = 2;
    public static int ImageContainerView_ImageContainerView_name = 3;

    public static int[] PINLabelView = new int[] { 2130968648 };
    public static int PINLabelView_PINLabelView_text = 0;
}
