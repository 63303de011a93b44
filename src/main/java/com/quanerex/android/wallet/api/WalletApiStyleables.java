/*
 * Describes the styleable attribute sets of three wallet views. Each int array lists attribute
 * ids, and each int field beside it gives the position of one attribute in that array, used when
 * reading values out of the result of an attribute lookup. The arrays start as null and are filled
 * by the static initializer, which runs when the class is first initialized, so code outside the
 * class sees the filled arrays.
 */
package com.quanerex.android.wallet.api;

public final class WalletApiStyleables {
    public static int[] wallet_api_RoundedImageView = null;
    public static int wallet_api_RoundedImageView_android_scaleType = 0;
    public static int wallet_api_RoundedImageView_wallet_api_border_color = 1;
    public static int wallet_api_RoundedImageView_wallet_api_border_width = 2;
    /**
     * For example, corner_radius has index 3, so it names the fourth entry of the RoundedImageView
     * array.
     */
    public static int wallet_api_RoundedImageView_wallet_api_corner_radius = 3;
    public static int wallet_api_RoundedImageView_wallet_api_corner_radius_bottom_left = 4;
    public static int wallet_api_RoundedImageView_wallet_api_corner_radius_bottom_right = 5;
    public static int wallet_api_RoundedImageView_wallet_api_corner_radius_top_left = 6;
    public static int wallet_api_RoundedImageView_wallet_api_corner_radius_top_right = 7;
    public static int wallet_api_RoundedImageView_wallet_api_mutate_background = 8;
    public static int wallet_api_RoundedImageView_wallet_api_oval = 9;
    public static int wallet_api_RoundedImageView_wallet_api_tile_mode = 10;
    public static int wallet_api_RoundedImageView_wallet_api_tile_mode_x = 11;
    public static int wallet_api_RoundedImageView_wallet_api_tile_mode_y = 12;
    public static int[] wallet_api_backgroundCardView = null;
    public static int wallet_api_backgroundCardView_wallet_api_cardElevation = 0;
    public static int wallet_api_backgroundCardView_wallet_api_endColor = 1;
    public static int wallet_api_backgroundCardView_wallet_api_startColor = 2;
    public static int[] wallet_api_backgroundLayout = null;
    public static int wallet_api_backgroundLayout_wallet_api_endColor = 0;
    public static int wallet_api_backgroundLayout_wallet_api_startColor = 1;

    static {
        // The thirteen entries follow the order of the index fields 0 to 12, so moving any entry
        // means changing its matching index constant as well.
        int[] roundedImageViewAttrs = new int[13];
        roundedImageViewAttrs[0] = 16843037;
        roundedImageViewAttrs[1] = 2130971665;
        roundedImageViewAttrs[2] = 2130971666;
        roundedImageViewAttrs[3] = 2130971668;
        roundedImageViewAttrs[4] = 2130971669;
        roundedImageViewAttrs[5] = 2130971670;
        roundedImageViewAttrs[6] = 2130971671;
        roundedImageViewAttrs[7] = 2130971672;
        roundedImageViewAttrs[8] = 2130971674;
        roundedImageViewAttrs[9] = 2130971675;
        roundedImageViewAttrs[10] = 2130971677;
        roundedImageViewAttrs[11] = 2130971678;
        roundedImageViewAttrs[12] = 2130971679;
        wallet_api_RoundedImageView = roundedImageViewAttrs;
        // Entry order here gives cardElevation index 0, endColor index 1 and startColor index 2.
        int[] backgroundCardViewAttrs = new int[3];
        backgroundCardViewAttrs[0] = 2130971667;
        backgroundCardViewAttrs[1] = 2130971673;
        backgroundCardViewAttrs[2] = 2130971676;
        wallet_api_backgroundCardView = backgroundCardViewAttrs;
        // This array holds the same two ids as entries 1 and 2 of the card view array, in the same
        // order. Here endColor is index 0 and startColor is index 1, instead of 1 and 2.
        wallet_api_backgroundLayout = new int[]{2130971673, 2130971676};
    }

    private WalletApiStyleables() {
    }
}
