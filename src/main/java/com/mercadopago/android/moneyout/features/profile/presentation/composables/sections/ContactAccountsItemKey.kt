/*
 * Builds a lazy list key from both the index and the item found there.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

class ContactAccountsItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
