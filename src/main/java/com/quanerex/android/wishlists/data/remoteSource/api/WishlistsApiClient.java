/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.quanerex.android.wishlists.data.remoteSource.api;

public interface WishlistsApiClient {}
