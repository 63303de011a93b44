/*
 * Implements WishlistsRepository and takes a WishlistsDataSource; WishlistsModule passes it a
 * WishlistRemoteSource and shares one instance among four use cases.
 */
package com.quanerex.android.wishlists.data.repositories

import com.quanerex.android.wishlists.domain.dataSource.WishlistsDataSource
import com.quanerex.android.wishlists.domain.repositories.WishlistsRepository

class WishlistRepositoryImpl (remoteSource : WishlistsDataSource): WishlistsRepository {

}
