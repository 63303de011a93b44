/*
 * Holds shared, mutable prefetch state as statics: an enabled flag that starts false and a weak
 * reference that starts null.
 */
package com.quanerex.android.mlwebkit.component.prefetch;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class PrefetchHolder {

    @NotNull
    public static final PrefetchHolder instance = new PrefetchHolder();
    public static boolean enabled;
    public static WeakReference webViewRef;

    private PrefetchHolder() {
    }
}
