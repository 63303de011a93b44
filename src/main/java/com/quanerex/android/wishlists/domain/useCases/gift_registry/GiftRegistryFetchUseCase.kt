/*
 * Declares a gift registry fetch use case that is built from a WishlistsRepository.
 */
package com.quanerex.android.wishlists.domain.useCases.gift_registry

import com.quanerex.android.wishlists.domain.repositories.WishlistsRepository

class GiftRegistryFetchUseCase(
    repository: WishlistsRepository
)
