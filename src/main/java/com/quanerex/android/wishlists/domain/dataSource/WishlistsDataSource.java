/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.quanerex.android.wishlists.domain.dataSource;

public interface WishlistsDataSource {}
