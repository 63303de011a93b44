/*
 * Holds the payload of a rounded button brick: an optional styled title, an image value, a
 * background color string and a click event. Every field is nullable with a null default, so
 * absent keys simply leave it unset.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.roundedButton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RoundedButtonData(
    @SerializedName("title") val title: TextModel? = null,
    @SerializedName("image") val buttonImage: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("event") val event: FloxEvent<*>? = null
) : Serializable {
    companion object {
        /**
         * Type key for this brick.
         */
        const val TYPE = "cards_rounded_button"
    }
}
