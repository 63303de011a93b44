/*
 * Describes an icon-and-text brick: text and icon are required strings, while the outer, text and
 * icon margins are optional and fall back to defaults chosen in IconTextViewBuilder.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.icontext

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
open class IconTextBrickData constructor(
    @SerializedName("margins") val margins: Margins? = null,
    @SerializedName("text") val text: String,
    @SerializedName("margins_text") val marginsText: Margins? = null,
    @SerializedName("icon") val icon: String,
    @SerializedName("margins_icon") val marginsIcon: Margins? = null
) : Serializable {

    companion object {
        const val TYPE = "cards_icon_text"
    }
}
