/*
 * Wraps a whole informative screen: header, content, tracking, and an optional redirect flag with
 * its URL.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel

/**
 * Only redirectUrl has a JSON key unlike its property name.
 */
@Model
data class InformativeModel(
    val header: HeaderModel,
    val content: InformativeContentModel,
    val track: TrackModel,
    val redirect: Boolean?,
    @SerializedName("redirect_url")
    val redirectUrl: String?
)
