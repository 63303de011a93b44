/*
 * Exposes a single eagerly created instance; the private constructor stops any other instance from
 * being made.
 */
package com.quanerex.android.onlinepayments.supertoken.core.wrapper;

public final class SuperTokenWrapperHolder {
    public static final SuperTokenWrapperHolder instance = new SuperTokenWrapperHolder();

    private SuperTokenWrapperHolder() {
    }
}
