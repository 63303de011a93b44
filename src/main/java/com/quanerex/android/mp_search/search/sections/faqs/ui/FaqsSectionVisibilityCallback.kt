/*
 * Adds or drops one item's event data in the given map by id, then reports all data still held
 * there.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

internal class FaqsSectionVisibilityCallback(
    private val visibleItemsEventData: MutableMap<String, Map<String, Any?>>,
    private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?
) : Function3<Boolean, String, Map<String, Any?>?, Unit> {
    override fun invoke(isVisible: Boolean, itemId: String, eventData: Map<String, Any?>?) {
        // Only visible items with non-null, non-empty data are kept, so this callback never stores
        // an empty map; removing an id that was never stored does nothing.
        if (isVisible && eventData != null && eventData.isNotEmpty()) {
            visibleItemsEventData[itemId] = eventData
        } else {
            visibleItemsEventData.remove(itemId)
        }
        onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    }
}
