/*
 * Stand-in for the IAB Open Measurement SDK (partner build, not served by any registry): called
 * members only. No measurement vendor is reached; sessions and events only keep their state.
 */
package com.iab.omid.library.mercadolibre;

import android.content.Context;

public final class Omid {

    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
