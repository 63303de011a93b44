/*
 * Once configure has registered this object with LogoutStrategyManager, onLogout empties the
 * bookmarks held by the BookmarksStore singleton.
 */
package com.quanerex.android.bookmarks.applicationconfig

import android.content.Context
import com.quanerex.android.bookmarks.BookmarksStore
import com.quanerex.android.commons.core.logout.LogoutStrategy
import com.quanerex.android.commons.core.logout.LogoutStrategyManager
import com.quanerex.android.configuration.manager.Configurable

/**
 * Bookmarks application configuration. Manages the logout event.
 */
class BookmarksApplicationConfig : Configurable, LogoutStrategy {

    override fun configure(context: Context) {
        LogoutStrategyManager.register(this)
    }

    override fun onLogout() {
        // The safe call skips clearing when the store holds no bookmarks collection.
        BookmarksStore.instance().bookmarks?.clear()
    }
}
