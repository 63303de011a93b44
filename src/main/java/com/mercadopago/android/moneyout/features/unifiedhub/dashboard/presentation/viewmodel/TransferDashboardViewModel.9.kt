package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.moneyout.commons.extensions.isValidTransferRequestUserInput
import com.mercadopago.android.moneyout.commons.extensions.saveJourneyIdFromUri
import com.mercadopago.android.moneyout.commons.extensions.toTransferRequestUserInput
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.FavoriteUpdate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentListRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardLoading
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.OpenDAExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RetractRecentAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SetupClipboardShortcut
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowLocationSuggestion
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowRecentAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransferDashboardViewModel constructor(
    isHeaderLoadEnabled: Boolean,
    internal val transferSessionRepository: TransferSessionRepository,
    private val dispatcher: DispatcherProvider,
    private val recentListRepository: RecentListRepository,
    internal val tCOMetadataManager: TransferMetadataProvider,
    transferStatus: LiveData<*>,
    deleteAccountStatus: LiveData<*>,
    searchAccountStatus: LiveData<*>,
) : ViewModel() {

    var bannerBottomInformation: BannerBottomInformation? = null

    /**
     * A flag used to check if the header load is enabled.
     */
    var isHeaderLoadEnabled = isHeaderLoadEnabled
        private set

    var transferStatus: LiveData<*> = transferStatus
        private set

    var deleteAccountStatus: LiveData<*> = deleteAccountStatus

    var searchAccountStatus: LiveData<*> = searchAccountStatus
        private set

    private val filters: MutableStateFlow<RecentFilterValues> = MutableStateFlow(RecentFilterValues("", false))

    /**
     * Rendezvous channel with no buffer: each send suspends until a receiver takes the update.
     */
    private val favoriteUpdateChannel: Channel<FavoriteUpdate> = Channel()

    /**
     * Whether a snackbar is shown to the user when they favorite a recent transfer account.
     */
    var shouldShowFavoriteSnackbar = false
        private set

    val mustResetJourneyId: Boolean
        get() = transferSessionRepository.mustResetJourneyId

    val regulatedFlowBanner: RegulatedFlowBanner?
        get() = transferSessionRepository.regulatedFlowBanner

    val isUserRegulated: Boolean?
        get() = transferSessionRepository.isUserRegulated

    /**
     * Returns null when no user input is stored. When input exists, both keys are always present,
     * with an empty string for a missing flow or input type.
     */
    fun getExtraDataToMetaData(): HashMap<String, String>? {
        val input = TransferMetadataProvider.getUserInput()
        return if (input != null) {
            hashMapOf(
                "flow_type" to (input.flowType ?: ""),
                "input_type" to (input.inputType ?: ""),
            )
        } else {
            null
        }
    }

    fun getRecentAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            val recentAccounts = RecentListRepositoryImpl.recentAccounts
            setStatus(ShowRecentAccounts(recentAccounts))
        }
    }

    suspend fun handleClipboardShortcutSetup(config: Map<String, String>?) {
        val clipboardFlowId = config?.get("clipboard_flow_id")
        if (!clipboardFlowId.isNullOrEmpty()) {
            // The shortcut is set up only when the config holds a non-empty "clipboard_flow_id". A
            // null config skips it. A session without a flow id falls back to "unknown".
            setStatus(SetupClipboardShortcut(clipboardFlowId, transferSessionRepository.flowId ?: "unknown"))
        }
    }

    fun handleLocationSuggestion(isClipboardShown: Boolean, flowId: String?): Job =
        viewModelScope.launch {
            // The location suggestion is suppressed whenever the clipboard shortcut is shown, so
            // only one of the two can appear.
            if (!isClipboardShown) {
                setStatus(ShowLocationSuggestion(flowId))
            }
        }

    fun onAccountDeleted(account: RecentAccount?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // A null account skips the delete, but the filtered list is still refreshed.
            account?.let { recentListRepository.deleteAccount(it) }
            filterRecentData()
        }

    fun onKeyboardVisibilityChanged(isVisible: Boolean): Job =
        viewModelScope.launch { handleBannerBottomInformation(bannerBottomInformation, isVisible) }

    fun resetMetadataFraudWarningModalState() {
        // Stored as the string "false", matching the string-valued metadata map.
        tCOMetadataManager.addValues(mapOf("continue_with_fraud_warning" to "false"))
    }

    fun restoreDefaultFilterValues() {
        // Resets to the same values the filters start with (empty query, all accounts). Any other
        // fields of the filter state are kept.
        filters.value = filters.value.copy(query = "", showOnlyFavorites = false)
    }

    fun retractRecentAccounts(): Job =
        viewModelScope.launch {
            if (isSiteMLB()) {
                setStatus(RetractRecentAccounts)
            }
        }

    fun retryTransferDashboardResponse(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the request, so the screen shows progress during the
            // retry.
            setStatus(DashboardLoading)
            val response = getDashboardBodyResponse()
            // This retry is always passed to the handler as the last attempt.
            handleApiBodyResponse(response, lastAttempt = true)
        }

    fun saveJourneyId(data: Uri?) {
        data.saveJourneyIdFromUri(transferSessionRepository)
    }

    fun saveRecentAccountSelected(recentAccount: RecentAccount) {
        // The sub-flow is recorded together with the selected account, so both describe the same
        // selection.
        transferSessionRepository.saveSubFlow(SubFlow.ALL_SITES_RECENT_ACCOUNT)
        transferSessionRepository.recentAccountSelected = recentAccount
    }

    fun saveShouldShowFavoriteSnackbar(response: ApiResponse<DashboardResponse>) {
        shouldShowFavoriteSnackbar = response.shouldShowFavoriteSnackbar()
    }

    fun saveTransferMethodSelected(transferMethodId: String) {
        transferSessionRepository.saveTransferMethodId(transferMethodId)
    }

    fun saveUserInput(deeplink: String) {
        if (isSiteMLM()) {
            viewModelScope.launch(Dispatchers.IO) {
                val userInput = deeplink.toTransferRequestUserInput()
                // Only valid input is stored in the metadata, but the experience opens whether or
                // not the input was valid.
                if (userInput.isValidTransferRequestUserInput()) {
                    TransferMetadataProvider.setMetadata(userInput)
                }
                setStatus(OpenDAExperience(deeplink))
            }
        }
    }

    fun searchInRecentAccounts(query: String) {
        // The query is stored before filtering runs. Other filter values, such as the favorites
        // toggle, are kept.
        filters.value = filters.value.copy(query = query)
        filterRecentData()
    }

    fun setFavoriteAccount(isFavorite: Boolean, id: String?, name: String, position: Int?, entity: String?) {
        viewModelScope.launch {
            // Sent from a launched coroutine, so the caller never waits on the channel. Each call
            // queues its own suspended send, so no update is dropped or merged.
            favoriteUpdateChannel.send(FavoriteUpdate(isFavorite, id, name, position, entity))
        }
    }

    companion object

}
