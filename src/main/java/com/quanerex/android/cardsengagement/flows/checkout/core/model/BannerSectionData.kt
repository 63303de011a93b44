/*
 * Serializable model for a banner section, read from JSON by Gson, holding its image, title,
 * description and one nested button.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class BannerSectionData(
    @SerializedName("icon")
    val image: String,
    @SerializedName("title")
    val title: TextModel,
    @SerializedName("description")
    val description: TextModel,
    @SerializedName("button")
    val button: BannerSectionButton
) : Serializable
