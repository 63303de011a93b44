/*
 * Review screen actions: request a card by id with a warning-address flag, or load the page with
 * optional parameters.
 */
package com.quanerex.android.request.clean.presentation.review

import com.quanerex.android.acquisition.commons.clean.presentation.FeedbackContract

internal sealed class ReviewAction : FeedbackContract {
    data class RequestCard(val cardId: String, val isWarningAddress: Boolean, ) : ReviewAction()
    data class LoadPage(val params: Map<String, String>?) : ReviewAction()
}
