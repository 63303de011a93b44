/*
 * Holds integer animation-resource IDs as static fields in a class that cannot be instantiated.
 */
package com.quanerex.android.wishlists.wishlists;

public final class WishlistsAnimations {

    public static int wh_slide_in_up = 2130772468;

    public static int wh_slide_out_down = 2130772469;

    public static int wh_webview_stay = 2130772470;

    private WishlistsAnimations() {
    }
}
