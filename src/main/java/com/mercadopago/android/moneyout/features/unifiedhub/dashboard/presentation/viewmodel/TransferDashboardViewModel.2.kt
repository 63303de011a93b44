/*
 * Loads and filters the transfer dashboard for one flow. Loading runs as one coroutine on the
 * dispatcher's io context: it resets the recent list, sets the empty status, stores the flow id,
 * fetches the init configuration and hands the result on. The normal flow then reads the model's
 * grouped flag to pick either a split refresh or a single ungrouped dashboard call. Filtering
 * reads cached transfers and the shared filter state, then passes the matches, with query words
 * highlighted, to the filter response handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.extensions.highlightAll
import com.mercadopago.android.digital_accounts_components.extensions.removeAccents
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentListRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyState2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransferDashboardViewModel(
    private val dashboardUseCases: DashboardUseCases,
    private val transferSessionRepository: TransferSessionRepository,
    private val recentListRepository: RecentListRepository,
    private val dispatcher: ViewStateHolder,
    private val filters: MutableStateFlow<RecentFilterValues>,
) : ViewModel() {
    /**
     * A null list counts as empty and gives 0; a profile whose isFavorite is null is not counted.
     */
    fun getFavoriteAmountAccounts(list: List<Profile>?): Int {
        return list.orEmpty().filter { it.isFavorite == true }.size
    }

    /**
     * When filterFav is false the input list is returned as it is, so every profile stays.
     */
    private fun filterFavorites(list: List<Profile>, filterFav: Boolean): List<Profile> {
        return if (filterFav) list.filter { it.isFavorite == true } else list
    }

    /**
     * Passes all four arguments straight to the header use case; grouped may be null.
     */
    suspend fun getDashboardHeaderResponse(
        flowId: String,
        skippedModalId: String,
        grouped: Boolean?,
        skipRegulateUser: Boolean,
    ) = dashboardUseCases.getTransferDashboardHeaderUseCase(
        flowId,
        skippedModalId,
        grouped,
        skipRegulateUser
    )

    private fun getDashboardInitConfig(
        flowId: String,
        skippedModalId: String,
        skipRegulateUser: Boolean,
    ) {
        // The steps run in order inside one coroutine, so the flow id is stored before the init
        // config request is made and its response handled.
        viewModelScope.launch(dispatcher.io) {
            recentListRepository.initRecentList()
            setStatus(EmptyState2)
            transferSessionRepository.setFlowId(flowId)
            handleADashboardInitConfigResponse(
                response = dashboardUseCases.getDashboardInitConfigUseCase(),
                flowId = flowId,
                skippedModalId = skippedModalId,
                skipRegulateUser = skipRegulateUser
            )
        }
    }

    private suspend fun continueWithNormalFlow(
        response: Either.Left<ApiResponse<InitConfigModel>>,
        flowId: String,
        skippedModalId: String,
        skipRegulateUser: Boolean,
    ) {
        // Smart suggestions are handled before the model is read, so they run even when the model
        // is null.
        handleSmartSuggestions(flowId ?: "Unknown")
        // A null model ends the method here and no dashboard request is made.
        response.value.getModel()?.let { model ->
            if (model.isRecentGroupedEnabled) {
                handleSplitRefreshCall(flowId, skippedModalId, model, skipRegulateUser)
            } else {
                getTransferDashboardResponse(
                    flowId,
                    skippedModalId,
                    grouped = false,
                    skipRegulateUser = skipRegulateUser
                )
            }
        }
    }

    private fun filterRecentData() {
        // The cached transfers are read when the coroutine runs, not when this method is called.
        viewModelScope.launch(dispatcher.io) {
            filterRecentContacts(
                recentListRepository.cachedTransfers
            )
        }
    }

    private suspend fun filterRecentContacts(list: List<Profile>?) {
        // Both filter values come from a single read of the current state, so a change made during
        // filtering does not apply until the next call.
        val filterFav = filters.value.isFavorite
        val query = filters.value.query

        // A null list returns without calling handleFilterResponse.
        list?.let { recentList ->
            // A contact matches when its searchable text holds every word of the query,
            // ignoring accents and case.
            val filteredList = filterFavorites(recentList, filterFav)
                .filter {
                    if (query.isEmpty()) {
                        true
                    } else {
                        val transformedQuery = query.removeAccents().lowercase()
                        val transformedName =
                            it.searchable.joinToString(" ").removeAccents().lowercase()

                        // Words are matched as substrings. For example, the query "Ana Lo" becomes
                        // "ana lo", and the name "Ana López" becomes "ana lopez", which holds both
                        // "ana" and "lo". A double space yields an empty word, which every name
                        // contains.
                        transformedQuery.split(" ").all { transformedName.contains(it) }
                    }
                }
            // Highlighting splits the raw query, not the accent-stripped one, and runs on every
            // match, including when the query is empty.
            handleFilterResponse(filterFav, query, filteredList.map {
                it.copy(
                    nameStyle = it.name.highlightAll(query.split(" ")),
                    nicknameStyle = it.nickname?.highlightAll(query.split(" "))
                )
            })
        }
    }

    /**
     * Passes the call straight to the body use case and returns its result.
     */
    internal suspend fun getDashboardBodyResponse() =
        dashboardUseCases.getTransferDashboardBodyUseCase()

    /**
     * Passes all four arguments straight to the dashboard use case; grouped may be null.
     */
    private suspend fun getDashboardResponse(
        flowId: String,
        skippedModalId: String,
        grouped: Boolean?,
        skipRegulateUser: Boolean,
    ) = dashboardUseCases.getTransferDashboardUseCase(
        flowId,
        skippedModalId,
        grouped,
        skipRegulateUser
    )

    companion object
}
