/*
 * Fetches and submits feedback through the repository's API and turns each callback result into
 * LiveData states for the screen. getFeedback marks loading in progress, enqueues the fetch, then
 * posts either the loaded information or an error and finally marks loading done. sendFeedback
 * builds query parameters and a request body, enqueues the call, and posts success or error
 * without touching the loading state. Both requests take productName and siteId from
 * repository.productSpec and pass the fixed "feedback-custom" argument.
 */
package com.quanerex.android.acquisition.commons.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.dto.feedback.Feedback
import com.quanerex.android.acquisition.commons.core.dto.feedback.FeedbackResponse
import com.quanerex.android.acquisition.commons.core.dto.feedback.SendFeedbackResponse
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.core.service.feedback.FeedbackApi
import com.quanerex.android.acquisition.commons.core.service.feedback.FeedbackCallback
import com.quanerex.android.acquisition.commons.core.service.feedback.FeedbackService
import com.quanerex.android.acquisition.commons.core.service.feedback.SendFeedbackCallback
import com.quanerex.android.acquisition.commons.util.AbstractViewModel

internal class FeedbackViewModel(val repository: FeedbackService) : AbstractViewModel() {

    /**
     * Only getFeedback updates this: in progress when the fetch starts, loaded after its result is
     * handled.
     */
    val loadingLiveData: MutableLiveData<FeedbackState.LoadingState> = registeredLiveData(this)
    val feedbackLiveData: MutableLiveData<FeedbackState.FeedbackInformation> = registeredLiveData(this)
    val sendFeedbackLiveData: MutableLiveData<FeedbackState.SendFeedback> = registeredLiveData(this)
    /**
     * Shared by both requests; the FeedbackErrorState subtype tells the observer which request
     * failed.
     */
    val errorLiveData: MutableLiveData<FeedbackState.FeedbackErrorState> = registeredLiveData(this)

    fun getFeedback(feedbackType: String, cardId: String) {
        loadingLiveData.postValue(FeedbackState.LoadingState.LoadingInProgress)
        // Handles one result; LoadedState is posted after either branch, so loading also ends on
        // failure.
        val actionHandler: (ApiClient.Result) -> Unit = {
            when (it) {
                is ApiClient.Result.Success ->
                    feedbackLiveData.postValue(
                        FeedbackState.FeedbackInformation(
                            it.value as FeedbackResponse
                        )
                    )
                is ApiClient.Result.Failure ->
                    errorLiveData.postValue(
                        FeedbackState.FeedbackErrorState.FeedbackInformationError(
                            it.exception
                        )
                    )
            }
            loadingLiveData.postValue(FeedbackState.LoadingState.LoadedState)
        }
        // The nested with blocks let productName and siteId resolve from productSpec, while
        // fetchFeedback resolves on the FeedbackApi cast; the call it returns is what gets
        // enqueued.
        with(repository.api as FeedbackApi) {
            with(repository.productSpec) {
                fetchFeedback(
                    productName,
                    siteId,
                    "feedback-custom",
                    feedbackType,
                    cardId
                )
            }
        }.enqueue(
            FeedbackCallback(actionHandler)
        )
    }

    /**
     * The NFC flag and card id travel as query parameters, while the type and comment go in the
     * request body.
     */
    fun sendFeedback(supportNFC: Boolean, feedback: String, cardId: String, feedbackType: String) {
        // The Boolean is sent as text, for example true becomes "true".
        val queryParams = mapOf(
                SUPPORT_NFC to supportNFC.toString(),
                CARD_ID to cardId
            )
        val feedbackRequest = Feedback(
                qualificationType = feedbackType,
                feedbackComment = feedback,
            )
        // Unlike getFeedback, this handler posts no loading state.
        val actionHandler: (ApiClient.Result) -> Unit = {
            when (it) {
                is ApiClient.Result.Success ->
                    sendFeedbackLiveData.postValue(
                        FeedbackState.SendFeedback(
                            it.value as SendFeedbackResponse
                        )
                    )
                is ApiClient.Result.Failure ->
                    errorLiveData.postValue(
                        FeedbackState.FeedbackErrorState.SendFeedbackError(
                            it.exception
                        )
                    )
            }
        }
        with(repository.api as FeedbackApi) {
            with(repository.productSpec) {
                sendFeedback(
                    productName,
                    siteId,
                    "feedback-custom",
                    queryParams,
                    feedbackRequest
                )
            }
        }.enqueue(
            SendFeedbackCallback(actionHandler)
        )
    }

    /**
     * Query parameter keys used by sendFeedback.
     */
    companion object {
        private const val SUPPORT_NFC = "support_nfc"
        private const val CARD_ID = "card_id"
    }
}
