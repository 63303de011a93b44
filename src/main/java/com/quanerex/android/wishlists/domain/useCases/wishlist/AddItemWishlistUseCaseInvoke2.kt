/*
 * Adds an item without a variation by passing null to the repository, then emits exactly one
 * outcome into the flow collector. A successful add bookmarks the item id locally first, unless
 * the id is null.
 */
package com.quanerex.android.wishlists.domain.useCases.wishlist

import com.quanerex.android.wishlists.domain.common.WishlistOutcome
import com.quanerex.android.wishlists.domain.exceptions.WishlistExceptions
import com.quanerex.android.wishlists.domain.useCases.bookmark.AddItemBookmarkLocalUseCase
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<WishlistOutcome>.addItemWishlist(
    addItemWishlistUseCase: AddItemWishlistUseCase,
    itemId: String?,
    listId: String?,
    siteId: String?
) {
    val result = addItemWishlistUseCase.repository.addItem(itemId, listId, siteId, null)
    if (result.isSuccess) {
        // execute bookmarks
        itemId?.let {
            AddItemBookmarkLocalUseCase().execute(it)
        }

        emit(WishlistOutcome.WishlistSuccess(result.getOrNull()))

    } else {
        // A failure of any other Throwable type is emitted as a failure carrying a null exception.
        val wishlistException = result.exceptionOrNull() as? WishlistExceptions
        emit(WishlistOutcome.WishlistFailure(wishlistException))
    }

}
