/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.quanerex.android.wishlists.domain.repositories;

public interface WishlistsRepository {}
