/*
 * Two-value direction of collaborating, which Gson maps to and from snake_case strings.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.action

import com.google.gson.annotations.SerializedName

internal enum class FlowDirection {
    @SerializedName("start_collaborating")
    START_COLLABORATING,

    @SerializedName("stop_collaborating")
    STOP_COLLABORATING;

    fun toTrackValue() = when (this) {
        START_COLLABORATING -> "start_collaborating"
        STOP_COLLABORATING -> "stop_collaborating"
    }
}
