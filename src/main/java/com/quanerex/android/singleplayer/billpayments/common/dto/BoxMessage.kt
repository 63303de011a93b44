/*
 * Immutable Serializable model of one message box, holding optional images, badge, text lines, a
 * deeplink and an indicator colour. Child boxes of the same type can nest without limit through
 * subItems.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BoxMessage(
    val leftIndicator: Boolean = false,
    val leftTopImage: Image? = null,
    val leftTopPill: BadgeDotDTO? = null,
    val title: String? = "",
    val rightDescription: String? = "",
    val rightIndicatorImage: Image? = null,
    val leftBottomImage: Image? = null,
    val bottomDescription: String? = "",
    val deeplink: String? = "",
    val leftIndicatorColor: String? = null,
    val id: String?,
    val firstLineTextStyle: FirstLineTextStyle? = null,
    val subItems: List<BoxMessage>? = null
) : Serializable {
    enum class FirstLineTextStyle {
        /**
         * With Gson, the JSON strings "bold" and "none" map to these constants.
         */
        @SerializedName("bold")
        BOLD,

        @SerializedName("none")
        NONE
    }
    companion object {
        private const val serialVersionUID = 87455704357351258L
    }
}
