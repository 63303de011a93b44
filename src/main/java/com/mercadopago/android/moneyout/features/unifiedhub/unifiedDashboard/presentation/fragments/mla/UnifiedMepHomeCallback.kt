/*
 * Handles MEP home callbacks. Index 0 stores the query and message on the activity's home fragment
 * and navigates to search, and any other index opens a deeplink through the shared view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity

internal class UnifiedMepHomeCallback(
    private val fragment: UnifiedDashboardMEPFragment,
    private val index: Int
) : (String?, String?) -> Unit {
    override fun invoke(query: String?, message: String?) {
        when (index) {
            // Does nothing while detached, because the host is null then.
            0 -> fragment.transferAssistantHost?.let { activity ->
                (activity as UnifiedDashboardActivity).homeFragment.value.query = query

                activity.homeFragment.value.message = message
                activity.navigateTo("unified.dashboard.HOME.SEARCH")
            }
            else -> fragment.sharedViewModel.navigateToDeeplinkWithMetaData(query!!, message!!)
        }
    }
}
