/*
 * Offers one stateless shared instance; the private constructor prevents any other.
 */
package com.quanerex.android.px.pmselector.internal.provider;

public final class ProviderHolder {

    public static final ProviderHolder instance = new ProviderHolder();

    private ProviderHolder() {}
}
