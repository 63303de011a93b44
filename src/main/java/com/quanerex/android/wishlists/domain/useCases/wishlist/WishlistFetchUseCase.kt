/*
 * Declares a wishlist fetch use case that is built from a WishlistsRepository.
 */
package com.quanerex.android.wishlists.domain.useCases.wishlist

import com.quanerex.android.wishlists.domain.repositories.WishlistsRepository

class WishlistFetchUseCase(
    repository: WishlistsRepository
)
