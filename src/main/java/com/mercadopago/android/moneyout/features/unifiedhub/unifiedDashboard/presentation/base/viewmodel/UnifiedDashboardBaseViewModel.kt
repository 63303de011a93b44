/*
 * Abstract ViewModel base that drives a dashboard screen through a Compose state holder of
 * UnifiedDashboardState, which subclasses must assign before any call. A load first fetches
 * contact data, then reads dashboard data, publishes it, starts collecting profiles and attaches a
 * stored clipboard flow id. A dashboardLoaded flag turns later loads into no-ops until
 * reloadDashboardData clears it. Favorite toggles write the cache before the remote call and
 * restore it on failure, showing a message either way.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.extensions.fillPlaceholder
import com.mercadopago.android.moneyout.commons.utils.Failure
import com.mercadopago.android.moneyout.commons.utils.Success
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardMessageSource
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowIdProvider
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardLocalStorage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal abstract class UnifiedDashboardBaseViewModel: ViewModel(){
    protected abstract val dependencies: UnifiedDashboardBaseDepsContainer
    protected abstract val messageSource: DashboardMessageSource
    internal open val clipboardEvents = MutableSharedFlow<Unit>()
    /**
     * Set only after a successful load; while true, loadDashboardData returns without fetching.
     */
    protected var dashboardLoaded = false

    /**
     * Lateinit, so reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected open lateinit var uiState: MutableState<UnifiedDashboardState>

    private fun handleProfilesResponse() {
        viewModelScope.launch {
            // The collector gets this ViewModel so it can update the dashboard state as profile
            // values arrive.
            dependencies.profilesProvider.profiles().collect(DashboardProfilesCollector(this@UnifiedDashboardBaseViewModel))
        }
    }

    /**
     * Carga los datos del dashboard.
     */
    internal fun loadDashboardData() {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true)
            // The guard comes after the loading flag is set, so an early return still leaves
            // isLoading set to true.
            if (dashboardLoaded) return@launch
            val result = dependencies.loadDashboard.repository.fetchContactData()
            when (result) {
                is Failure -> {
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        error = result.exception as Exception,
                        content = null,
                        isNavigating = null
                    )
                }
                is Success -> {
                    // Dashboard data is read only after the contact fetch succeeds, so a failure
                    // shows the error with no content.
                    val dashboardData = dependencies.dashboardDataProvider.dashboardData()
                    val dashboard = dashboardData.content
                    val statusBanner = dashboardData.statusBanner
                    val emptyBanner = dashboardData.emptyFavoritesBanner
                    val search = dashboard?.header?.search
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        error = null,
                        content = dashboard,
                        statusBanner = statusBanner,
                        emptyFavoritesBanner = emptyBanner,
                        searchOcr = search?.ocr,
                        lastUpdated = dashboardData.lastUpdated,
                    )
                    handleProfilesResponse()

                    // A missing key becomes an empty string through orEmpty, so the clipboard ids
                    // are only set when a stored value exists.
                    val clipboardFlowId = DashboardLocalStorage.storedValues["clipboard_flow_id"].orEmpty()
                    if (clipboardFlowId.isNotEmpty()) {
                        // A null id from the generator is stored as "unknown", so transferFlowId
                        // is never null here.
                        val transferFlowId = TransferFlowIdProvider.generate()
                        uiState.value = uiState.value.copy(
                            clipboardFlowId = clipboardFlowId,
                            transferFlowId = transferFlowId ?: "unknown"
                        )
                    }
                    // The flag is set only on this success path, so after a failure the next call
                    // fetches again.
                    dashboardLoaded = true

                    // Runs only when the provider gave no lastUpdated value.
                    if (uiState.value.lastUpdated == null) refreshTransferFlow()
                }
            }
        }
    }

    /**
     * Emite el evento de clipboard.
     */
    internal fun onClipboard() {
        viewModelScope.launch {
            // With no replay or buffer, emit waits for current collectors, and the event is
            // dropped if none are collecting.
            clipboardEvents.emit(Unit)
        }
    }

    /**
     * Fuerza la recarga del dashboard (resetea y vuelve a cargar).
     */
    internal fun reloadDashboardData() {
        viewModelScope.launch {
            dashboardLoaded = false
            // loadDashboardData launches its own coroutine, so this one ends right after clearing
            // the flag.
            loadDashboardData()
        }
    }

    internal fun setFavoriteAccount(id: String?, isFavorite: Boolean, name: String?) {
        viewModelScope.launch {
            // A null id ends the call with no cache write and no message.
            if (id == null) return@launch
            // The cache is updated before the remote call, so the UI can reflect the change at
            // once.
            dependencies.favoritesCache.save(id, isFavorite)
            val result = dependencies.favoriteAccount.execute(id, isFavorite)
            when (result) {
                is Success -> {
                    val messageKey = if (isFavorite) "added_favorite_recent_message_success" else "removed_favorite_recent_message_success"
                    val message = messageSource.message(messageKey).fillPlaceholder(name)
                    uiState.value = uiState.value.copy(
                        favoriteSuccessMessage = message
                    )
                }
                is Failure -> {
                    // Writes the opposite value back, undoing the earlier cache write when the
                    // remote call fails.
                    dependencies.favoritesCache.save(id, !isFavorite)
                    val messageKey = if (isFavorite) "added_favorite_recent_message_error" else "removed_favorite_recent_message_error"
                    val message = messageSource.message(messageKey).fillPlaceholder(name)
                    uiState.value = uiState.value.copy(
                        favoriteErrorMessage = message
                    )
                }
            }
        }
    }
}
