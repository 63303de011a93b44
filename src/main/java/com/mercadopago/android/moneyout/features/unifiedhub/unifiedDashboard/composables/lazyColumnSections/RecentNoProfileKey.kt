/*
 * Maps any item to null, whatever its value or type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

internal object RecentNoProfileKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
