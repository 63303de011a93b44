package com.quanerex.android.cart.facade.proxy.resolver;

/**
 * Marker interface for proxy resolvers.
 */
public interface ProxyResolver {
}
