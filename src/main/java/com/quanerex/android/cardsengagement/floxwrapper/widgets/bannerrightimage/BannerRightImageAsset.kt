/*
 * Holds the image settings of a banner whose image sits at the right, read from JSON by Gson with
 * the keys below. Size, margins and scale type are optional, and centering falls back to true when
 * absent.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage

import android.widget.ImageView
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BannerRightImageAsset(
    @SerializedName(NAME) val name: String,
    @SerializedName(HEIGHT) val height: Int? = null,
    @SerializedName(WIDTH) val width: Int? = null,
    @SerializedName(MARGINS) val margins: Margins? = null,
    @SerializedName(SCALE_TYPE) val scaleTypeAsset: ImageView.ScaleType? = null,
    @SerializedName(CENTERED) private val centered: Boolean? = null
) : Serializable {

    // Centered by default when the value is missing.
    fun getCentered(): Boolean = centered ?: true

    /**
     * These are the JSON keys for each property. Renaming one changes which field of the payload
     * is read.
     */
    companion object {
        private const val NAME = "name"
        private const val HEIGHT = "height"
        private const val WIDTH = "width"
        private const val MARGINS = "margins"
        private const val SCALE_TYPE = "scale_type"
        private const val CENTERED = "centered"
    }
}
