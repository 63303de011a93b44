/*
 * Holds integer drawable resource ids for wallet sections, carousels and a banking pill, referred
 * to by name. The private constructor blocks instantiation.
 */
package com.quanerex.android.wallet.api;

public final class WalletApiDrawables {
    public static int wallet_api_banking_pill_background = 2131233941;
    public static int wallet_api_sections_banking_chevron_black_color = 2131233942;
    public static int wallet_api_sections_bg = 2131233943;
    public static int wallet_api_sections_carousel_bg = 2131233944;
    public static int wallet_api_sections_carousel_shadow = 2131233945;
    public static int wallet_api_sections_shadow = 2131233946;

    private WalletApiDrawables() {
    }
}
