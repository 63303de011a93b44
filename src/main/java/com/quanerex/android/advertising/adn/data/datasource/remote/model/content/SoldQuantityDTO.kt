/*
 * Holds the sold-quantity text from the sold_quantity object, which may itself be null.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SoldQuantityDTO(
    @SerializedName("text")
    val text: String?,
)
