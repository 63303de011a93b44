/*
 * Holds integer view IDs that the binding classes pass to ViewBindings.a when they fetch their
 * required child views. The fields are non-final statics in a class that cannot be instantiated.
 */
package com.quanerex.android.wishlists.wishlists;

public final class WishlistsViewIds {

    public static int wh_webview_andes_bs = 2131442043;

    public static int wh_progress = 2131442040;

    public static int wh_progress_container = 2131442041;

    public static int wh_progress_label = 2131442042;

    public static int webkit_container = 2131442008;

    public static int webkit_page_container = 2131442017;

    public static int wh_bottomsheet_component = 2131442038;

    public static int wh_hub_component = 2131442039;

    private WishlistsViewIds() {
    }
}
