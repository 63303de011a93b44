/*
 * Holds the whole modal brick configuration: layout style, auto-scroll delay, compact flag,
 * optional dismiss events and buttons, and the required list of content pages.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class AndesModalBrickData(
    @SerializedName("imageLayoutStyle") val imageLayoutStyle: ImageLayoutStyle,
    @SerializedName("autoScrollDelay") val autoScrollDelay: Int,
    @SerializedName("isCompactLayout") val isCompactLayout: Boolean,
    @SerializedName("onDismissEvents") val onDismissEvents: List<FloxEvent<*>>? = null,
    @SerializedName("actions") val actions: List<AndesActionConfigurationModel>? = null,
    @SerializedName("contents") val contents: List<AndesContentModel>,
) : Serializable {
    companion object {
        /**
         * Constant type string identifying this modal brick, kept in the companion so it can be
         * read without an instance.
         */
        const val TYPE = "cards_modal_full"
    }
}
