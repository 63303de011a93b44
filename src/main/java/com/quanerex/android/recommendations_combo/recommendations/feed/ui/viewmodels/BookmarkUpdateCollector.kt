/*
 * Pushes bookmark state from each received feed component model into every matching item view
 * already held in the view model's item state. The work runs inside emit, so it happens on
 * whichever coroutine collects the upstream flow.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

import com.quanerex.android.recommendations_combo.recommendations.declarative.common.BookmarkIdMatcher
import com.quanerex.android.recommendations_combo.recommendations.declarative.common.FeedComponentFilter
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.FeedComponentModel
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.FeedItemView
import kotlinx.coroutines.flow.FlowCollector

// Applies bookmark changes coming from outside the feed to the matching item views.
class BookmarkUpdateCollector constructor(
    private val model: FeedViewModel,
) : FlowCollector<FeedComponentModel> {

    override suspend fun emit(value: FeedComponentModel) {
        val id = value.id
        // A model without an id is ignored and no view changes.
        if (id != null) {
            // Works on the current snapshot of itemsState. Each entry is expanded through
            // FeedComponentFilter(3), and only FeedItemView entries accepted by BookmarkIdMatcher
            // for this id are kept. Every such view is updated, including several that share the
            // id.
            model.itemsState.value
                .asSequence()
                .flatMapIterable(FeedComponentFilter(3))
                .filterIsInstance<FeedItemView>()
                .filter(BookmarkIdMatcher(id, 1))
                .forEach { itemView ->
                    itemView.bookmarkComponent.updateBookmark(value.isBookmarked)
                }
        }
    }
}
