/*
 * Describes one navigation entry and converts it to a map for MapConvertible consumers.
 */
package com.quanerex.android.mlwebkit.core.navigation

import com.quanerex.android.mlwebkit.core.utils.MapConvertible

class NavigationItem(
    val currentIndex: Int,
    val url: String?,
    val originalUrl: String?,
    val title: String?,
) : MapConvertible {

    /**
     * The index key is always present and stays an Int; title, url and original_url appear only
     * when non-null, so an item with all three null maps to just current_index.
     */
    override fun toMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>("current_index" to currentIndex).apply {
            title?.let {
                put("title", it)
            }
            url?.let {
                put("url", it)
            }
            originalUrl?.let {
                put("original_url", it)
            }
        }
    }

    companion object
}
