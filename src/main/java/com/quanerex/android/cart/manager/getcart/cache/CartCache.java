/*
 * Exposes one shared instance plus a lazily built value whose factory runs once, on first read of
 * lazyCache's value.
 */
package com.quanerex.android.cart.manager.getcart.cache;

import com.quanerex.android.cardform.restyle.ui.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CartCache {

    public static final CartCache INSTANCE = new CartCache();

    // Initialized on first access.
    public static final Lazy lazyCache = LazyKt.lazy(new DependencyProvider(23));

    private CartCache() { }
}
