/*
 * Linear progress content with steps and segments counts, tagged "segment" when serialized.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("segment")
data class Segment(
    val steps: Int,
    val segments: Int
): ProgressIndicatorLinearContent
