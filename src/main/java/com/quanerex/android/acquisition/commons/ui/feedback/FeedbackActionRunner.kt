package com.quanerex.android.acquisition.commons.ui.feedback

import com.quanerex.android.acquisition.commons.util.supportsNfc
// Mode 0 loads the feedback form; any other mode sends the entered comment.
internal class FeedbackActionRunner(private val activity: FeedbackActivity, private val mode: Int) :
    Function0<Unit> {

    override fun invoke() {
        // Sending passes supportsNfc(activity) as the NFC flag and activity.emptyText as the comment.
        when (mode) {
            0 -> {
                activity.viewModel.getFeedback(
                    activity.feedbackType,
                    activity.cardId
                )
            }
            else -> activity.viewModel.sendFeedback(
                supportsNfc(activity),
                activity.emptyText,
                activity.cardId,
                activity.feedbackType
            )
        }
    }
}
