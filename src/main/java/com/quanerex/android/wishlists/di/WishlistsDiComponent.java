/*
 * Exposes the shared defaults singleton as DEFAULT_MODULE, an implicitly static final interface
 * constant.
 */
package com.quanerex.android.wishlists.di;

public interface WishlistsDiComponent {

    WishlistsModuleDefaults DEFAULT_MODULE = WishlistsModuleDefaults.INSTANCE;
}
