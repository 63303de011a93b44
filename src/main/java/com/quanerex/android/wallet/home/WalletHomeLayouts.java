/*
 * Holds integer resource ids for the wallet home layouts. A value is passed to a LayoutInflater to
 * build that screen, toolbar, sheet or item view.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeLayouts {
    public static int wallet_home_activity_congrats = 2131629220;
    public static int wallet_home_activity_sheet = 2131629221;
    public static int wallet_home_custom_toolbar = 2131629234;
    public static int wallet_home_custom_toolbar_skeleton = 2131629235;
    public static int wallet_home_default_toolbar = 2131629236;
    public static int wallet_home_double_avatar_home = 2131629238;
    public static int wallet_home_fragment_home = 2131629240;
    public static int wallet_home_home_base_fragment = 2131629244;
    public static int wallet_home_pendings_sheet = 2131629254;
    public static int wallet_home_qr_fab_collapsed = 2131629255;
    public static int wallet_home_sheet_pending_item = 2131629315;
    public static int wallet_home_shortcuts_sheet = 2131629318;
    public static int wallet_home_toolbar_avatar = 2131629322;
    public static int wallet_home_toolbar_bottom_row = 2131629323;
    public static int wallet_home_toolbar_button = 2131629324;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private WalletHomeLayouts() {
    }
}
