/*
 * Maps a Result.Failure to an error snackbar state and publishes it as a snackbar event through
 * LiveData. Subclasses call updateErrorMessage on failure, and screens observe snackbarEvent.
 */
package com.quanerex.android.one_experience.commons.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarState
import com.quanerex.android.one_experience.commons.ui.events.UiEvent

abstract class BaseViewModel : ViewModel() {

    /**
     * Kept private so that events are posted only through updateErrorMessage, while observers get
     * the read-only snackbarEvent.
     */
    private val _snackbarEvent = MutableLiveData<UiEvent>()
    val snackbarEvent: LiveData<UiEvent> get() = _snackbarEvent

    /**
     * True only for no-connection and timeout states, and false for every other state.
     */
    fun isNonTrackableError(data: ErrorSnackbarState) = when (data) {
        is ErrorSnackbarState.NoConnectionErrorState -> true
        is ErrorSnackbarState.TimeOutErrorState -> true
        else -> false
    }

    fun updateErrorMessage(
        failure: Result.Failure,
        retryAction: (() -> Unit)?
    ) {
        // The when has no else branch, so it must cover every FailureType, and a new constant
        // needs a branch here. Generic states carry the throwable or the retry action, never both.
        val snackbarData = when (failure.type) {
            FailureType.ERROR_NO_STACK -> ErrorSnackbarState.GenericErrorState(throwable = failure.throwable)
            FailureType.HTTP_ERROR -> ErrorSnackbarState.GenericErrorState(retryAction = retryAction)
            FailureType.MAPPING_ERROR -> ErrorSnackbarState.MappingErrorState(retryAction)
            // The timeout state needs a throwable. When there is none, this falls back to a bare
            // generic state and drops the retry action, and the no-connection branch below does
            // the same.
            FailureType.TIMEOUT_ERROR_WITH_THROWABLE -> failure.throwable?.let {
                ErrorSnackbarState.TimeOutErrorState(it, retryAction)
            } ?: ErrorSnackbarState.GenericErrorState()
            FailureType.SERVER_SIDE_ERROR -> ErrorSnackbarState.ServiceUnavailableErrorState(retryAction)
            FailureType.CLIENT_SIDE_ERROR -> ErrorSnackbarState.ClientSideErrorState(retryAction)
            FailureType.ANTI_FRAUD_ERROR -> ErrorSnackbarState.GenericErrorState(throwable = failure.throwable)
            FailureType.TRANSACTION_IN_PROGRESS -> ErrorSnackbarState.GenericErrorState(throwable = failure.throwable)
            FailureType.LOGGED_OUT -> ErrorSnackbarState.GenericErrorState(throwable = failure.throwable)
            FailureType.NO_CONNECTION_ERROR -> failure.throwable?.let {
                ErrorSnackbarState.NoConnectionErrorState(it, retryAction)
            } ?: ErrorSnackbarState.GenericErrorState()
            FailureType.MISSING_QUERY_PARAM_ERROR -> ErrorSnackbarState.MissingQueryParamErrorState(retryAction)
        }
        // LiveData's value setter requires the main thread, and each call replaces the last posted
        // event.
        _snackbarEvent.value = UiEvent.ShowSnackbar(snackbarData)
    }

}
