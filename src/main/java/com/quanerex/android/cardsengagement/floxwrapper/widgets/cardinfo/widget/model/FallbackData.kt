/*
 * Groups what a retry state shows: an icon, a text and a button. Each one may be null and is read
 * from a JSON key prefixed with retry_, so the key names differ from the field names.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FallbackData(
    @SerializedName("retry_icon") val icon: String?,
    @SerializedName("retry_text") val text: TextModel?,
    @SerializedName("retry_button") val button: ButtonBrickData?
) : Serializable
