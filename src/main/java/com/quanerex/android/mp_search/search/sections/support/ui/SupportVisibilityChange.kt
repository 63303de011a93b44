/*
 * Tracks which support items are visible and reports their event data: each visibility change
 * updates a shared snapshot map keyed by item id, then sends every stored entry to the callback.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.quanerex.android.mp_search.search.uistorage.support.data.Support

internal class SupportVisibilityChange(
    private val support: Support,
    private val visibleItemsEventData: SnapshotStateMap<String, Map<String, Any?>>,
    private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            val eventData = support.eventData
            // Visible items without event data are removed as well, so they are not reported.
            if (!eventData.isNullOrEmpty()) {
                visibleItemsEventData[support.id] = eventData
            } else {
                visibleItemsEventData.remove(support.id)
            }
        } else {
            visibleItemsEventData.remove(support.id)
        }
        onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    }
}
