/*
 * Top-level feedback screen model that combines the header, the body cards, an array of buttons
 * and tracking data. Every part may be absent, so readers must null-check each one.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
internal data class AndesFeedbackDTO(
    val header: AndesFeedbackHeader?,
    val body: AndesFeedbackBody?,
    val buttons: Array<ButtonModel>?,
    val track: TrackModel?
)
