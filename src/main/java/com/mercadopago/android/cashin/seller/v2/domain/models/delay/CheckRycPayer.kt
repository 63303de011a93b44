package com.mercadopago.android.cashin.seller.v2.domain.models.delay

import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo

/**
 * The answer of the check of the payer's review and confirm: [retryTime] is the wait before the
 * next poll while [status] is PENDING, [texts] the feedback shown when it is ERROR.
 */
data class CheckRycPayer(
    val status: CheckRycPayerStatus,
    val retryTime: Int?,
    val texts: FeedbackInfo?
)
