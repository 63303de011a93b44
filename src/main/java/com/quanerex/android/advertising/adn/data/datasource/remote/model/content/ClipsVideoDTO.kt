/*
 * Gson model for one clips video: its id, url, a string-to-string image map and attached actions,
 * each left null when its JSON key is absent.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ActionDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ClipsVideoDTO(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("images")
    val images: Map<String, String>? = null,

    @SerializedName("actions")
    val actions: ActionDTO? = null,
)
