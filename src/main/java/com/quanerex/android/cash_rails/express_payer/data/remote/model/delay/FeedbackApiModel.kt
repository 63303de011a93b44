/*
 * Top-level check response with a required status and retry time, plus optional error, texts and
 * model sections.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

internal data class FeedbackApiModel(
    val status: String,
    val retryTime: Int,
    val error: ErrorTextApiModel?,
    val texts: CongratsTextApiModel?,
    val model: ModelApiModel?
)
