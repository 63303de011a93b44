/*
 * Forwards each submitted query string, unchanged, to onSetAndSearch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

internal class RecentInputSearchAction(
    private val onSetAndSearch: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onSetAndSearch(query)
    }
}
