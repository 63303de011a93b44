/*
 * Header data for the cross-selling screen: an optional title text and optional left and right
 * events.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CrossellingHeaderModel(
    val title: TextModel?,
    @SerializedName("left_event") val leftEvent: CrossellingHeaderEvent?,
    @SerializedName("right_event") val rightEvent: CrossellingHeaderEvent?
)
