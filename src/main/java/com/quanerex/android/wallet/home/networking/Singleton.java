/*
 * Eagerly built single instance; the private constructor prevents any other from being created.
 */
package com.quanerex.android.wallet.home.networking;

public final class Singleton {
    public final static Singleton INSTANCE = new Singleton();

    private Singleton() {}
}
