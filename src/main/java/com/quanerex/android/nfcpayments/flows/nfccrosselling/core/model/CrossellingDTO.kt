/*
 * Top-level cross-selling payload: the header may be missing, but content and track are declared
 * non-null.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
data class CrossellingDTO(
    val header: CrossellingHeaderModel?,
    val content: CrossellingContentModel,
    val track: TrackModel
)
