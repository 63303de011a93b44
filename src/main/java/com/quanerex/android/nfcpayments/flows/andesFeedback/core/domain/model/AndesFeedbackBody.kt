/*
 * Holds the nullable list of cards that make up the feedback screen body.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AndesFeedbackBody(
    val cards: List<AndesFeedbackCard>?
)
