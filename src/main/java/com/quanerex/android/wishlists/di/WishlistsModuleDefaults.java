/*
 * Provides a single stateless instance through INSTANCE, and the private constructor prevents
 * creating others.
 */
package com.quanerex.android.wishlists.di;

public final class WishlistsModuleDefaults {

    public static final WishlistsModuleDefaults INSTANCE = new WishlistsModuleDefaults();

    private WishlistsModuleDefaults() {}
}
