/*
 * Carries the congrats screen payload: an optional header, a list of feedback cards, an array of
 * buttons and tracking data, with every field nullable so callers must handle each one missing.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackCard
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackHeader
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
internal data class AndesCongratsDTO(
    val header: AndesFeedbackHeader?,
    val body: List<AndesFeedbackCard>?,
    val buttons: Array<ButtonModel>?,
    val track: TrackModel?
)
