/*
 * Groups an optional item view model with the bookmark and wishlists managers. Its companion reads
 * a feature flag only once, when the companion is first initialized, so flag changes made after
 * that are never seen here.
 */
package com.quanerex.android.wishlists.manager

import com.quanerex.android.bookmarks.BookmarkManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wishlists.ui.viewModels.WishlistItemViewModel

class BookmarksWrapper(
    val viewModel: WishlistItemViewModel?,
    val bookmarksManager: BookmarkManager,
    val wishlistsManager: WishlistsManager,
) {

    companion object {
        // Default value = true
        val bookmarksWrapperEnabled =
            FeatureFlagChecker.isFeatureEnabled("BOOKMARKS_WRAPPER_ENABLED", true)
    }
}
