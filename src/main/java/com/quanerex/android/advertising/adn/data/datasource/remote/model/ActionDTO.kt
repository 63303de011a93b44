/*
 * Holds the optional actions of one content node, a link to open and a request to send, both null
 * when absent.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionDTO(
    @SerializedName("content_link")
    val contentLink: ContentLinkDTO? = null,
    @SerializedName("content_request")
    val contentRequest: ContentRequestDTO? = null
)
