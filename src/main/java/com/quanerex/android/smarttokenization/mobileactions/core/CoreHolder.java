/*
 * Memberless singleton: its private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.smarttokenization.mobileactions.core;

public final class CoreHolder {
    public static final CoreHolder INSTANCE = new CoreHolder();

    private CoreHolder() {
    }
}
