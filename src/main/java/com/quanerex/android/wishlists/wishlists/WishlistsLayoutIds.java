/*
 * Holds integer layout-resource IDs, and the binding classes inflate the bottom-sheet and
 * gift-registry layouts by these values.
 */
package com.quanerex.android.wishlists.wishlists;

public final class WishlistsLayoutIds {

    public static int wh_wishlists_bs_activity = 2131629330;

    public static int wh_gift_registry_activity = 2131629328;

    public static int wh_progress_indeterminate_label_layout = 2131629329;

    private WishlistsLayoutIds() {
    }
}
