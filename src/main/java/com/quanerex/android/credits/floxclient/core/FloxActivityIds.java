/*
 * Holds one static int identifier for the Flox init activity; instances are blocked.
 */
package com.quanerex.android.credits.floxclient.core;

public final class FloxActivityIds {

    public static int credits_floxclient_abstract_flox_init_activity = 2131625488;

    private FloxActivityIds() {
        // Prevent instance
    }
}
