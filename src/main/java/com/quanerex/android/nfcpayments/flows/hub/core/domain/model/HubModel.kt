/*
 * Top-level hub response that holds header, hub content and tracking data, plus a redirect flag
 * and the redirect_url key mapped onto redirectUrl.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel

/**
 * redirect is Boolean? rather than Boolean, so callers must handle null from an absent key
 * separately from false.
 */
@Model
internal data class HubModel(
    val header: HeaderModel?,
    val content: HubContentModel?,
    val track: TrackModel?,
    val redirect: Boolean?,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
)
