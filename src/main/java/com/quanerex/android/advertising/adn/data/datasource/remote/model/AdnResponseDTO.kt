/*
 * Wraps the top-level response, whose items array is read into a list of ItemDTO entries.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AdnResponseDTO(
    @SerializedName("items")
    val items: List<ItemDTO>
)
