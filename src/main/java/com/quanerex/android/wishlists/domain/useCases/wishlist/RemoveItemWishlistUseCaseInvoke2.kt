/*
 * Removes an item through the use case's repository and emits exactly one outcome into the flow
 * collector. On success with a non-null item id, it rebuilds the shared bookmark store's set from
 * a filtered copy of the saved bookmarks before it emits success.
 */
package com.quanerex.android.wishlists.domain.useCases.wishlist

import com.quanerex.android.bookmarks.BookmarksStore
import com.quanerex.android.recommendations_combo.recommendations.declarative.common.BookmarkIdMatcher
import com.quanerex.android.wishlists.domain.common.WishlistOutcome
import com.quanerex.android.wishlists.domain.exceptions.WishlistExceptions
import com.quanerex.android.wishlists.domain.useCases.bookmark.RemoveItemBookmarkLocalUseCase
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.concurrent.ConcurrentSkipListSet

private suspend fun FlowCollector<WishlistOutcome>.removeItemWishlist(
    removeItemWishlistUseCase: RemoveItemWishlistUseCase,
    itemId: String?,
    siteId: String?
) {
    val result = removeItemWishlistUseCase.repository.removeItem(itemId, siteId)
    if (result.isSuccess) {
        // remove BookmarkLocal
        itemId?.let {
            RemoveItemBookmarkLocalUseCase()
            val bookmarksStore = BookmarksStore.getInstance()
            // Copies the saved bookmarks into a local list so that the sequence below works on its
            // own snapshot.
            val localBookmarks = ArrayList<String>()
            for (bookmark in bookmarksStore.savedBookmarks) {
                localBookmarks.add(bookmark)
            }
            // Keep every stored bookmark except the removed item
            val remainingBookmarks = localBookmarks.asSequence()
                .filter(BookmarkIdMatcher(it, 8))
                .minus(it)
                .filterIsInstance<String>()
                .toList()
            // The skip-list set keeps the result sorted and free of duplicates, and the minus
            // above drops only the first match of the id.
            val updatedBookmarks = ConcurrentSkipListSet<String>()
            updatedBookmarks.addAll(remainingBookmarks)
            // Replaces the store's set as a whole instead of editing the existing one.
            bookmarksStore.bookmarkSet = updatedBookmarks
        }
        emit(WishlistOutcome.WishlistSuccess(result.getOrNull()))
    } else {
        // Failures of other types become a null exception in the failure outcome.
        val wishlistException = result.exceptionOrNull() as? WishlistExceptions
        emit(WishlistOutcome.WishlistFailure(wishlistException))
    }

}
