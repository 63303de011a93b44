/*
 * Applies key to items[index], giving a non-null key per position; an index outside items throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

internal class RecentProfilesSearchProfileKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
