/*
 * Wraps a per-item key lambda as an index-based key function that reads items by position and
 * returns a non-null key.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

internal class StoreListKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(item: Int): Any = key(items[item])
}
