/*
 * Pairs a feedback title with one button; Gson ignores Kotlin nullability, so a missing key still
 * yields null.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
internal data class FeedbackModel(
    val title: String,
    val button: ButtonModel,
)
