/*
 * Holds fixed int ids of dimension resources: heights of the carousel layouts, plus the square
 * carousel's image, layout and shadow sizes. Pass an id to Resources.getDimensionPixelSize or a
 * similar call to get the actual value.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class DimenResources {

    public static int cards_nfc_wallets_carousel_layout_height = 2131166941;
    public static int cards_nfc_wallets_dynamic_carousel_layout_height = 2131166942;
    public static int cards_nfc_wallets_dynamic_square_carousel_image_height = 2131166943;
    public static int cards_nfc_wallets_dynamic_square_carousel_image_width = 2131166944;
    public static int cards_nfc_wallets_dynamic_square_carousel_layout_height = 2131166945;
    public static int cards_nfc_wallets_dynamic_square_carousel_layout_width = 2131166946;
    public static int cards_nfc_wallets_dynamic_square_carousel_shadow_height = 2131166947;

    private DimenResources() {
    }
}
