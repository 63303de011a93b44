/*
 * Holds integer dimension resource ids for the wallet section and carousel layouts: a corner
 * radius and top, bottom and left-right offsets for each. The fields are static but not final, so
 * each read takes the current value at run time.
 */
package com.quanerex.android.wallet.api;

public final class WalletApiDimens {
    public static int wallet_api_carousel_section_layout_corner_radius = 2131170770;
    public static int wallet_api_carousel_section_layout_offset_bottom = 2131170771;
    public static int wallet_api_carousel_section_layout_offset_left_right = 2131170772;
    public static int wallet_api_carousel_section_layout_offset_top = 2131170773;
    public static int wallet_api_section_layout_corner_radius = 2131170774;
    public static int wallet_api_section_layout_offset_bottom = 2131170775;
    public static int wallet_api_section_layout_offset_left_right = 2131170776;
    public static int wallet_api_section_layout_offset_top = 2131170777;

    private WalletApiDimens() {
    }
}
