/*
 * Returns null for any item; the Nothing? type allows no other result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

object RecentHierarchyNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
