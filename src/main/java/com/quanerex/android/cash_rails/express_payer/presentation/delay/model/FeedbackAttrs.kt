/*
 * Bundles a place id, flow id and feedback info, each nullable, with a feedback screen kind that
 * must not be null.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay.model

import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind

data class FeedbackAttrs(
    val placeId: String?,
    val flowId: String?,
    val feedbackInfo: FeedbackInfo?,
    val feedBackType: FeedbackScreenKind
)
