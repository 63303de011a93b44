/*
 * Holds the message section of the box: an icon loaded through OdrIconLoader, a styled body text
 * and an optional button. The view builder only keeps the section visible when the button is
 * present.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MessageBox(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("body")
    val body: TextModel,
    @SerializedName("button")
    val button: MessageButton?
) : Serializable
