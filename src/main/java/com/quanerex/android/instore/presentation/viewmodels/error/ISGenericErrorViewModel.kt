/*
 * Drives a generic error screen: construction sends the error and screen tracks, loadInitialData
 * copies the optional additional info into a state flow, and user intents become tracked one-off
 * effects. uiState holds a default ErrorContent2 until loadInitialData runs with non-null info,
 * and effects go out through uiEffect. An action click leads to a deep-link navigation effect and
 * a modal dismissal to a close effect.
 */
package com.quanerex.android.instore.presentation.viewmodels.error

import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.ErrorTracks
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.presentation.viewmodels.base.ISBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ISGenericErrorViewModel(
    private val tracker: TrackSender,
    private val additionalInfo: AdditionalInfo?,
    private val trackingInfo: TrackingInfo?,
) : ISBaseViewModel() {

    companion object {
        private const val SCREEN_NAME = "error"
    }

    private val _uiState = MutableStateFlow(ErrorContent2())
    val uiState = _uiState.asStateFlow()

    private val _uiEffect = MutableSharedFlow<InstoreErrorState>()
    val uiEffect = _uiEffect.asSharedFlow()

    init {
        // These tracks fire once per view model instance, at construction and before any data is
        // loaded; the generic error track is added only when additional info exists and carries
        // its message.
        tracker.track( ErrorTracks.ErrorTrack(trackingInfo))
        tracker.track( ScreenRouterTrack(SCREEN_NAME, "restyled"))
        additionalInfo?.let { info ->
            tracker.track(
                ErrorTracks.GenericErrorTrack(trackingInfo, info.message),
            )
        }
    }

    fun loadInitialData() {
        // With no additional info the default content stays in place, and a null actions list
        // becomes an empty one.
        additionalInfo?.let { info ->
            _uiState.value = ErrorContent2(
                title = info.title,
                message = info.message,
                description = info.description,
                icon = info.icon,
                actions = info.actions ?: emptyList(),
                statusType = info.statusType,
            )
        }
    }

    fun onEvent(event: ISGenericErrorIntent) {
        when (event) {
            is ISGenericErrorIntent.OnActionClicked -> handleActionClicked(event.action)
            ISGenericErrorIntent.ModalDismissed -> handleModalDismissed()
        }
    }

    private fun handleActionClicked(action: Action) {
        tracker.track( ErrorTracks.ActionErrorTrack(trackingInfo, action))
        emitEffect(NavigateToDeepLink(action.link))
    }

    private fun handleModalDismissed() {
        tracker.track( ErrorTracks.BackErrorTrack(trackingInfo))
        emitEffect(CloseEffect)
    }

    /**
     * Sends the same back track as a modal dismissal but emits no effect.
     */
    fun onBackPressed() {
        tracker.track( ErrorTracks.BackErrorTrack(trackingInfo))
    }

    private fun emitEffect(effect: InstoreErrorState) {
        // The shared flow is created with no replay, so an effect emitted while nothing collects
        // uiEffect is dropped rather than delivered later.
        viewModelScope.launch {
            _uiEffect.emit(effect)
        }
    }
}
