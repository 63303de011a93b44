/*
 * Lets an item-based key function be called with an index by reading the element at that index
 * from the held list; the key must be non-null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

internal class BottomSheetActionItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
