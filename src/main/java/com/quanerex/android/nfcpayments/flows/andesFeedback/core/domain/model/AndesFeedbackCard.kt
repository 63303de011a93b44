/*
 * Describes one feedback card: its texts, image and icon references, a link or action string, and
 * tracking data, each of which may be null.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
internal data class AndesFeedbackCard(
    val title: String?,
    val subtitle: String?,
    val image: String?,
    val icon: String?,
    val hyperlink: String?,
    val action: String?,
    val track: TrackModel?
)
