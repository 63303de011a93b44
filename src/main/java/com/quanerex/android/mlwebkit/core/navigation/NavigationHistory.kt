/*
 * Serializes a navigation history snapshot into a map for MapConvertible consumers.
 */
package com.quanerex.android.mlwebkit.core.navigation

import com.quanerex.android.mlwebkit.core.utils.MapConvertible

class NavigationHistory(
    val currentIndex: Int,
    val items: List<NavigationItem>,
) : MapConvertible {

    /**
     * The index is written as a string, while each item becomes its own nested map.
     */
    override fun toMap(): Map<String, Any?> = mapOf(
        "current_index" to currentIndex.toString(),
        "items" to items.map { it.toMap() }
    )

    companion object
}
