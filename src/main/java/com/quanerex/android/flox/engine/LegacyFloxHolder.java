/*
 * Deprecated holder that builds a Flox.Builder from a context and flox id and keeps it in a final
 * field.
 */
package com.quanerex.android.flox.engine;

import android.content.Context;

public class LegacyFloxHolder {

    public final Flox.Builder builder;

    @Deprecated
    public LegacyFloxHolder(final Context context, final String floxId) {
        builder = new Flox.Builder(context, floxId);
    }
}
