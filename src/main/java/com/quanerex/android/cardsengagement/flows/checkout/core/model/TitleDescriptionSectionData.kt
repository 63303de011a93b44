/*
 * Describes section content made of an icon string plus a title and description, each a TextModel,
 * read from the JSON keys icon, title and description.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TitleDescriptionSectionData (

    @SerializedName("icon")
    val icon: String,

    @SerializedName("title")
    val title: TextModel,

    @SerializedName("description")
    val description: TextModel

): Serializable
