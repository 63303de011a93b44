/*
 * An empty final class that declares no fields or methods.
 */
package com.quanerex.android.cart.facade.proxy.resolver;

public final class ProxyResolverUtils {
}
