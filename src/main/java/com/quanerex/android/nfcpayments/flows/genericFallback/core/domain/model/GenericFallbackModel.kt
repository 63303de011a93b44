/*
 * Wraps a fallback response as its header, content and tracking data, with each nested model
 * decoded from its own JSON object.
 */
package com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel

@Model
internal data class GenericFallbackModel(
    val header: HeaderModel?,
    val content: GenericFallbackContentModel?,
    val track: TrackModel?,
)
