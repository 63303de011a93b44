/*
 * Holds one shared instance and a static, mutable module slot that stays null until a caller
 * assigns it.
 */
package com.quanerex.android.wallet.home.homeproxy.di;

public final class HomeProxyDependencies {

    public static final HomeProxyDependencies instance = new HomeProxyDependencies();

    public static HomeProxyModule dependency;

    private HomeProxyDependencies() {
    }

}
