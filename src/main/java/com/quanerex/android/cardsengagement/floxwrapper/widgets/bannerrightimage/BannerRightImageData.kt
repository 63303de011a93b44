/*
 * Describes one right-image banner as a whole. It nests a BannerRightImageAsset for the picture
 * and a BannerRightImageTextAction for the action label, alongside the overline, title, an event,
 * accessibility text, outer margins and a progress value. Every property is nullable with a null
 * default, so a payload may omit any of them.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class BannerRightImageData(
    @SerializedName(ASSET) val asset: BannerRightImageAsset? = null,
    @SerializedName(OVERLINE) val overLine: String? = null,
    @SerializedName(TITLE) val title: String? = null,
    @SerializedName(TEXT_ACTION) val textAction: BannerRightImageTextAction? = null,
    @SerializedName(EVENT) val event: FloxEvent<*>? = null,
    @SerializedName(ACCESSIBILITY_TEXT) val accessibilityText: String? = null,
    @SerializedName(CONTAINER_MARGINS) val containerMargins: Margins? = null,
    @SerializedName(PROGRESS_VALUE) val progressValue: Int? = null
) : Serializable {

    /**
     * These are the serialized names of the payload fields. Snake_case keys map to camelCase
     * properties; for example, container_margins fills containerMargins.
     */
    companion object {

        private const val ASSET = "asset"
        private const val OVERLINE = "overline"
        private const val TITLE = "title"
        private const val TEXT_ACTION = "text_action"
        private const val EVENT = "event"
        private const val ACCESSIBILITY_TEXT = "accessibility_text"
        private const val CONTAINER_MARGINS = "container_margins"
        private const val PROGRESS_VALUE = "progress_value"
    }
}
