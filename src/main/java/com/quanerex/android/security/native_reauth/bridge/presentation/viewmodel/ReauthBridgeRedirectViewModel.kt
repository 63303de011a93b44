/*
 * Tracks a bridge reauthentication flow and turns activity result codes into navigation states
 * that the screen observes. initData tracks the start, stores a ReauthResult built with the
 * operation id held by the base view model, and records the status "verification". After that,
 * cancelReauth or one of the two result handlers records a single end event and sets
 * navigationAction. navigationAction starts as null, so observers get no navigation until one of
 * those methods runs. Both handlers do their work in a viewModelScope coroutine, so that work is
 * cancelled together with the view model.
 */
package com.quanerex.android.security.native_reauth.bridge.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security.native_reauth.bridge.model.BridgeState
import com.quanerex.android.security.native_reauth.domain.Metadata
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.melidata.ReauthTrackData
import com.quanerex.android.security.native_reauth.ui.ReauthBaseViewModel
import com.quanerex.android.security.security_preferences.LockTimeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReauthBridgeRedirectViewModel(
    operationInformation: OperationInformation,
    reauthTrack: ReauthTrackData = ReauthTrackData(),
    screenLockGranularityManager: LockTimeState = LockTimeState.getInstance(),
    reauthMethod: String = "bridge",
): ReauthBaseViewModel(
    operationInformation,
    reauthTrack,
    screenLockGranularityManager,
    reauthMethod
) {
    /**
     * Kept private so that only this class's methods can change the state; null means no
     * navigation has been requested yet.
     */
    private val _navigationAction = MutableStateFlow<BridgeState?>(null)
    val navigationAction: StateFlow<BridgeState?> = _navigationAction.asStateFlow()

    /**
     * reauthId may be null and is passed on unchanged, while the operation id always comes from
     * the operationInformation held by the base class.
     */
    fun initData(reauthId: String? = null){
        // Tracking the start before storing the result and recording the status keeps the start
        // event ahead of the "verification" status event.
        trackReauthStart()
        val result = ReauthResult(
            reauthId,
            metadata = Metadata(),
            operationId = operationInformation.operationId
        )
        setReauthResult(result)
        trackReauthStatus("verification")
    }

    /**
     * Cancels from this screen. Unlike the result handlers it sets the state directly, so
     * navigationAction is already Idle when the call returns.
     */
    fun cancelReauth(
        trackResultMessage: String,
        reasonError: String,
        reauthIdTokenStatus: String
    ) {
        trackReauthEnd(
            trackResultMessage,
            reasonError,
            "canceled",
            reauthIdTokenStatus
        )
        _navigationAction.value = BridgeState.Idle
    }

    /**
     * Maps the traditional reauth activity result. RESULT_OK stores any returned result, while
     * RESULT_CANCELED and every other code end tracking with a fixed error text. Every branch sets
     * navigationAction.
     */
    fun handleReauthResult(
        resultCode: Int,
        reauthResult: ReauthResult?,
        trackResultMessage: String,
        reauthIdTokenStatus: String
    ) {
        viewModelScope.launch {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // When RESULT_OK comes with a null result, whatever result was stored before,
                    // such as the one from initData, stays in place.
                    reauthResult?.let {
                        setReauthResult(reauthResult)
                    }
                    trackReauthEnd(
                        trackResultMessage,
                        null,
                        "verification",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Failure
                }
                Activity.RESULT_CANCELED -> {
                    trackReauthEnd(
                        trackResultMessage,
                        ERROR_CANCELED_TRADITIONAL_REAUTH,
                        "canceled",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Idle
                }
                else -> {
                    // Any code other than RESULT_OK (-1) and RESULT_CANCELED (0), for example 5,
                    // ends up here and is tracked as "error".
                    trackReauthEnd(
                        trackResultMessage,
                        ERROR_UNKNOWN_TRADITIONAL_REAUTH,
                        "error",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Idle
                }
            }
        }
    }

    /**
     * Unlike handleReauthResult, this takes no ReauthResult, so the stored result is left
     * unchanged. The codes 3, -2 and 2 each get their own branch next to the two Activity
     * constants.
     */
    fun handleRedirectResult(
        resultCode: Int,
        trackResultMessage: String,
        reauthIdTokenStatus: String
    ) {
        viewModelScope.launch {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    trackReauthEnd(
                        trackResultMessage,
                        null,
                        "verification",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Failure
                }
                Activity.RESULT_CANCELED -> {
                    trackReauthEnd(
                        trackResultMessage,
                        ERROR_CANCELED_REDIRECT_RESULT,
                        "canceled",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Idle
                }
                // Code 3 ends tracking with the status "redirect" and no error, then sets
                // Loading2.
                3 -> {
                    trackReauthEnd(
                        trackResultMessage,
                        null,
                        "redirect",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Loading2
                }
                -2 -> {
                    // This branch ignores trackResultMessage and sends the literal "error" as the
                    // message.
                    trackReauthEnd(
                        "error",
                        ERROR_REDIRECT_RESULT,
                        "error",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Idle
                }
                // Code 2 is tracked as "retry" with no error and sets Success2.
                2 -> {
                    trackReauthEnd(
                        trackResultMessage,
                        null,
                        "retry",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Success2
                }

                else -> {
                    // Unmatched codes, for example 7, are tracked with the same canceled error
                    // text as RESULT_CANCELED and lead to Idle.
                    trackReauthEnd(
                        trackResultMessage,
                        ERROR_CANCELED_REDIRECT_RESULT,
                        "canceled",
                        reauthIdTokenStatus
                    )
                    _navigationAction.value = BridgeState.Idle
                }
            }
        }
    }

    /**
     * Reason texts passed to trackReauthEnd, kept private so that only this class uses them.
     */
    private companion object {
        private const val ERROR_CANCELED_REDIRECT_RESULT = "Canceled in redirect result"
        private const val ERROR_REDIRECT_RESULT = "Error in redirect result"

        private const val ERROR_UNKNOWN_TRADITIONAL_REAUTH = "Unknown result code in traditional reauth"
        private const val ERROR_CANCELED_TRADITIONAL_REAUTH = "Canceled in traditional reauth"
    }
}
