/*
 * Provides one shared instance without state; the private constructor stops any second one.
 */
package com.quanerex.android.cx.support.yoshi.util.rebrandingpos;

public final class RebrandingPosHolder {
    public static final RebrandingPosHolder INSTANCE = new RebrandingPosHolder();

    private RebrandingPosHolder() {
    }
}
