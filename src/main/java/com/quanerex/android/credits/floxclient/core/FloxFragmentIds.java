/*
 * Holds one static int identifier for the Flox container fragment view.
 */
package com.quanerex.android.credits.floxclient.core;

public final class FloxFragmentIds {

    public static int fragment_flox_container_view = 2131433519;

    private FloxFragmentIds() {
        // Prevent instance
    }
}
