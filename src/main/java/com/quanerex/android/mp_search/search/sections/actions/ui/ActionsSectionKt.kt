/*
 * Turns the indexes of visible items into the eventData of the matching actions, then passes that
 * list to an optional callback.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import com.quanerex.android.mp_search.search.sections.actions.data.Action

private fun notifyVisibleItems(
    visibleItemsIndexes: List<Number>,
    safeActions: List<Action>,
    onItemsVisibilityChanged: ((visibleActionsEventData: List<Map<String, Any?>>) -> Unit)?
) {
    // Nothing is built or sent when the callback is null. Each index goes through toInt, which
    // truncates, so 2.7 picks safeActions[2]. An index out of range throws.
    onItemsVisibilityChanged?.invoke(
        visibleItemsIndexes
        .map { safeActions[it.toInt()].eventData }
    )
}
