/*
 * BaseDTO component that holds child BaseDTO items and a layout saying whether they are placed
 * horizontally or vertically.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

data class ButtonPanel(
    override val componentType: String,
    override val trackId: String?,
    val layout: Layout,
    val items: List<BaseDTO>
) : BaseDTO {

    enum class Layout {
        /**
         * Gson reads the JSON values "horizontal" and "vertical" into these constants.
         */
        @SerializedName("horizontal")
        HORIZONTAL,

        @SerializedName("vertical")
        VERTICAL
    }

    companion object {
        private const val serialVersionUID = 66L
    }
}
