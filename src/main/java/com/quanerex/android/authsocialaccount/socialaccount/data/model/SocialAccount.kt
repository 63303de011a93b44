/*
 * Holds the social account fields that SocialAccountBuilder validates, with socialFlow serialized
 * as "contextual".
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * closeCallback has no SerializedName, and trackingId is the only nullable field.
 */
@Model
data class SocialAccount(
    @SerializedName("type") val type: String,
    @SerializedName("source") val source: String,
    @SerializedName("contextual") val socialFlow: String,
    @SerializedName("site_id") val siteId: String,
    @SerializedName("platform_id") val platformId: String,
    @SerializedName("client_type") val clientType: String,
    val closeCallback: String,
    @SerializedName("tracking_id") val trackingId: String?
)
