package com.quanerex.android.congrats.model.response

/**
 * Callback response carrying an action code, a label and an optional map of nullable data.
 */
internal data class FeedbackActionResponse(
    override val actionCode: Int,
    val label: String,
    val data: Map<String, Any?>?,
) : CallbackResponse
