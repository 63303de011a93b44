/*
 * Turns a reauth result either into a collapse of the bottom sheet or into an immediate failure
 * path, and records finish timing on the shared ReauthTrace object. finish runs in viewModelScope:
 * it first writes timing under ReauthTrace.lock, then branches on the current UI state. With
 * content shown, it tracks the result, stores it as pendingFlowResult and moves the state to
 * Collapsed. Otherwise it handles the result at once and sends a failure event through the same
 * _events channel that sendEvent feeds.
 */
package com.quanerex.android.security.native_reauth.bottomsheet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security.native_reauth.bottomsheet.domain.model.ReauthData
import com.quanerex.android.security.native_reauth.bottomsheet.domain.model.ReauthResult
import com.quanerex.android.security.native_reauth.bottomsheet.infrastructure.extension.handleFinishReauth
import com.quanerex.android.security.native_reauth.bottomsheet.infrastructure.extension.toPendingFlowResult
import com.quanerex.android.security.native_reauth.bottomsheet.infrastructure.trace.ReauthTrace
import com.quanerex.android.security.native_reauth.bottomsheet.infrastructure.track.ReauthTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ReauthBottomSheetViewModel : ViewModel() {

    /**
     * Starts as loading; finish only collapses the sheet once this holds a
     * ReauthBottomSheetUiStateContent.
     */
    private val _uiState = MutableStateFlow<ReauthBottomSheetUiState>(ReauthBottomSheetUiStateLoading)

    /**
     * A default Channel is rendezvous, so send suspends until a collector receives; that is why
     * every send runs inside a launched coroutine.
     */
    private val _events = Channel<ReauthBottomSheetEvent>()

    /**
     * Set when finish collapses shown content, after which every later finish call returns early.
     */
    private var pendingFlowResult: Any? = null

    private fun data(): ReauthData? = null

    private suspend fun getReauthInfoAction(input: ReauthInfo?) {}

    fun sendEvent(event: ReauthBottomSheetEvent) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    fun finish(result: ReauthResult) {
        viewModelScope.launch {
            // If a collapse is already in progress, drop any further finish requests.
            if (pendingFlowResult != null) return@launch

            // Record the time to finish, measured from the latest trace mark reached.
            synchronized(ReauthTrace.lock) {
                val currentTimeMillis = System.currentTimeMillis()
                // A mark equal to 0L counts as not reached, so the time is measured from the last
                // nonzero mark: with only the first mark set, it lands in finishFromFirstMark.
                if (ReauthTrace.secondMarkMillis == 0L) {
                    ReauthTrace.finishFromFirstMark =
                        ReauthTrace.elapsedMillis(ReauthTrace.firstMarkMillis, currentTimeMillis)
                } else if (ReauthTrace.thirdMarkMillis == 0L) {
                    ReauthTrace.finishFromSecondMark =
                        ReauthTrace.elapsedMillis(ReauthTrace.secondMarkMillis, currentTimeMillis)
                } else {
                    ReauthTrace.finishFromThirdMark =
                        ReauthTrace.elapsedMillis(ReauthTrace.thirdMarkMillis, currentTimeMillis)
                }
            }

            val current = _uiState.value
            if (current is ReauthBottomSheetUiStateContent) {
                ReauthTracker.addEventsReauthResult(result)

                pendingFlowResult = result.toPendingFlowResult(data()?.flowNonce)

                _uiState.value = current.copy(status = ReauthBottomSheetUiState.Status.Collapsed)
            } else {
                // The finally block sends the failure event even if handleFinishReauth throws.
                try {
                    result.handleFinishReauth(data()?.flowNonce)
                } finally {
                    _events.send(ReauthBottomSheetEvent.ReauthBottomSheetEventFailure)
                }
            }
        }
    }
}
