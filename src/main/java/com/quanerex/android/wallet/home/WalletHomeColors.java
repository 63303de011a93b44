/*
 * Holds integer resource ids for the wallet home colors as plain static fields in a class that
 * cannot be instantiated.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeColors {
    public static int wallet_home_avatar_thumbnail_bg = 2131101852;
    public static int wallet_home_background_color = 2131101853;
    public static int wallet_home_help_button_white_transparent_40_percent = 2131101856;
    public static int wallet_home_mp_color = 2131101857;
    public static int wallet_home_sections_fab_gradient_end_color = 2131101884;
    public static int wallet_home_sections_fab_gradient_start_color = 2131101885;

    private WalletHomeColors() {
    }
}
