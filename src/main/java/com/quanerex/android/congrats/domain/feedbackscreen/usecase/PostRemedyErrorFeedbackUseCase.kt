package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.congrats.integration.FallbackFactory
import com.quanerex.android.congrats.integration.utils.resource.StringLookup
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel

/**
 * The screen shown when the post-remedy flow can't go on: the payment's state is unknown, so the
 * user is sent to check the activities list, whatever the checkout session. Closing goes to the
 * home deeplink when there is one.
 */
class PostRemedyErrorFeedbackUseCase(val stringLookup: StringLookup) {

    fun execute(checkoutSessionId: String?, homeDeeplink: String?): FeedbackModel =
        FallbackFactory.checkActivitiesScreen(
            onBackPressed = homeDeeplink?.takeIf { it.isNotEmpty() }?.let { DeeplinkAction(it) }
        )
}
