package com.quanerex.android.shippingtrackingbar;

/**
 * Colour resource ids the shipping tracking bar reads (the app's pinned values).
 */
public final class ShippingTrackingColors {
    public static int andes_gray_550 = 2131099843;

    private ShippingTrackingColors() {
    }
}
