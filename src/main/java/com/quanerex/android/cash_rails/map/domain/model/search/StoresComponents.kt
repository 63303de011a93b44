/*
 * Groups the parts of a store search result: stores, brand cards, the filter toolbar, float
 * components, tracks and messages.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

/**
 * Only floatComponents is required, and every other field may be null.
 */
data class StoresComponents(
    val stores: List<Store2>?,
    val brands: List<BottomCardDomain>?,
    val toolbar: ToolbarFilter?,
    val floatComponents: FloatComponentDomain,
    val tracks: TracksDomain?,
    val messages: Messages?
) {
    /**
     * A null list prints as null while an empty list prints as [].
     */
    override fun toString(): String {
        return "StoresComponentsDomain(" +
            "stores=" + stores + ", " +
            "brands=" + brands + ", " +
            "toolbar=" + toolbar + ", " +
            "floatComponents=" + floatComponents + ", " +
            "tracks=" + tracks + ", " +
            "messages=" + messages +
            ")"
    }
}
