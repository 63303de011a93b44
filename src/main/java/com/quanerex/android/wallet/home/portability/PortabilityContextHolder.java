/*
 * Stores the application Context reached from the given Context, not the given Context itself. A
 * null argument throws NullPointerException in the constructor.
 */
package com.quanerex.android.wallet.home.portability;

import android.content.Context;

public class PortabilityContextHolder implements PortabilityMarker {
    public final Context applicationContext;

    public PortabilityContextHolder(final Context context) {
        applicationContext = context.getApplicationContext();
    }
}
