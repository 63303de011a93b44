/*
 * Holds the feedback screen header's text and image fields plus a typeScreen string, all of which
 * are nullable.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AndesFeedbackHeader(
    val title: String?,
    val description: String?,
    val highlight: String?,
    val image: String?,
    val typeScreen: String?
)
