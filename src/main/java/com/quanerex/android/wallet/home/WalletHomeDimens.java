/*
 * Holds integer resource ids for wallet home dimensions. The fields are not final, so each value
 * is read at run time rather than inlined.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeDimens {
    public static int wallet_home_avatar_badge_width = 2131170789;
    public static int wallet_home_avatar_guideline_height = 2131170790;
    public static int wallet_home_badge_view_height = 2131170791;
    public static int wallet_home_badge_view_width = 2131170792;
    public static int wallet_home_configuration_button_text_margin = 2131170797;
    public static int wallet_home_configuration_button_toolbar_padding = 2131170798;
    public static int wallet_home_fab_icon_size = 2131170799;
    public static int wallet_home_ui_fontsize_xxxsmall = 2131170880;

    private WalletHomeDimens() {
    }
}
