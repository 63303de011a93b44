/*
 * Polls the status of an operation identified by externalReference and turns each answer into a
 * NavigationEvent on uiState. checkStatus rejects a null or empty reference up front, then calls
 * the use case on viewModelScope. A RETRY answer waits and calls checkStatus again, so polling
 * repeats until another status, a null answer or an exception ends it.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.Status
import com.quanerex.android.cashout.domain.usecases.express.CheckStatusUseCase
import com.quanerex.android.cashout.presentation.express.models.NavigationEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckStatusViewModel(
    private var checkStatusUseCase: CheckStatusUseCase
) : ViewModel() {

    private val _uiState = MutableLiveData<NavigationEvent>()
    val uiState: LiveData<NavigationEvent> = _uiState

    companion object {
        private const val EXTERNAL_REFERENCE_NULL_ERROR = "externalReference null or empty"
        private const val CHECK_STATUS_NULL = "Check status null"
    }

    /**
     * Emits the Error event itself, so callers only need to stop when this returns false.
     */
    private fun validateInfo(externalReference: String?): Boolean {
        if (externalReference.isNullOrEmpty()) {
            _uiState.value = NavigationEvent.Error(
                ErrorCode.EXTERNAL_REFERENCE_INVALID,
                EXTERNAL_REFERENCE_NULL_ERROR
            )
            return false
        }

        return true
    }

    fun checkStatus(externalReference: String?) {
        if (!validateInfo(externalReference)) return

        viewModelScope.launch {
            try {
                val checkStatusResponse = checkStatusUseCase.checkStatus(externalReference)

                // A null response and a null status both land in the null branch; in the other
                // branches the response is smart-cast to non-null, so its fields are read without
                // safe calls.
                when (checkStatusResponse?.status) {
                    // SUCCESS and ERROR are handled alike, both passing the response's congrat and
                    // track to ShowCongrats.
                    Status.SUCCESS, Status.ERROR -> {
                        _uiState.value = NavigationEvent.ShowCongrats(
                            checkStatusResponse.congrat,
                            checkStatusResponse.components?.track
                        )
                    }
                    Status.RETRY -> {
                        // delay takes milliseconds: a retryTime of 3000 waits 3000 ms, and a
                        // missing one waits 5 ms. The recursive call validates again and starts a
                        // fresh coroutine, and this one then finishes.
                        delay(checkStatusResponse.retryTime?.toLong() ?: 5)
                        checkStatus(externalReference)
                    }
                    Status.DISMISS -> {
                        _uiState.value = NavigationEvent.Dismiss
                    }
                    Status.EXPIRED_TRANSACTION -> {
                        _uiState.value = NavigationEvent.ShowTimeOut(
                            checkStatusResponse.components,
                            checkStatusResponse.components?.track
                        )
                    }
                    null -> {
                        _uiState.value = NavigationEvent.Error(
                            ErrorCode.PIX_CHECK_STATUS_DEEPLINK,
                            CHECK_STATUS_NULL
                        )
                    }
                }
            } catch (e: Exception) {
                // Each retry runs in its own coroutine with this same handler, so an exception on
                // any attempt ends polling with this error.
                _uiState.value = NavigationEvent.Error(
                    ErrorCode.PIX_CHECK_STATUS,
                    e.message,
                    e
                )
            }
        }
    }
}
