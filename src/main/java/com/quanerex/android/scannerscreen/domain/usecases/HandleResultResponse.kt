/*
 * Represents the outcome of handling a scan: run an action, send an event to a recipient by id, or
 * show a feedback screen.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.scannerscreen.model.feedbackscreen.FeedbackScreenModel

sealed class HandleResultResponse {
    data class ActionResult(val action: Action) : HandleResultResponse()
    data class EventDispatch(val recipientId: String) : HandleResultResponse()
    data class FeedbackResult(val model: FeedbackScreenModel) : HandleResultResponse()
}
