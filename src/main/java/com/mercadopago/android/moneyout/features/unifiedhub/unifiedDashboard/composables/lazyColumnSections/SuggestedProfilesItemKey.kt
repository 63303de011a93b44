/*
 * Turns a key function of index and item into one of index alone by looking up items[index].
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

internal class SuggestedProfilesItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])
}
