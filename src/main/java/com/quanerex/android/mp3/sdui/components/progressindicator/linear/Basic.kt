/*
 * Linear progress content holding one percentage, tagged "basic" when serialized alongside the
 * Segment variant.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("basic")
data class Basic(
    val percentage: Int
): ProgressIndicatorLinearContent
