/*
 * Search-list counterpart of the null key: any item maps to null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

internal object RecentProfilesSearchNoProfileKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
