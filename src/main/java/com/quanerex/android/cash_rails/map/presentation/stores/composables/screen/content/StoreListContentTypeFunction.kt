/*
 * Wraps a per-item content-type lambda as an index-based function that looks each item up by its
 * position in items.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

internal class StoreListContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(item: Int): Any? = contentType(items[item])
}
