/*
 * Carries the final cash-in check result: its status, retry time, optional feedback content, place
 * and flow identifiers.
 */
package com.quanerex.android.cash_rails.express_payer.domain.model.delay

import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo

data class FeedbackDomain(
    val status: String,
    val retryTime: Int?,
    val feedbackInfo: FeedbackInfo?,
    val placeId: String?,
    val flowId: String?
)
