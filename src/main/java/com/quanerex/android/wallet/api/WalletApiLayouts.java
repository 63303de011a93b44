/*
 * Holds integer layout resource ids for wallet cards, carousels and badge pills; the class is not
 * meant to be instantiated.
 */
package com.quanerex.android.wallet.api;

public final class WalletApiLayouts {
    public static int wallet_api_card_with_background_preview = 2131629202;
    public static int wallet_api_generic_carousel = 2131629203;
    public static int wallet_api_sections_badge_pill_view = 2131629204;

    private WalletApiLayouts() {
    }
}
