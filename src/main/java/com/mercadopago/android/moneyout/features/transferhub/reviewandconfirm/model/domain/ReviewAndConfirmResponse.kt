/*
 * Holds the review-and-confirm result: a required transfer amount as text, with optional method,
 * operation id, reauthExtraInfo, movements and reasons.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
data class ReviewAndConfirmResponse(
    val transferAmount: String,
    val method: String?,
    val operationId: String?,
    val reauthExtraInfo: String?,
    val movements: List<Movement>?,
    val reasons: List<Reason>?
)
