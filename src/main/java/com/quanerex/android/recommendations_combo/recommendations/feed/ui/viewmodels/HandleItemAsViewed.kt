/*
 * Stores the component as viewed and then tracks the view with its timestamp. Holding pageMutex
 * keeps other pageMutex holders from running between these two steps.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

import com.quanerex.android.recommendations_combo.recommendations.feed.ui.adapter.components.FeedComponent
import kotlinx.coroutines.sync.withLock

internal suspend fun FeedViewModel.handleItemAsViewed(
    component: FeedComponent,
    viewedAt: String
) {
    pageMutex.withLock {
        storeViewedItem(component)
        trackComponentView(component, viewedAt)
    }
}
