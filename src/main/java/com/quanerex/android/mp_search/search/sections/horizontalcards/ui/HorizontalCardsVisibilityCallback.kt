/*
 * Records or clears one card's event data by its id, then reports a list copy of every value still
 * in the map.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

internal class HorizontalCardsVisibilityCallback(
    private val visibleItemsEventData: MutableMap<String, Map<String, Any?>>,
    private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?
) : Function3<Boolean, String, Map<String, Any?>?, Unit> {
    override fun invoke(isVisible: Boolean, itemId: String, eventData: Map<String, Any?>?) {
        // A card stays in the map only while it is visible and has non-null, non-empty data;
        // otherwise its id is removed, and removing an id that was never stored does nothing.
        if (isVisible && eventData != null && eventData.isNotEmpty()) {
            visibleItemsEventData[itemId] = eventData
        } else {
            visibleItemsEventData.remove(itemId)
        }
        onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    }
}
