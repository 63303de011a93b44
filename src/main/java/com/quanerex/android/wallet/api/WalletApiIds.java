/*
 * Holds integer view id resources for the wallet badge views and other layout elements, so code
 * can find those views through these fields. As non-final statics, they are read at run time
 * rather than inlined into callers.
 */
package com.quanerex.android.wallet.api;

public final class WalletApiIds {
    public static int clamp = 2131430949;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int gc_view_pager = 2131433667;
    public static int mirror = 2131436240;
    public static int repeat = 2131438902;
    public static int view_more = 2131441683;
    public static int wallet_home_badge_cdi = 2131441813;
    public static int wallet_home_badge_cdi_content_container = 2131441814;
    public static int wallet_home_badge_cdi_emoji = 2131441815;
    public static int wallet_home_badge_cdi_image = 2131441816;
    public static int wallet_home_badge_cdi_image_container = 2131441817;
    public static int wallet_home_badge_cdi_text = 2131441818;

    private WalletApiIds() {
    }
}
