/*
 * Tracks whether one FAQ is on screen: a visible FAQ with non-empty event data is stored in the
 * given map under its id, and any other state removes that id.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

import com.quanerex.android.mp_search.search.sections.faqs.data.Faq

internal class FaqVisibilityCallback(
    private val faq: Faq,
    private val visibleItemsEventData: MutableMap<String, Map<String, Any?>>,
    private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            if (faq.eventData?.isNotEmpty() == true) {
                visibleItemsEventData[faq.id] = faq.eventData ?: emptyMap()
            } else {
                visibleItemsEventData.remove(faq.id)
            }
        } else {
            visibleItemsEventData.remove(faq.id)
        }
        // Each call sends a fresh list copy of every value in the map, so the listener sees all
        // tracked items, not only this FAQ, and later map changes don't alter the list it got.
        onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    }
}
