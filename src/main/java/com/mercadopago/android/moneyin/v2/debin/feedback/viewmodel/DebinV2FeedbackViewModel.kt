/*
 * Loads the feedback screen for a payin and reports progress through a LiveData of Status.
 * initViewModel starts a coroutine that posts Loading, calls the API inside runCatching, then
 * posts one final state. Redirect is posted when the response has a redirect, and Success when it
 * has a model. Otherwise Error is posted with InvalidFeedbackScreenException. A thrown exception
 * also becomes Error, with the same feedback error code. Each call to initViewModel launches a new
 * request.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.debin.feedback.exception.InvalidFeedbackScreenException
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinV2FeedbackApi
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinV2TransactionData

internal class DebinV2FeedbackViewModel(
    private val feedbackApi: DebinV2FeedbackApi = DebinV2FeedbackApi()
): ViewModel() {

    /**
     * Kept private so only this class posts states; observers read it through liveStatus.
     */
    private val status = MutableLiveData<Status>()
    val liveStatus: LiveData<Status> = status

    // Runs the request in a coroutine bound to this view model.
    private fun getFeedbackScreen(payinId: String?, from: String?) = viewModelScope.launch {
        // Setting value directly works because viewModelScope runs on the main dispatcher.
        status.value = Status.Loading
        val response = kotlin.runCatching {
            feedbackApi.fetchFeedbackScreen(payinId, from)
        }

        if (response.isSuccess) {
            // Redirect wins over the model: a response that has both a redirect and a model ends
            // in Redirect.
            response.getOrNull()?.redirect?.let { deeplink ->
                status.value = Status.Redirect(deeplink)
            } ?: response.getOrNull().let { response ->
                if (response?.model != null) {
                    status.value = Status.Success(response)
                } else {
                    status.value = Status.Error(InvalidFeedbackScreenException(), ApiErrorNumber.DEBIN_FEEDBACK_ERROR_ID.value)
                }
            }
        } else {
            // A failed Result always holds an exception, so this branch always posts Error.
            response.exceptionOrNull()?.let { exception ->
                status.value = Status.Error(exception, ApiErrorNumber.DEBIN_FEEDBACK_ERROR_ID.value)
            }
        }
    }

    fun initViewModel(payinId: String?, from: String?) {
        getFeedbackScreen(payinId, from)
    }

    /**
     * Loading is always posted first, then exactly one of Success, Redirect or Error per request.
     */
    sealed class Status {
        data class Success(val response: DebinV2BaseResponse<FeedbackModel<DebinV2TransactionData>>): Status()
        data class Redirect(val deeplink: String): Status()
        data class Error(val error: Throwable, val code: Int): Status()
        object Loading: Status()
    }
}
