package com.quanerex.android.cart.facade.proxy.builder;

import android.net.Uri;

import com.quanerex.android.cart.facade.proxy.resolver.ProxyResolver;

/**
 * Holds the {@link Uri.Builder} used to build proxy URLs.
 */
public final class ProxyUrlBuilder implements ProxyResolver {

    /**
     * This field is public and mutable. Every holder of this instance appends to the same builder.
     */
    public Uri.Builder builder = new Uri.Builder();
}
