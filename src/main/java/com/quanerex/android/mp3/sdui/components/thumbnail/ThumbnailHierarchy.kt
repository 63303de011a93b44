/*
 * Each serial name decodes to a constant holding the matching FujiThumbnailSimpleHierarchy in
 * value, so parsed data yields the component's hierarchy directly.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail

import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enumeration of ThumbnailHierarchy.
 */
@Serializable
public enum class ThumbnailHierarchy(public val value: FujiThumbnailSimpleHierarchy) {
    /**
     * Serialized data uses lowercase names such as quiet, not the constant name QUIET.
     */
    @SerialName("quiet")
    QUIET(FujiThumbnailSimpleHierarchy.QUIET),

    @SerialName("loud")
    LOUD(FujiThumbnailSimpleHierarchy.LOUD),

    @SerialName("neutral")
    NEUTRAL(FujiThumbnailSimpleHierarchy.NEUTRAL)
}
