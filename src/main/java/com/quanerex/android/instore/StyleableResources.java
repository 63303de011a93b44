/*
 * Fills a two-element int array and two indexes into it during class initialization.
 */
package com.quanerex.android.instore;

public final class StyleableResources {

    private StyleableResources() {
    }

    public static int[] instorePaymentMethodImageView;
    public static int instorePaymentMethodImageView_instoreCircleSize;
    public static int instorePaymentMethodImageView_instoreLogoSize;

    static {
        instorePaymentMethodImageView = new int[] {2130970555, 2130970556};
        // Index 0 selects 2130970555 and index 1 selects 2130970556 from the array.
        instorePaymentMethodImageView_instoreCircleSize = 0;
        instorePaymentMethodImageView_instoreLogoSize = 1;
    }
}
