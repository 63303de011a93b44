/*
 * Holds a single final IpAddressMasker, created afresh with every NativeReauthErrors instance.
 */
package com.quanerex.android.security.native_reauth.errors;

public final class NativeReauthErrors {

    public final IpAddressMasker errorDetails = new IpAddressMasker();


}
