/*
 * Holds the names of the enabled social login flows, which Gson fills from the
 * enabled_social_flows JSON field.
 */
package com.quanerex.android.login.challenges.infrastructure.social.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SocialFlowResource(
    @SerializedName("enabled_social_flows") val socialFlows: List<String>,
)
