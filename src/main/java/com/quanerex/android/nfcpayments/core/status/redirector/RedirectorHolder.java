/*
 * Singleton with a static mutable currentRedirector, null until set; StatusRedirector's DEFAULT
 * refers here.
 */
package com.quanerex.android.nfcpayments.core.status.redirector;

public final class RedirectorHolder {

    public static NfcRedirectorImpl currentRedirector;
    public static final RedirectorHolder instance = new RedirectorHolder();

    private RedirectorHolder() {
    }
}
