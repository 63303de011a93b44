/*
 * Holds integer resource ids for the drawables of the wallet home screen, such as header shapes,
 * avatar images, badges and the FAB gradient.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeDrawables {
    public static int wallet_home_avatar_placeholder = 2131233966;
    public static int wallet_home_fab_gradient_background = 2131233995;
    public static int wallet_home_header_avatar_bg = 2131233997;
    public static int wallet_home_header_background_content_shape = 2131233998;
    public static int wallet_home_header_background_shape = 2131233999;
    public static int wallet_home_header_bottom_row_shape = 2131234000;
    public static int wallet_home_header_bottom_row_state_background = 2131234001;
    public static int wallet_home_header_configuration_button_background = 2131234002;
    public static int wallet_home_header_configuration_button_background_shape = 2131234003;
    public static int wallet_home_header_loyalty_bg = 2131234004;
    public static int wallet_home_header_state_background = 2131234005;
    public static int wallet_home_ic_avatar = 2131234006;
    public static int wallet_home_ic_search_grey = 2131234007;
    public static int wallet_home_notification_badge = 2131234018;
    public static int wallet_home_sellers_header_button_shape = 2131234090;
    public static int wallet_home_sellers_toolbar_button = 2131234091;
    public static int wallet_home_sheet_shadow = 2131234095;

    /**
     * The private constructor keeps this holder from being instantiated; it is only a namespace
     * for the static ids.
     */
    private WalletHomeDrawables() {
    }
}
