/*
 * Returns a per-activity visibility callback that records or drops the activity's event data under
 * activity.id in the shared map. It then reports all stored values to onItemsVisibilityChanged.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun ActivityItemVisibilityListener(
    activity: Activity,
    visibleItemsEventData: MutableMap<String, Map<String, Any?>>,
    onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?,
) = { isVisible: Boolean ->
    if (isVisible) {
        // Null or empty event data removes the entry instead, so this listener stores only
        // non-empty maps.
        activity.eventData
            ?.takeIf { it.isNotEmpty() }
            ?.let { visibleItemsEventData[activity.id] = it }
            ?: run { visibleItemsEventData.remove(activity.id) }
    } else {
        visibleItemsEventData.remove(activity.id)
    }
    onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    Unit
}
