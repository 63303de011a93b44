/*
 * Holds integer style resource ids for the wallet home theme, header text, QR FAB states and
 * toolbar text.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeStyles {
    public static int WalletHomeTheme_TransparentBackground = 2132018405;
    public static int wallet_home_Header_Subtitle = 2132019348;
    public static int wallet_home_Header_Title = 2132019349;
    public static int wallet_home_Header_qr_fab = 2132019350;
    public static int wallet_home_default_toolbar_title = 2132019352;
    public static int wallet_home_qr_fab_style_collapsed = 2132019353;
    public static int wallet_home_qr_fab_style_expanded = 2132019354;
    public static int wallet_home_toolbar_bottom_row_text = 2132019376;

    private WalletHomeStyles() {
    }
}
