/*
 * Drives a hub screen by turning view events from processUiEvent into repository calls and
 * publishing the results on two flows. Lasting screen state goes through updateUiState, which
 * writes it both to the SavedStateHandle and to a StateFlow, so a recreated view model resumes
 * from the last state instead of starting at loading. One-off actions such as navigation,
 * redirects and snackbars go out on a SharedFlow through emitUiEffect. A hub response becomes a
 * redirect effect, a hub state or an empty state. After a hub or empty state is stored, the
 * repository is asked about a schedule deletion and a snackbar is built from texts in that newly
 * stored state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.hub.HubApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.mapper.DomiHubMappers
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.EmptyStateAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.HubAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.ScheduleAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.ScheduleGroupAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository does the data calls; the mapper only supplies the sub-mappers that
 * handleHubResponse uses to build attrs.
 */
internal class DomiHubViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository : DomiDataContract,
    private val mapper : DomiHubMappers
): ViewModel() {

    // region Params
    private val initialUiState = getUiStateSaved() ?: DomiHubUiState.ShowLoadingUiState
    /**
     * Starts from the state restored by getUiStateSaved, falling back to loading when nothing was
     * saved, as on first creation.
     */
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Has no replay and no buffer, so emit suspends until every active collector takes the effect,
     * and an effect emitted while nobody collects is lost rather than delivered later.
     */
    private val uiEffect = MutableSharedFlow<DomiHubUiEffect>()
    // endregion


    // region Private Methods
    private fun checkScheduleDelete(){
        // Read before launching. getHub calls this right after updateUiState, so it sees the hub
        // or empty state just stored, whose texts supply the snackbar messages.
        val currentState = uiState.value
        viewModelScope.launch {
            // An exception from the repository is caught and has no onFailure handler here, so it
            // leads to no snackbar and no state change.
            runCatching {
                repository.checkScheduleDelete()
            }.onSuccess { result ->
                if(result ==  SUCCESS ){
                    // For a loading or error state the message falls back to EMPTY, and the
                    // snackbar effect is still emitted with that text.
                    val message =  when(currentState){
                        is DomiHubUiState.ShowHubUiState -> currentState.hubAttrs.deleteScheduleSuccessMessage
                        is DomiHubUiState.ShowEmptyStateUiState -> currentState.emptyStateAttrs.deleteScheduleSuccessMessage
                        else -> EMPTY
                    }
                    emitUiEffect(DomiHubUiEffect.ShowSuccessSnackbarUiEffect(message))
                }
                else if (result == ERROR){
                    val message = when(currentState){
                        is DomiHubUiState.ShowHubUiState -> currentState.hubAttrs.deleteScheduleErrorMessage
                        is DomiHubUiState.ShowEmptyStateUiState -> currentState.emptyStateAttrs.deleteScheduleErrorMessage
                        else -> EMPTY
                    }
                    emitUiEffect(DomiHubUiEffect.ShowErrorSnackbarUiEffect(message))
                }
            }
        }

    }
    private fun emitUiEffect(result : DomiHubUiEffect){
        // Launches its own coroutine so the non-suspending handlers that call this never wait on
        // the suspending emit.
        viewModelScope.launch { uiEffect.emit(result) }
    }

    private fun getHub() {
        viewModelScope.launch {
            runCatching {
                // Loading is set inside runCatching, so a failure anywhere in the fetch or mapping
                // reaches onFailure.
                updateUiState(DomiHubUiState.ShowLoadingUiState)
                val result = repository.getHub()
                // The result is typed Any and is either a redirect effect or a hub or empty-state
                // UI state, which onSuccess dispatches by type. A redirect emits only the effect
                // and leaves the state at loading.
                handleHubResponse(result)
            }.onSuccess { result ->
                when(result){
                   is DomiHubUiEffect.RedirectUiEffect -> emitUiEffect(result)
                   is DomiHubUiState.ShowHubUiState -> {
                       // The state is stored before checkScheduleDelete runs, because that method
                       // reads the current state for its messages.
                       updateUiState(result)
                       checkScheduleDelete()
                   }
                   is DomiHubUiState.ShowEmptyStateUiState -> {
                       updateUiState(result)
                       checkScheduleDelete()
                   }
                }
            }.onFailure {
                // The error state carries the exception and the hub error code, so the view can
                // show which call failed.
                updateUiState(DomiHubUiState.ShowErrorUiState(it, ApiErrorNumber.DOMI_HUB_ERROR_CODE.value))
            }
        }
    }

    /**
     * Returns null when nothing was stored under this key. The key must match the one written in
     * updateUiState.
     */
    private fun getUiStateSaved() : DomiHubUiState? = savedStateHandle.get<DomiHubUiState>(
        "uiStateKey")

    private fun goToBack() {
        // The back effect is always emitted; its track is null in loading or error states or when
        // the back action or its deeplink is missing.
        val track = when(val currentUiState= uiState.value){
            is DomiHubUiState.ShowHubUiState -> currentUiState.hubAttrs.backAction?.deeplink?.track
            is DomiHubUiState.ShowEmptyStateUiState -> currentUiState.emptyStateAttrs.backAction?.deeplink?.track
            else -> null
        }
        emitUiEffect(DomiHubUiEffect.OnBackUiEffect(track))
    }

    private fun goToHelpDeeplink() {
        // Emits nothing in loading or error states, or when there is no help action or deeplink.
        when (val currentUiState= uiState.value) {
            is DomiHubUiState.ShowHubUiState -> currentUiState.hubAttrs.helpAction?.deeplink?.let { deeplink ->
                emitUiEffect(DomiHubUiEffect.NavigateToDeepLinkUiEffect(deeplink))
            }
            is DomiHubUiState.ShowEmptyStateUiState -> currentUiState.emptyStateAttrs.helpAction?.deeplink?.let { deeplink ->
                emitUiEffect(DomiHubUiEffect.NavigateToDeepLinkUiEffect(deeplink))
            }
            else -> Unit
        }
    }

    private fun handleCreateNewSchedule(
        uiEvent : DomiHubUiEvent.CreateNewScheduleUiEvent
    ) {
        // Without network the view is told to dismiss instead of navigating.
        if(uiEvent.isNetworkAvailable) {
                emitUiEffect(DomiHubUiEffect.NavigateToDeepLinkUiEffect(uiEvent.deeplink))
        }else{
            emitUiEffect(DomiHubUiEffect.DismissUiEffect)
        }
    }

    private fun handleHubResponse(
        hubResponse: BaseResponseApiModel<HubApiModel>
    ): Any {
        // A redirect that is neither null nor empty takes priority over any model content;
        // otherwise the response is mapped into attrs.
        val redirect = hubResponse.redirect
        return when {
            !redirect.isNullOrEmpty() -> DomiHubUiEffect.RedirectUiEffect(
                redirect
            )
            else -> {
                val actionApiMapper = mapper.actionMapper
                val buttonApiMapper = mapper.buttonMapper
                val trackApiMapper = mapper.trackMapper
                val deeplinkApiMapper = mapper.deeplinkMapper

                // Null when the model or its groups are missing, or when no group keeps any
                // schedule; null then selects the empty state below. Example: groups with 0 and 3
                // schedules keep only the second and give a one-group hub, while groups with 0 and
                // 0 filter to an empty list, which takeIf turns into null.
                val hubContent =
                    hubResponse.model?.groups?.map {
                        // Missing strings default to empty text, and a group whose schedules are
                        // null gets an empty list and so is filtered out.
                        ScheduleGroupAttrs(
                            title = it.title ?: "",
                            schedules = it.schedules?.map { schedule ->
                                ScheduleAttrs(
                                    icon = schedule.icon ?: "",
                                    title = schedule.title ?: "",
                                    subtitle = schedule.subtitle ?: "",
                                    contentDescription = schedule.contentDescription ?: "",
                                    amount = schedule.amount ?: "",
                                    deeplinkAttrs = schedule.deeplink?.let {
                                        // Inside this let, it is the schedule's deeplink model,
                                        // shadowing the group's it from the outer map.
                                        with(deeplinkApiMapper) { it.toDeeplinkAttrs() }
                                    })
                            } ?: emptyList()
                        )
                    }?.filter {
                        it.schedules.isNotEmpty()
                    }.takeIf {
                        it?.isNotEmpty() == true
                    }

                // Both branches read the topbar title, the back and help actions and the two
                // delete snackbar texts from the same response fields, so checkScheduleDelete
                // finds its messages in either state.
                val content = when {
                    hubContent != null -> HubAttrs(
                        viewTrack = hubResponse.model?.viewTrack?.let { trackApiModel ->
                            trackApiMapper.toTrack(
                                trackApiModel
                            )
                        },
                        title = hubResponse.texts?.get("recurrence_mlm_hub_topbar_title") ?: "",
                        groups = hubContent,
                        button = hubResponse.model?.button?.let { buttonApiModel ->
                            buttonApiMapper.toFloatingButtonAttrs(buttonApiModel)
                        },
                        backAction = hubResponse.actions?.firstOrNull { it.id == ActionId.BACK }
                            ?.let { backAction ->
                                actionApiMapper.toActionAttrs(backAction)
                            },
                        helpAction = hubResponse.actions?.firstOrNull { it.id == ActionId.HELP }
                            ?.let { helpAction ->
                                actionApiMapper.toActionAttrs(helpAction)
                            },
                        deleteScheduleSuccessMessage = hubResponse.texts?.get("recurrence_mlm_hub_snackbar_delete_success") ?: "",
                        deleteScheduleErrorMessage = hubResponse.texts?.get("recurrence_mlm_hub_snackbar_delete_error") ?: ""
                    )

                    else -> EmptyStateAttrs(
                        viewTrack = hubResponse.model?.viewTrack?.let { trackApiModel ->
                            trackApiMapper.toTrack(
                                trackApiModel
                            )
                        },
                        title = hubResponse.texts?.get("recurrence_mlm_hub_topbar_title") ?: "",
                        icon = hubResponse.model?.emptyState?.icon ?: "",
                        emptyStateTitle = hubResponse.model?.emptyState?.title ?: "",
                        emptyStateDescription = hubResponse.model?.emptyState?.description ?: "",
                        emptyStateImageStyle = hubResponse.model?.emptyState?.size ?: "",
                        button = hubResponse.model?.emptyState?.button?.let {
                            // The empty state maps its button with the plain button extension,
                            // while the hub maps its button as a floating button.
                            with(buttonApiMapper) { it.toButtonAttrs() }
                        },
                        backAction = hubResponse.actions?.firstOrNull { it.id == ActionId.BACK }
                            ?.let { backAction ->
                                actionApiMapper.toActionAttrs(backAction)
                            },
                        helpAction = hubResponse.actions?.firstOrNull { it.id == ActionId.HELP }
                            ?.let { helpAction ->
                                actionApiMapper.toActionAttrs(helpAction)
                            },
                        deleteScheduleSuccessMessage = hubResponse.texts?.get("recurrence_mlm_hub_snackbar_delete_success") ?: "",
                        deleteScheduleErrorMessage = hubResponse.texts?.get("recurrence_mlm_hub_snackbar_delete_error") ?: ""
                        )
                }
                // The type of content is the common supertype of both branches, so a cast is
                // needed. It holds because the else branch above only builds EmptyStateAttrs.
                when (content) {
                    is HubAttrs -> DomiHubUiState.ShowHubUiState(content)
                    else -> DomiHubUiState.ShowEmptyStateUiState(content as EmptyStateAttrs)
                }
            }
        }
    }

    private fun handleSelectSchedule(uiEvent : DomiHubUiEvent.SelectScheduleUiEvent) {
        // Same network rule as handleCreateNewSchedule: navigate when online, dismiss otherwise.
        if (uiEvent.isNetworkAvailable) {
            emitUiEffect(DomiHubUiEffect.NavigateToDeepLinkUiEffect(uiEvent.deeplink))
        }else{
            emitUiEffect(DomiHubUiEffect.DismissUiEffect)
        }
    }

    private fun handleVisibilityChanged(uiEvent : DomiHubUiEvent.VisibilityChangedUiEvent) {
        // Hiding resets the state to loading, so that when the view shows again getHub's reload
        // starts from loading rather than from stale content.
        if (uiEvent.isHidden) {
            updateUiState(DomiHubUiState.ShowLoadingUiState)
        } else {
            getHub()
        }
    }

    private fun updateUiState(newUiState : DomiHubUiState){
        // The saved state is written before the flow, so a restore after process death sees the
        // value the flow exposes. The state must be a type that SavedStateHandle can store.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }
    // endregion

    // region Public Methods
    fun uiEffect(): SharedFlow<DomiHubUiEffect> = uiEffect.asSharedFlow()

    /**
     * Read-only view of the state; as with any StateFlow, a new collector gets the current value
     * at once.
     */
    fun uiStates(): StateFlow<DomiHubUiState> = uiState.asStateFlow()

    /**
     * Single entry point for view events; every event is routed to exactly one handler.
     */
    fun processUiEvent(uiEvent: DomiHubUiEvent) {
        when (uiEvent) {
            is DomiHubUiEvent.VisibilityChangedUiEvent ->
                handleVisibilityChanged(uiEvent)
            is DomiHubUiEvent.SelectScheduleUiEvent ->
                handleSelectSchedule(uiEvent)
            is DomiHubUiEvent.CreateNewScheduleUiEvent ->
                handleCreateNewSchedule(uiEvent)
            // Retry is routed to goToHelpDeeplink, and pause to goToBack, which emits the back
            // effect with the back action's track.
            DomiHubUiEvent.RetryUiEvent -> goToHelpDeeplink()
            DomiHubUiEvent.OnPauseUiEvent ->  goToBack()
            // Resume and back-press both reload the hub through getHub, and each reload starts
            // from the loading state.
            DomiHubUiEvent.OnResumeUiEvent,
            DomiHubUiEvent.OnBackPressedUiEvent ->  getHub()
        }
    }
    // endregion

    companion object {
        /**
         * Snackbar text used when the current state holds no attrs to take messages from.
         */
        private const val EMPTY = ""
        /**
         * Compared with the result of repository.checkScheduleDelete. Results that match neither
         * ERROR nor SUCCESS trigger no snackbar.
         */
        private const val ERROR = "error"
        private const val SUCCESS = "success"
    }
}
