/*
 * Base view model that publishes screen states through one LiveData: subclasses call the show
 * methods to switch between loading, layout and error states, and observers read stateLiveData.
 * The API error path builds an error context owned by P2P, pulls a request id out of the message
 * and wraps it with tracking and feature-flag data. Each method assigns value, so LiveData
 * requires the calls to come from the main thread.
 */
package com.mercadopago.android.multiplayer.commons.core.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.mercadopago.android.multiplayer.commons.tracking.TrackingSender
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModel : ViewModel() {

    private val mutableStateLiveData = MutableLiveData<ViewState2>()
    val stateLiveData: LiveData<ViewState2>
        get() = mutableStateLiveData
    /**
     * The scope is mutable, so a caller can swap in another one. By default, its coroutines are
     * cancelled when the view model is cleared.
     */
    var coroutineScope: CoroutineScope = viewModelScope

    /**
     *  This method shows a standard api error view.
     */
    fun showApiErrorView(
        codeError: String? = null,
        statusCode: Int? = null,
        flowId: String? = "",
        message: String? = "",
        error: String = "",
        view: String = "",
        listenerRetryTrack: TrackingSender? = null,
        isShareReceiptFFEnabled: Boolean = false,
        exception: Exception? = null,
    ) {
        val errorCode = codeError
        val code = statusCode
        val flowIdError = flowId

        val errorCodeContext = ErrorCodeContext(
            owner = "P2P",
            errorValue = errorCode,
            statusCode = code,
            screen = flowIdError,
            detail = message
        )

        // Extracts the request id from the error message, if present
        val requestId = message?.let {
            // Example: "failed requestId = ab-12 x" gives "ab-12". A null message or no match
            // leaves an empty string.
            Regex("requestId\\s*=\\s*([\\w-]+)").find(it)?.groupValues?.get(1)
        } ?: ""
        errorCodeContext.extras["x_request_id"] = requestId

        // When no exception is passed, one is built from the message, or from "Unknown error" if
        // the message is null.
        mutableStateLiveData.value = ViewState2.ApiErrorState(
            errorContext = errorCodeContext,
            listenerRetryTrack = listenerRetryTrack,
            error = error,
            view = view,
            isShareReceiptFFEnabled = isShareReceiptFFEnabled,
            exception = exception ?: Exception(message ?: "Unknown error")
        )
    }

    fun showDefaultErrorView() {
        mutableStateLiveData.value = ViewState2.DefaultErrorState
    }

    fun showLayoutView() {
        mutableStateLiveData.value = ViewState2.LayoutState
    }

    fun showLoadingView() {
        mutableStateLiveData.value = ViewState2.LoadingState
    }

    fun showDefaultErrorView(error: Throwable, errorContext: ErrorContext) {
        mutableStateLiveData.value = ViewState2.DetailedErrorState(error, errorContext)
    }
}
