/*
 * Keeps one static, mutable WeakReference shared process-wide; it is null until assigned.
 */
package com.quanerex.android.mlwebkit.utils;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {

    public static WeakReference reference;
    public static final WeakReferenceHolder INSTANCE = new WeakReferenceHolder();

    private WeakReferenceHolder() {
    }
}
