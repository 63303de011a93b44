/*
 * Adapts an item-based key function to an index-based one; an index outside items throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

class PhoneContactSearchKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
