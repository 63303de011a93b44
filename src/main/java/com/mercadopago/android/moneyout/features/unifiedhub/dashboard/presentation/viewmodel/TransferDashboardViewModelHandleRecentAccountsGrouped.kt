/*
 * Extension functions on TransferDashboardViewModel that turn the outcome of loading grouped
 * recent accounts into view statuses. Each handler builds one status object and publishes it
 * through setStatus, then publishes PendingState, so observers see the result followed by the
 * reset. The empty handler reads its title text through crowdingRepository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.PendingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowEmptyRecentAccountsGrouped
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowRecentAccountsGrouped

/** Shows the grouped recent accounts, then moves back to the pending state. */
internal suspend fun TransferDashboardViewModel.handleRecentAccountsGroupedSuccess(list: List<Profile>, transferDashboardBody: TransferDashboardBody) {
    // The favorite-amount accounts come from the profile list, and the dashboard body is passed
    // along unchanged.
    val favoriteAmountAccounts = getFavoriteAmountAccounts(list)

    val recentAccountsGrouped =
        ShowRecentAccountsGrouped(
            body = transferDashboardBody,
            lastAmountFavoriteAccounts = favoriteAmountAccounts
        )
    setStatus(recentAccountsGrouped)
    setStatus(status = PendingState)
}


/** Shows the empty recent accounts state, then moves back to the pending state. */
internal suspend fun TransferDashboardViewModel.handleRecentAccountsGroupedEmpty() {
    // The cast throws ClassCastException if crowdingRepository holds any implementation other than
    // CrowdingRepositoryImpl.
    val recentListEmpty =
        ShowEmptyRecentAccountsGrouped(
            recentAccountsId = "empty_list_recents",
            title = (crowdingRepository as CrowdingRepositoryImpl).getCrowdingText("transfer_hub_recent_account_empty_title")
        )
    setStatus(recentListEmpty)
    setStatus(status = PendingState)
}
