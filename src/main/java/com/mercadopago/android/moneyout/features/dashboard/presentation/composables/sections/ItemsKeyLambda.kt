package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

/**
 * Turns a per-item key function into an index-based one; an index outside the list throws.
 */
internal class ItemsKeyLambda(private val key: (Any?) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
