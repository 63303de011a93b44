/*
 * Exposes a single shared instance with no state; the private constructor prevents others.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch;

public final class RedirectionSearchHolder {
    public static final RedirectionSearchHolder INSTANCE = new RedirectionSearchHolder();

    private RedirectionSearchHolder() {
    }
}
