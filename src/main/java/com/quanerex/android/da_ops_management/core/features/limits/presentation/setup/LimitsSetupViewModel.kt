/*
 * Runs a limits setup screen. UI events are turned into remote calls that load, update or reset a
 * limit, and each result becomes either a lasting UI state or a one-shot UI effect. Every state
 * change goes through updateUiState, which writes to the SavedStateHandle and to the StateFlow, so
 * a recreated ViewModel starts from the last stored state. An update depends on an earlier
 * ChangeLimit event that stored the new value. The error texts used by later snackbars come from
 * the last setup response that produced the edit state.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionId
import com.quanerex.android.da_ops_management.core.common.data.remote.model.BaseResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.LimitsRepositoryImpl
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.LimitsRemoteDataSource
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ErrorMessageApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsSetupResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ResetLimitsResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.UpdateLimitsResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.DismissKeyboardUiEffect
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.DisplayErrorResetLimitsSnackbar
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.DisplayErrorUiEffect
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.NavigateToDeeplink
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.NavigateToResetReauthValidation
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.NavigateToUpdateReauthValidation
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEffect.RedirectUiEffect
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.ChangeLimit
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.ChangeVisibilityHideUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.DoResetLimitsUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.DoResolveResetErrorReauthUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.DoResolveUpdateErrorReauthUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.DoUpdateLimitsUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.EmptyStateRedirectUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.InitialUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.RetrySeeLimitsSetupUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent.SeeHelpUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiState.ShowEditLimitUiState
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiState.ShowEmptyLimitUiState
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiState.ShowErrorUiState
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiState.ShowLoadingUiState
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

internal class LimitsSetupViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: LimitsDomainRepository,
) : ViewModel() {

    /**
     * Read once at construction. It falls back to ShowLoadingUiState only when nothing is stored
     * under KEY_UI_STATE.
     */
    private val initialUiState: LimitsSetupUiState = getUiStateSaved() ?: ShowLoadingUiState

    private val uiState: MutableStateFlow<LimitsSetupUiState> = MutableStateFlow(initialUiState)

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects is lost,
     * and a later subscriber never sees earlier effects.
     */
    private val uiEffect: MutableSharedFlow<LimitsSetupUiEffect> = MutableSharedFlow()

    /**
     * Assigned only when a setup response yields the edit state. After an empty-state or redirect
     * response it stays null, and every error text read through it is then null.
     */
    private var errorMessage: ErrorMessageApiModel? = null

    /**
     * Set by each ChangeLimit and never cleared, so a later update sends the most recently entered
     * value.
     */
    private var limitToChange: String? = null

    /**
     * Emits in its own coroutine so the caller does not suspend while collectors receive the
     * effect.
     */
    private fun emitUiEffect(newUiEffect: LimitsSetupUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * Shows loading first, then lets handleSetupResponse choose the outcome. A state replaces the
     * screen. An effect is emitted while the loading state stays underneath. Unit leaves the
     * loading state showing. The repository cast sits inside runCatching, so a failed cast ends in
     * the same ShowErrorUiState as a failed network call.
     */
    private suspend fun getLimitsSetup(params: Map<String, String>) {
        runCatching {
            updateUiState(ShowLoadingUiState)
            handleSetupResponse(
                ((repository as LimitsRepositoryImpl).remoteDataSource as LimitsRemoteDataSource)
                    .getLimitsSetup(params),
            )
        }.onSuccess {
            // For example, a response with redirect "x" produces a RedirectUiEffect, so uiState is
            // still ShowLoadingUiState when navigation happens.
            when (val newState = it) {
                is LimitsSetupUiState -> {
                    updateUiState(newState)
                }

                is LimitsSetupUiEffect -> {
                    emitUiEffect(newState)
                }

                else -> Unit
            }
        }.onFailure {
            updateUiState(
                ShowErrorUiState(
                    throwable = it,
                    errorCode = ApiErrorCode.LIMITS_MLA_SETUP_ERROR.code,
                ),
            )
        }
    }

    private fun getUiStateSaved(): LimitsSetupUiState? = savedStateHandle.get(KEY_UI_STATE)

    /**
     * Only the edit and empty states carry a help action. In the loading or error state, or when
     * the action or its deeplink is null, no effect is emitted.
     */
    private fun goToHelpDeepLink() {
        val helpAction =
            when (val state = uiState.value) {
                is LimitsSetupUiState.ShowEditLimitUiState -> state.helpAction
                is LimitsSetupUiState.ShowEmptyLimitUiState -> state.helpAction
                else -> null
            }
        helpAction?.deeplink?.let {
            emitUiEffect(
                NavigateToDeeplink(deeplink = it),
            )
        }
    }

    private fun handleChangeLimit(uiEvent: ChangeLimit) {
        // Stored before navigating away so that updateLimits can read it after reauthentication
        // completes.
        limitToChange = uiEvent.newLimit
        emitUiEffect(DismissKeyboardUiEffect)
        // Any target other than "update" leads to the reset reauth screen. The same target string
        // is also passed on as reauthLevelId.
        if (uiEvent.target == UPDATE_ACTION) {
            emitUiEffect(
                NavigateToUpdateReauthValidation(
                    operationId = uiEvent.reauthOperationId,
                    reauthLevelId = uiEvent.target,
                ),
            )
        } else {
            emitUiEffect(
                NavigateToResetReauthValidation(
                    operationId = uiEvent.reauthOperationId,
                    reauthLevelId = uiEvent.target,
                ),
            )
        }
    }

    /**
     * A top-level redirect takes priority over the model's deeplink. When neither is present, the
     * snackbar shows the reset error text, which is null if no edit state was ever loaded.
     */
    private fun handleResetResult(data: BaseResponseApiModel<ResetLimitsResponseApiModel>): LimitsSetupUiEffect {
        val resultRedirect = data.redirect
        if (resultRedirect != null) {
            return RedirectUiEffect(
                redirectEu = resultRedirect,
            )
        }
        val resetRedirect = data.model?.deeplink
        return if (resetRedirect != null) {
            RedirectUiEffect(
                redirectEu = resetRedirect,
            )
        } else {
            DisplayErrorResetLimitsSnackbar(
                errorMessage = errorMessage?.reset,
            )
        }
    }

    /**
     * Any type other than UPDATE_ACTION selects the reset text. Both paths show their message
     * through the same snackbar effect.
     */
    private fun handleResolveErrorReauth(type: String) {
        val errorMsg =
            if (type == UPDATE_ACTION) {
                errorMessage?.reauthUpdate
            } else {
                errorMessage?.reauthReset
            }
        emitUiEffect(
            newUiEffect = DisplayErrorResetLimitsSnackbar(errorMessage = errorMsg),
        )
    }

    // Returns a redirect effect, a new UI state, or Unit when there is nothing to show.
    private fun handleSetupResponse(result: BaseResponseApiModel<LimitsSetupResponseApiModel>): Any {
        val responseRedirect = result.redirect
        val model = result.model
        // Takes the first action whose id is HELP. The result is null when the action list is
        // missing or contains no such action.
        val helpAction = result.actions?.firstOrNull { it.id == ActionId.HELP }
        // Unlike the update and reset handlers, a blank redirect is ignored here. For example,
        // redirect "" with a model whose emptyState is null goes on to the edit state.
        return if (!responseRedirect.isNullOrBlank()) {
            RedirectUiEffect(
                redirectEu = responseRedirect,
            )
        } else if (model?.emptyState != null) {
            ShowEmptyLimitUiState(
                track = model.track,
                emptyStateTitle = model.title,
                emptyStateData = model.emptyState,
                helpAction = helpAction,
            )
        } else if (model != null) {
            // Only this branch refreshes the stored error texts that later update, reset and
            // reauth errors rely on.
            errorMessage = model.errorMessage
            ShowEditLimitUiState(
                track = model.track,
                title = model.title,
                subtitle = model.subtitle,
                inputLimit = model.inputLimit,
                reauthOperationId = model.reauthOperationId,
                buttons = model.buttons,
                helpAction = helpAction,
                errorMessage = model.errorMessage,
            )
        } else {
            Unit
        }
    }

    /**
     * The load, update and reset branches suspend until their network call finishes, so the next
     * event waits; the other branches return right away.
     */
    private suspend fun handleUiEvent(uiEvent: LimitsSetupUiEvent) {
        when (uiEvent) {
            is InitialUiEvent -> getLimitsSetup(uiEvent.params)
            is RetrySeeLimitsSetupUiEvent -> getLimitsSetup(uiEvent.params)
            is ChangeLimit -> handleChangeLimit(uiEvent)
            is DoUpdateLimitsUiEvent -> updateLimits(uiEvent.params)
            is DoResetLimitsUiEvent -> resetLimits(uiEvent.params)
            is EmptyStateRedirectUiEvent -> emitUiEffect(NavigateToDeeplink(deeplink = uiEvent.deeplink))
            ChangeVisibilityHideUiEvent -> emitUiEffect(DismissKeyboardUiEffect)
            DoResolveUpdateErrorReauthUiEvent -> handleResolveErrorReauth(
                type = UPDATE_ACTION,
            )

            DoResolveResetErrorReauthUiEvent -> handleResolveErrorReauth(type = RESET_ACTION)
            SeeHelpUiEvent -> goToHelpDeepLink()
        }
    }

    /**
     * Only null counts as no redirect here, so an empty redirect string still produces a
     * RedirectUiEffect. The fallback snackbar uses the update error text.
     */
    private fun handleUpdateResult(result: BaseResponseApiModel<UpdateLimitsResponseApiModel>): LimitsSetupUiEffect {
        val responseRedirect = result.redirect
        return if (responseRedirect != null) {
            RedirectUiEffect(
                redirectEu = responseRedirect,
            )
        } else {
            val updateRedirect = result.model?.deeplink
            if (updateRedirect != null) {
                RedirectUiEffect(
                    redirectEu = updateRedirect,
                )
            } else {
                DisplayErrorResetLimitsSnackbar(
                    errorMessage = errorMessage?.update,
                )
            }
        }
    }

    /**
     * Sets the loading state, but both outcomes are effects, so uiState stays at
     * ShowLoadingUiState after the call.
     */
    private suspend fun resetLimits(params: Map<String, String>) {
        runCatching {
            updateUiState(ShowLoadingUiState)
            handleResetResult(
                ((repository as LimitsRepositoryImpl).remoteDataSource as LimitsRemoteDataSource)
                    .resetLimits(params),
            )
        }.onSuccess {
            emitUiEffect(newUiEffect = it)
        }.onFailure {
            emitUiEffect(
                newUiEffect = DisplayErrorUiEffect(
                    throwable = it,
                    errorMessage = errorMessage?.reset,
                    errorCode = ApiErrorCode.LIMITS_MLA_RESET_ERROR.code,
                ),
            )
        }
    }

    private suspend fun updateLimits(params: Map<String, String>) {
        val value = limitToChange
        // With no value chosen, it returns before showing loading or calling the server. It emits
        // an error effect wrapping a NullPointerException with LIMIT_NULL_ERROR.
        if (value == null) {
            emitUiEffect(
                DisplayErrorUiEffect(
                    throwable = NullPointerException(LIMIT_NULL_ERROR),
                    errorMessage = errorMessage?.update,
                    errorCode = ApiErrorCode.LIMITS_MLA_UPDATE_ERROR.code,
                ),
            )
            return
        }
        runCatching {
            updateUiState(ShowLoadingUiState)
            // Copies the caller's map, then adds or replaces "value". For example, {"id":"7"} with
            // limitToChange "500" is sent as {"id":"7","value":"500"}.
            val safeParams = params.toMutableMap()
            safeParams["value"] = limitToChange.toString()
            handleUpdateResult(
                ((repository as LimitsRepositoryImpl).remoteDataSource as LimitsRemoteDataSource)
                    .updateLimits(safeParams),
            )
        }.onSuccess {
            emitUiEffect(newUiEffect = it)
        }.onFailure {
            emitUiEffect(
                newUiEffect = DisplayErrorUiEffect(
                    throwable = it,
                    errorMessage = errorMessage?.update,
                    errorCode = ApiErrorCode.LIMITS_MLA_UPDATE_ERROR.code,
                ),
            )
        }
    }

    /**
     * Writes the SavedStateHandle before the flow so the stored copy matches what the screen
     * shows. The state must be a type the SavedStateHandle can store.
     */
    private fun updateUiState(newUiState: LimitsSetupUiState) {
        savedStateHandle[KEY_UI_STATE] = newUiState
        uiState.update { newUiState }
    }

    /**
     * Each call starts a separate collector in viewModelScope, so calling it twice handles two
     * event flows at the same time.
     */
    fun processUiEvents(uiEvents: Flow<LimitsSetupUiEvent>) {
        viewModelScope.launch {
            // Keeps only the latest pending event while another one is being handled.
            uiEvents.buffer(1, BufferOverflow.DROP_OLDEST).collect { uiEvent: LimitsSetupUiEvent ->
                handleUiEvent(uiEvent)
            }
        }
    }

    /**
     * Read-only view. Only effects emitted while the caller is subscribed reach it.
     */
    fun uiEffect(): SharedFlow<LimitsSetupUiEffect> = uiEffect.asSharedFlow()

    /**
     * Read-only view that replays the current state, starting from the restored or loading state,
     * to every new collector.
     */
    fun uiStates(): StateFlow<LimitsSetupUiState> = uiState.asStateFlow()

    companion object {
        // Key under which updateUiState stores the state and getUiStateSaved reads it back.
        private const val KEY_UI_STATE = "uiStateKey"

        private const val LIMIT_NULL_ERROR = "Limit value cannot be null"

        // Passed to handleResolveErrorReauth to select the reset reauth error text.
        private const val RESET_ACTION = "reset"

        // Compared with the ChangeLimit target and with the reauth error type to choose the update
        // path over the reset path.
        private const val UPDATE_ACTION = "update"
    }
}
