/*
 * Tooltip data: body, style and location are required and the rest may be null; Java serialization
 * is supported.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Tooltip(
    val body: String,
    val style: String,
    val location: String,
    val actions: TooltipActions?,
    val title: String?,
    val isDismissible: Boolean?,
    val image: Image?,
    val secondsToShow: Float?
) : Serializable {
    companion object {
        /**
         * Fixed version id, checked when serialized instances are read back.
         */
        private const val serialVersionUID = 87443303790350309L
    }
}
