/*
 * Defines the closed set of states that the feedback view model posts. These are loading started
 * and finished, a load or send error carrying its Throwable, and a successful load or send
 * response. The sealed nesting lets observers match each group exhaustively in a when expression.
 */
package com.quanerex.android.acquisition.commons.ui.feedback

import com.quanerex.android.acquisition.commons.core.dto.feedback.FeedbackResponse
import com.quanerex.android.acquisition.commons.core.dto.feedback.SendFeedbackResponse
import com.quanerex.android.acquisition.commons.util.Marker

internal sealed class FeedbackState : Marker {

    sealed class LoadingState : FeedbackState() {

        /**
         * Singleton objects, so every post of the same loading state is the same instance.
         */
        object LoadingInProgress : LoadingState()
        object LoadedState : LoadingState()
    }

    sealed class FeedbackErrorState : FeedbackState() {
        data class FeedbackInformationError(val error: Throwable) : FeedbackErrorState()
        data class SendFeedbackError(val error: Throwable) : FeedbackErrorState()
    }

    data class FeedbackInformation(val feedbackInformation: FeedbackResponse) : FeedbackState()

    data class SendFeedback(val sendFeedback: SendFeedbackResponse) : FeedbackState()
}
