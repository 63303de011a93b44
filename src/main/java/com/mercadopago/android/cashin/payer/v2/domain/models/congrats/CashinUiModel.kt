package com.mercadopago.android.cashin.payer.v2.domain.models.congrats

import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo

/**
 * The answer of the payer's check of the cash-in, as the screens show it: [status] is the
 * backend's text ("SUCCESS", "PENDING" or another final status), [retryTime] the wait before the
 * next check while pending, [title] and [message] the texts of the feedback, [feedbackInfo] the
 * feedback screen and [congrats] the header of the congrats screen, when sent.
 */
data class CashinUiModel(
    val status: String,
    val retryTime: Int?,
    val title: String?,
    val message: String?,
    val feedbackInfo: FeedbackInfo?,
    val congrats: CashinCongratsModel?
)
