/*
 * Describes the link an action opens; all three fields are nullable but have no defaults, so code
 * must pass each.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentLinkDTO(
    @SerializedName("action_id")
    val actionId: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("target")
    val target: String?
)
