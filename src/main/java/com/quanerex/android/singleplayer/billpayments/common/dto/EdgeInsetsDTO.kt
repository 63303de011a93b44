/*
 * Holds four optional per-side offsets as a serializable value; each side may be null
 * independently.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class EdgeInsetsDTO(
    val left: Int?,
    val top: Int?,
    val right: Int?,
    val bottom: Int?,
) : Serializable {

    companion object {
        @Suppress("unused")
        private const val serialVersionUID = 530480795369874L
    }
}
