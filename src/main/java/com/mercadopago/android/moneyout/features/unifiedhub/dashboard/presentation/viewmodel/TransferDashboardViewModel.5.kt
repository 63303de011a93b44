/*
 * Routes dashboard data into repository caches and screen status updates. Recent accounts and
 * grouped profiles are first cached on the concrete repository implementations, then sent to a
 * success or failure handler depending on whether the list is empty. Grouped data also passes the
 * header's additional-format flag on before that split. A refresh either requests the split
 * response or handles the combined body response, depending on the header-load flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.mercadopago.android.moneyout.commons.extensions.ifNotEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CrowdingRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentListRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ApprovedState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.CancelledState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.PendingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowEmptyRecentAccountsGrouped
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowSmartSuggestions
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

internal class TransferDashboardViewModel(
    private val transferSessionRepository: TransferSessionRepository,
    private val crowdingRepository: CrowdingRepository,
    private val recentListRepository: RecentListRepository
) : ViewModel() {

    /**
     * Starts false, so handleSplitRefreshCall takes the combined-body path (ApprovedState, then
     * body handling) until this flag is set to true.
     */
    private var isHeaderLoadEnabled: Boolean = false

    private suspend fun handleRecentAccounts(recentAccounts: List<RecentAccount>) {
        (recentListRepository as RecentListRepositoryImpl).recentTransfers = recentAccounts

        recentAccounts.ifNotEmpty(
            onList = { handleRecentAccountsSuccess(it) },
            onEmpty = { handleRecentAccountsFailure() }
        )
    }

    private suspend fun handleRecentAccountsGrouped(transferDashboardBody: TransferDashboardBody?) {
        (recentListRepository as RecentListRepositoryImpl).cachedTransfers = transferDashboardBody?.profiles

        if (transferDashboardBody != null) {
            setUseAdditionalFormat(transferDashboardBody.header?.useAdditionalFormat)
            transferDashboardBody.profiles.ifNotEmpty(
                onList = {
                    handleRecentAccountsGroupedSuccess(transferDashboardBody)
                },
                onEmpty = { handleRecentAccountsGroupedFailure() }
            )
        } else {
            // With no body, the empty-recents state carries the crowding text for the empty-title
            // key, and PendingState follows it. The cast needs CrowdingRepositoryImpl, just as the
            // recent-list cast needs its implementation.
            setStatus(
                ShowEmptyRecentAccountsGrouped(
                    "empty_list_recents",
                    (crowdingRepository as CrowdingRepositoryImpl).getCrowdingText("transfer_hub_recent_account_empty_title")
                )
            )
            setStatus(PendingState)
        }
    }

    private suspend fun handleRecentAccountsNoGrouped(recentAccounts: List<RecentAccount>) {
        // CancelledState goes out before the list is cached and routed, so it comes ahead of
        // whatever status the success or failure handler sets.
        setStatus(CancelledState)
        handleRecentAccounts(recentAccounts)
    }

    private fun handleRegulatedFlowBanner(regulatedFlowBanner: RegulatedFlowBanner) {
        // Only stores the banner in the shared session repository; no status is emitted.
        transferSessionRepository.regulatedBannersData = regulatedFlowBanner
    }

    private suspend fun handleSmartSuggestions(flowId: String) {
        setStatus(ShowSmartSuggestions(flowId))
    }

    private suspend fun handleSplitRefreshCall(
        flowId: String,
        skippedModalId: String? = null,
        initConfigModel: InitConfigModel? = null,
        skipRegulateUser: Boolean = false
    ) {
        // Only this branch uses the four arguments. The other branch ignores them and fetches the
        // combined dashboard body.
        if (isHeaderLoadEnabled) {
            getTransferDashboardSplitResponse(flowId, skippedModalId, initConfigModel, skipRegulateUser)
        } else {
            setStatus(ApprovedState)
            handleApiBodyResponse(getDashboardBodyResponse())
        }
    }

    companion object

}
