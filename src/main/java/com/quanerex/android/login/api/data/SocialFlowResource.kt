/*
 * Reads the enabled_social_flows JSON array into socialFlows as a list of strings.
 */
package com.quanerex.android.login.api.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SocialFlowResource (
    @SerializedName("enabled_social_flows")
    val socialFlows: List<String>
)
