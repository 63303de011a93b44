package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.TransactionDataManager
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.OfflineState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SetRedirectDeeplink
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferDashboardViewModel(
    internal val transferSessionRepository: TransferSessionRepository,
    private val dispatcher: DispatcherProvider,
    private val transactionDataManager: TransactionDataManager,
    internal val tCOMetadataManager: TransferMetadataProvider) : ViewModel() {

    var isHeaderLoadEnabled = false
    private var isCoachmarkFinished = false

    var shouldShowFavoriteSnackbar = false

    var transferStatus: LiveData<*>
    private val _deleteAccountStatus = MutableLiveData<ConsumableEvent<DashboardState>>()
    private val _searchAccountStatus = MutableLiveData<ConsumableEvent<DashboardEvent>>()
    var searchAccountStatus: LiveData<ConsumableEvent<DashboardEvent>>

    fun showClipboardShortcut() {
        viewModelScope.launch {
            // Before the coachmark finishes, this call posts nothing.
            if(isCoachmarkFinished){
                OfflineState.setStatus()
            }
        }
    }

    /**
     * A null config, a missing key or an empty value posts nothing.
     */
    suspend fun showRedirectDeeplink(config: Map<String, String>?) {
        config?.get(REDIRECT_DEEPLINK)?.let {
            if (it.isNotEmpty()) {
                SetRedirectDeeplink(it).setStatus()
            }
        }
    }



    fun validateSiteId(deeplinkFlowId: String?, deeplinkSkippedModalId: String?, skipRegulateUser: String) {
        // Prior transfer data is cleared before either load starts, so a new dashboard never
        // reuses the previous flow's metadata, key values or session.
        TransferMetadataProvider.clear()
        TransactionDataManager.keyValues = null
        transferSessionRepository.clearSession()
        if (isSiteMLA()
            || isSiteMLB()
            || isSiteMLM()) {
            // `toBoolean()` yields true only for "true", case-insensitive; any other text skips
            // nothing.
            getDashboardInitConfig(deeplinkFlowId, deeplinkSkippedModalId, skipRegulateUser.toBoolean())
        } else {
            getTransferDashboardResponse(deeplinkFlowId, deeplinkSkippedModalId, false, skipRegulateUser.toBoolean())
        }
    }

    /**
     * LiveData `value` must be set on the main thread, so posting switches there. ConsumableEvent
     * lets an observer handle each state once.
     */
    private suspend fun DashboardState.setStatus() {
        withContext(Dispatchers.Main) {
            _deleteAccountStatus.value = ConsumableEvent(this@setStatus)
        }
    }

    /**
     * This overload routes events to the search stream instead of the delete stream.
     */
    private suspend fun DashboardEvent.setStatus() {
        withContext(Dispatchers.Main) {
            _searchAccountStatus.value = ConsumableEvent(this@setStatus)
        }
    }

    companion object {
        private const val REDIRECT_DEEPLINK = "redirect_deeplink"
    }
}
