/*
 * Handles the scanner's result intent by opening a search fragment, seeded with the scanned text,
 * on the hosting activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import android.content.Intent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class HeaderScannerResult(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : (Intent) -> Unit {

    override fun invoke(data: Intent) {
        // A missing extra becomes an empty query, so a search fragment is still built and opened.
        val query = data.getStringExtra("account_scanner_result").orEmpty()
        val searchFragment = receiver.createSearchFragment(query)
        receiver.dashboardListener?.let {
            // Class.toString adds a "class " prefix, so the id is "class " plus the fragment's
            // full class name and depends only on its class, not on the query.
            val fragmentId = searchFragment.javaClass.toString()
            (it as UnifiedDashboardActivity).addFragment(searchFragment, fragmentId)
        }
    }
}
