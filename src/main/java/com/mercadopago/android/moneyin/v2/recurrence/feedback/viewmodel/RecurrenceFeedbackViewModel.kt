/*
 * Loads the feedback screen for a recurrence id and publishes the result as a sequence of LiveData
 * states. initViewModel checks the id and starts a coroutine that first emits LoadingState and
 * then asks the api for the screen. The coroutine then emits Redirect, Success with a screen built
 * by buildScreen, or Error. The flowId field links the fetch to the screen builder, which copies
 * it into the tracking map.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.DescriptionDto
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.FeedbackButtonDto
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.HeaderDto
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.RecurrenceFeedbackScreenDto
import com.mercadopago.android.moneyin.v2.recurrence.feedback.exception.InvalidFeedbackByRecurrenceIdException
import com.mercadopago.android.moneyin.v2.recurrence.feedback.model.RecurrenceFeedbackApi
import com.mercadopago.android.moneyin.v2.recurrence.feedback.model.RecurrenceFeedbackModel

class RecurrenceFeedbackViewModel(
    private val feedbackApi: RecurrenceFeedbackApi = RecurrenceFeedbackApi()
) : ViewModel() {

    /**
     * Only this class writes states. Observers read them through the read-only feedbackLiveStatus.
     */
    private val feedbackStatus = MutableLiveData<FeedbackState>()
    val feedbackLiveStatus: LiveData<FeedbackState> = feedbackStatus

    /**
     * Each response without a redirect overwrites this, using an empty string when config or its
     * flow_id key is missing. A redirect or a failure leaves the previous value in place.
     */
    var flowId: String = ""

    sealed class FeedbackState {
        object LoadingState : FeedbackState()
        data class Success(val response: RecurrenceFeedbackScreenDto) : FeedbackState()
        data class Error(val error: Throwable, val code: Int) : FeedbackState()
        data class Redirect(val deeplink: String) : FeedbackState()
    }

    private fun getFeedbackScreenForRecurrenceId(recurrenceId: String) = viewModelScope.launch {
        feedbackStatus.value = FeedbackState.LoadingState

        runCatching {
            feedbackApi.getFeedbackScreenByRecurrenceId(recurrenceId)
        }.onSuccess { response ->
            val redirect = response?.redirect
            // A redirect takes precedence: if a response has both a redirect and a model, only
            // Redirect is emitted and flowId is not updated.
            if (redirect != null) {
                feedbackStatus.value = FeedbackState.Redirect(redirect)
                return@onSuccess
            }
            // The flow id is stored even when no model comes back
            flowId = response?.config?.get("flow_id") ?: ""
            val model = response?.model
            // A null response also ends up in the else branch, because its model reads as null.
            when {
                model != null -> {
                    val screen = buildScreen(model, flowId)
                    feedbackStatus.value = FeedbackState.Success(screen)
                }

                else -> {
                    // A missing model gets the same error code as a thrown exception. Only the
                    // Throwable tells the two cases apart.
                    feedbackStatus.value = FeedbackState.Error(
                        InvalidFeedbackByRecurrenceIdException(),
                        ApiErrorNumber.REC_FEEDBACK_ERROR_CODE.value
                    )
                }
            }
        }.onFailure { e ->
            feedbackStatus.value = FeedbackState.Error(e, ApiErrorNumber.REC_FEEDBACK_ERROR_CODE.value)
        }
    }

    /**
     * Buttons keep their order. A null description becomes DescriptionDto(null, null, ""), so the
     * title is never null.
     */
    private fun buildScreen(model: RecurrenceFeedbackModel, flowId: String): RecurrenceFeedbackScreenDto = RecurrenceFeedbackScreenDto(
            model.status,
            model.isCloseable,
            HeaderDto(model.icon, model.header, model.highlightedText),
            DescriptionDto(model.description?.highlightedWords, model.description?.links, model.description?.title ?: ""),
            model.buttons.map {
                FeedbackButtonDto(it.title, it.deeplink, it.hierarchy, it.type)
            },
            hashMapOf(
                "close_action" to "/money_in/recurrent/feedback/close",
                "extra_data" to flowId,
                "primary_action" to "/money_in/recurrent/feedback/primary_action",
                "secondary_action" to "/money_in/recurrent/feedback/secondary_action",
                "category" to "/MONEY_IN/RECURRENT/FEEDBACK",
                "ga_close" to "CLOSE",
                "ga_primary_action" to "PRIMARY_ACTION",
                "ga_secondary_action" to "SECONDARY_ACTION"
            )
        )

    fun initViewModel(recurrenceId: String?) {
        // An empty id is rejected just like null. The exception is thrown to the caller before any
        // state is emitted.
        if (recurrenceId.isNullOrEmpty()) {
            throw Exception("Recurrence id must not be null")
        } else {
            // Each call starts a new fetch. If it is called twice, whichever fetch finishes last
            // sets the state.
            this.getFeedbackScreenForRecurrenceId(recurrenceId)
        }
    }

    companion object {
        private const val FETCH_DATA_ERROR_DETAIL = "Error to getFeedbackScreenForRecurrenceId data"
    }
}
