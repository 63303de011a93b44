/*
 * Marks itself with ResolveTag and keeps only the application context derived from the given
 * context.
 */
package com.quanerex.android.scanner.base.internal.resolve;

import android.content.Context;

public class AppContextHolder implements ResolveTag {
    public final Context appContext;

    public AppContextHolder(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
