/*
 * Reacts to a changed header search query by building a search fragment for it and adding that
 * fragment to the hosting activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class HeaderSearchQueryChanged(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : (String?) -> Unit {

    override fun invoke(query: String?) {
        val searchFragment =
            receiver.createSearchFragment(query.orEmpty())
        receiver.dashboardListener?.let {
            // The id is taken from the fragment's class alone, so the query text never enters it.
            val fragmentId = searchFragment.javaClass.toString()
            (it as UnifiedDashboardActivity).addFragment(searchFragment, fragmentId)
        }
    }
}
