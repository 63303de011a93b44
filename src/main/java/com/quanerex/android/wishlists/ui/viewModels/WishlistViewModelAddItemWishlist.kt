/*
 * Runs the add-item use case with the params and the view model's origin. Each outcome is passed
 * to AddItemWishlistCollector until the flow completes.
 */
package com.quanerex.android.wishlists.ui.viewModels

import com.quanerex.android.wishlists.domain.entities.AddItemParams

internal suspend fun WishlistViewModel.runAddItemWishlist(params: AddItemParams) {
    addItemUseCase.execute(
        itemId = params.itemId,
        listId = params.listId,
        origin = origin,
        extra = params.extra
    )
        .collect(
            AddItemWishlistCollector(this)
        )
}
