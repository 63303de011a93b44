/*
 * Exposes one shared, stateless instance; the private constructor blocks creating others.
 */
package com.quanerex.android.cx.support.yoshi.util.capabilities;

public final class CapabilitiesHolder {
    public static final CapabilitiesHolder INSTANCE = new CapabilitiesHolder();

    private CapabilitiesHolder() {
    }
}
