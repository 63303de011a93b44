/*
 * Maps visible indexes to card event data and passes the non-null entries to a callback.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

import androidx.compose.runtime.State
import com.quanerex.android.mp_search.search.commons.data.SearchCard

// Reports the event data of the currently visible items.
internal suspend fun reportVisibleItems(
    visibleItemsIndexes: State<Iterable<Number>>,
    onItemsVisibilityChanged: ((List<Map<String, Any>>) -> Unit)?,
    items: List<SearchCard>?
) {
    // Null items or missing event data give null, and a bad index throws.
    val result = visibleItemsIndexes.value.map { visibleItemIndex ->
        items?.get(visibleItemIndex.toInt())?.eventData
    }
    onItemsVisibilityChanged?.invoke(result.filterNotNull())
}
