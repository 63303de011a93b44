/*
 * Turns a per-item key function into an index-based one; an index outside items throws.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

class BottomActionsItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
