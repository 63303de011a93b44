/*
 * Adds an item, with an optional variation, through the given use case's repository and emits
 * exactly one outcome into the flow collector. On success with a non-null item id, the id is also
 * bookmarked locally before success is emitted, and a failed result emits a failure outcome
 * instead.
 */
package com.quanerex.android.wishlists.domain.useCases.wishlist

import com.quanerex.android.wishlists.domain.common.WishlistOutcome
import com.quanerex.android.wishlists.domain.entities.VariationEntity
import com.quanerex.android.wishlists.domain.exceptions.WishlistExceptions
import com.quanerex.android.wishlists.domain.useCases.bookmark.AddItemBookmarkLocalUseCase
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<WishlistOutcome>.newAddItemWishlist(
    addItemWishlistUseCase: NewAddItemWishlistUseCase,
    itemId: String?,
    listId: String?,
    siteId: String?,
    variation: VariationEntity?
) {
    val result = addItemWishlistUseCase.repository.addItem(itemId, listId, siteId, variation)
    if (result.isSuccess) {
        // execute bookmarks
        itemId?.let {
            AddItemBookmarkLocalUseCase().execute(it)
        }

        emit(WishlistOutcome.WishlistSuccess(result.getOrNull()))
    } else {
        // This is null when the failure is not a WishlistExceptions.
        val wishlistException = result.exceptionOrNull() as? WishlistExceptions
        emit(WishlistOutcome.WishlistFailure(wishlistException))
    }
}
