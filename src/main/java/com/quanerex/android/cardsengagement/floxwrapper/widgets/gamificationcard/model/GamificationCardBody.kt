/*
 * Models the card's lower section by reading the JSON keys description, content, badge and
 * link_button into nullable fields, with the link reusing the button model.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.floxwrapper.widgets.title.Badge
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Property names differ from their JSON keys, so only the SerializedName strings decide which
 * input keys fill each field.
 */
@Model
data class GamificationCardBody(
    @SerializedName("description")
    val bodyDescription: TextModel?,
    @SerializedName("content")
    val bodyContent: TextModel?,
    @SerializedName("badge")
    val bodyBadge: Badge?,
    @SerializedName("link_button")
    val linkButton: GamificationButton?
) : Serializable
