/*
 * Turns a key function that takes an index and an item into a key lookup by index alone over
 * items.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

class ItemKeyFunction(
    private val key: (index: Int, item: TrackItem) -> Any,
    private val items: List<TrackItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
