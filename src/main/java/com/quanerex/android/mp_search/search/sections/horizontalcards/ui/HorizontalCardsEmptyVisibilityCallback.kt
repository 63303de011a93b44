package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

/**
 * Treats the card section as one unit: when it becomes visible and the captured card data is
 * non-empty, all of that data is merged into the given map by card id.
 */
internal class HorizontalCardsEmptyVisibilityCallback(
    private val cardItemsEventData: Map<String, Map<String, Any?>>,
    private val visibleItemsEventData: MutableMap<String, Map<String, Any?>>,
    private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        if (isVisible && cardItemsEventData.isNotEmpty()) {
            // putAll replaces entries that have the same id and keeps any other ids already in the
            // map.
            visibleItemsEventData.putAll(cardItemsEventData)
        } else {
            onItemsVisibilityChanged?.invoke(emptyList())
        }
        onItemsVisibilityChanged?.invoke(visibleItemsEventData.values.toList())
    }
}
