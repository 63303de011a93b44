/*
 * Singleton with a private constructor and no other members or state.
 */
package com.quanerex.android.login.proxy.intent;

public final class ProxyIntent {

    public static final ProxyIntent instance = new ProxyIntent();

    private ProxyIntent() {}
}
