/*
 * Maps the JSON alignment strings to FujiBadgeLabelAlign constants, which the renderer reads
 * through value.
 */
package com.quanerex.android.mp3.sdui.components.badge.label

import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelAlign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeLabelAlign(val value: FujiBadgeLabelAlign) {
    /**
     * JSON must use these lowercase serial names, not the Kotlin constant names.
     */
    @SerialName("left")
    LEFT(FujiBadgeLabelAlign.LEFT),

    @SerialName("right")
    RIGHT(FujiBadgeLabelAlign.RIGHT)
}
