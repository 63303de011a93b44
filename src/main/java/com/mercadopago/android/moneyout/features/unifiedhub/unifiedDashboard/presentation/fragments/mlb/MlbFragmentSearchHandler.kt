/*
 * Handles a search request that carries a deep link and a data string, with caseId choosing the
 * route. Case 0 stores both strings on the activity's home fragment factory as query and message,
 * then navigates to the search destination. Any other case hands them to sharedViewModel as a deep
 * link with metadata.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardFragmentFactory

internal class MlbFragmentSearchHandler(
    private val fragment: UnifiedDashboardMLBFragment,
    private val caseId: Int
) : Function2<String, String, Unit> {
    override fun invoke(
        deepLink: String,
        data: String
    ) {
        when (caseId) {
            0 -> {
                (fragment.assistantListener as UnifiedDashboardActivity?)?.run {
                    val homeFragment = this.homeFragment.value as UnifiedDashboardFragmentFactory
                    // Both fields are written before navigateTo is called, so they are in place
                    // when navigation starts.
                    homeFragment.query = deepLink
                    homeFragment.message = data
                    navigateTo("unified.dashboard.HOME.SEARCH")
                }
            }

            else -> fragment.sharedViewModel.navigateToDeeplinkWithMetaData(deepLink, data)
        }
    }
}
