/*
 * Drives the limits dashboard screen. It collects UI events, loads the dashboard from the remote
 * source and maps the response into a UI state or a redirect effect. Persistent state goes through
 * updateUiState, which writes it to SavedStateHandle and then to a StateFlow. One-shot navigation
 * goes through a SharedFlow. The screen must call processUiEvents once with its event flow;
 * collection then lives in viewModelScope.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionId
import com.quanerex.android.da_ops_management.core.common.data.remote.model.BaseResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.LimitsRepositoryImpl
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsDashboardResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LimitsDashboardViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: LimitsDomainRepository,
) : ViewModel() {
    /**
     * After process recreation the last saved state is shown instead of loading; a fresh start
     * begins in ShowLoadingUiState.
     */
    private val initialUiState = getUiStateSaved() ?: LimitsDashboardUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * No replay: an effect emitted while nothing collects is not delivered later.
     */
    private val uiEffect = MutableSharedFlow<LimitsDashboardUiEffect>()

    fun uiStates(): StateFlow<LimitsDashboardUiState> = uiState.asStateFlow()

    fun uiEffect(): SharedFlow<LimitsDashboardUiEffect> = uiEffect.asSharedFlow()

    fun processUiEvents(uiEvents: Flow<LimitsDashboardUiEvent>) {
        viewModelScope.launch {
            // handleUiEvent suspends while a dashboard request runs, so at most one event waits
            // meanwhile; a newer event replaces an older pending one.
            uiEvents.buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                .collect { event -> handleUiEvent(event) }
        }
    }

    private suspend fun handleUiEvent(uiEvent: LimitsDashboardUiEvent) {
        when (uiEvent) {
            is LimitsDashboardUiEvent.InitialUiEvent -> getLimitsDashboard(uiEvent.params)
            is LimitsDashboardUiEvent.RetrySeeLimitsUiEvent -> getLimitsDashboard(uiEvent.params)
            // Resolved from the current state, since only loaded states carry a help action.
            LimitsDashboardUiEvent.SeeHelpUiEvent -> {
                goToHelpDeepLink()
            }
            is LimitsDashboardUiEvent.ChangeLimitsUiEvent -> {
                emitUiEffect(LimitsDashboardUiEffect.NavigateToDeeplinkUiEffect(uiEvent.deeplink))
            }

            is LimitsDashboardUiEvent.EmptyStateRedirectUiEvent -> {
                emitUiEffect(LimitsDashboardUiEffect.RedirectUiEffect(uiEvent.deeplink))
            }
        }
    }

    private fun updateUiState(newUiState: LimitsDashboardUiState) {
        // Saved before the flow is updated, so a restored state matches what was last shown.
        savedStateHandle[LIMITS_DASHBOARD_UI_STATE_SAVED_KEY] = newUiState
        uiState.update { newUiState }
    }

    private fun emitUiEffect(newUiEffect: LimitsDashboardUiEffect) {
        // Emitted in its own coroutine so a suspending emit does not hold up event collection.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun goToHelpDeepLink() {
        // Loading and error states have no help action, so the tap does nothing there.
        val deeplink = when (val current = uiState.value) {
            is LimitsDashboardUiState.ShowCardLimitUiState -> current.helpAction?.deeplink
            is LimitsDashboardUiState.ShowEmptyLimitUiState -> current.helpAction?.deeplink
            else -> null
        }

        deeplink?.let {
            emitUiEffect(LimitsDashboardUiEffect.NavigateToDeeplinkUiEffect(it))
        }
    }

    /**
     * Loading is set first. Any exception from the fetch or the mapping becomes ShowErrorUiState
     * with the dashboard error code. If the mapping yields Unit, no branch matches and loading
     * remains.
     */
    private suspend fun getLimitsDashboard(params: Map<String, String>) {
        runCatching {
            updateUiState(LimitsDashboardUiState.ShowLoadingUiState)
            // Bypasses the domain interface and calls the concrete repository's remote data source
            // directly.
            val response = (repository as LimitsRepositoryImpl).remoteDataSource.getDashboard(params)
            handleDashboardResponse(response)
        }.onSuccess { state ->
            when (state) {
                is LimitsDashboardUiEffect.RedirectUiEffect ->
                    emitUiEffect(state)
                is LimitsDashboardUiState.ShowCardLimitUiState -> updateUiState(state)
                is LimitsDashboardUiState.ShowEmptyLimitUiState -> updateUiState(state)
            }
        }.onFailure { exception ->
            updateUiState(
                LimitsDashboardUiState.ShowErrorUiState(
                    exception = exception,
                    errorCode = ApiErrorCode.LIMITS_MLA_DASHBOARD_ERROR.code,
                ),
            )
        }
    }

    /**
     * Checks run in a fixed priority. A non-blank redirect wins even if a model is present, then a
     * transfer-limit card, then an empty state. A response holding both a card and an empty state
     * shows the card. The help action is the first action whose id is HELP, or null.
     */
    private fun handleDashboardResponse(result: BaseResponseApiModel<LimitsDashboardResponseApiModel>) =
        when {
            !result.redirect.isNullOrBlank() -> {
                LimitsDashboardUiEffect.RedirectUiEffect(result.redirect)
            }

            result.model?.transferLimitCard != null -> {
                LimitsDashboardUiState.ShowCardLimitUiState(
                    track = result.model.track,
                    title = result.model.title,
                    transferLimitCard = result.model.transferLimitCard,
                    helpAction = result.actions?.find { it.id == ActionId.HELP },
                )
            }

            result.model?.emptyState != null -> {
                LimitsDashboardUiState.ShowEmptyLimitUiState(
                    track = result.model.track,
                    title = result.model.title,
                    emptyState = result.model.emptyState,
                    helpAction = result.actions?.find { it.id == ActionId.HELP },
                )
            }

            else -> Unit
        }

    /**
     * Returns null when nothing was saved under the key, which the caller treats as a fresh start.
     */
    private fun getUiStateSaved(): LimitsDashboardUiState? = savedStateHandle[LIMITS_DASHBOARD_UI_STATE_SAVED_KEY]

    companion object {
        private const val LIMITS_DASHBOARD_UI_STATE_SAVED_KEY = "uiStateKey"
    }
}
