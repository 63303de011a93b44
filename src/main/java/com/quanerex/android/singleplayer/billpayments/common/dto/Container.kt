/*
 * Describes a container component parsed from JSON with Gson: besides the BaseDTO type and
 * tracking id, it holds optional title, subtitle, styling, docking and a list of child BaseDTO
 * items, so containers can nest.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Container(
    override val componentType: String,
    override val trackId: String?,
    val borderStyle: BorderStyle? = BorderStyle.NONE,
    val layout: Layout? = Layout.VERTICAL,
    val title: String?,
    val subtitle: String?,
    val docked: Gravity?,
    val styles: StyleDTO?,
    val items: List<BaseDTO>?,
) : BaseDTO {

    /**
     * Each enum constant maps from its lowercase JSON string, for example "rounded" to ROUNDED.
     */
    enum class BorderStyle {
        @SerializedName("rounded")
        ROUNDED,

        @SerializedName("none")
        NONE
    }

    enum class Layout {
        @SerializedName("horizontal")
        HORIZONTAL,

        @SerializedName("vertical")
        VERTICAL
    }

    enum class Gravity {
        @SerializedName("top")
        TOP,

        @SerializedName("bottom")
        BOTTOM
    }

    companion object {
        private const val serialVersionUID = 77L
    }
}
