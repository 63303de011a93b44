/*
 * Stateless class with a private constructor and one shared instance.
 */
package com.quanerex.android.wallet.home.loading;

public final class EmptyLoadingHolder {

    /**
     * Singleton instance.
     */
    public static final EmptyLoadingHolder instance = new EmptyLoadingHolder();

    private EmptyLoadingHolder() {
    }
}
