/*
 * Returns a callback that keeps the event data of visible items, keyed by item key, and after each
 * change reports every stored value as a list.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

internal fun ActivitiesSectionVisibilityListener(
    visibleItemsEventData: MutableMap<String, Map<String, Any?>>,
    onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?,
) = { isVisible: Boolean, key: String, eventData: Map<String, Any?>? ->
    if (isVisible && !eventData.isNullOrEmpty()) {
        visibleItemsEventData[key] = eventData
    } else {
        // Hidden items are removed, and so are visible ones whose data is null or empty.
        visibleItemsEventData.remove(key)
    }
    onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    Unit
}
