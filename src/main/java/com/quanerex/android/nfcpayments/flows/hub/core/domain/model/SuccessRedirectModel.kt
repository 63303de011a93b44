/*
 * Pairs a nullable deeplink with its TrackModel tracking data in a class marked @Model for the
 * commons serialization layer.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
data class SuccessRedirectModel(
    val deeplink: String?,
    val track: TrackModel
)
