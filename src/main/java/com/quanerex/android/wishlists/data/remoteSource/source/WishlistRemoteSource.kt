/*
 * Implements WishlistsDataSource and is constructed with the WishlistsApiEndpoints client that
 * WishlistsModule builds for it.
 */
package com.quanerex.android.wishlists.data.remoteSource.source

import com.quanerex.android.wishlists.data.remoteSource.api.WishlistsApiEndpoints
import com.quanerex.android.wishlists.domain.dataSource.WishlistsDataSource

class WishlistRemoteSource(frontendVppApi: WishlistsApiEndpoints): WishlistsDataSource {
}
