package com.quanerex.android.mp3.sdui.components.container

import androidx.compose.ui.Alignment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Alignment of a container's children across its orientation: a horizontal container (a row)
 * reads [vertical], a vertical one (a column) reads [horizontal]. An alignment that has no
 * meaning for the orientation (LEFT in a row, TOP in a column) is null there, and the container
 * falls back to its default (top, or start).
 */
@Serializable
enum class ContainerAlignment(
    val vertical: Alignment.Vertical?,
    val horizontal: Alignment.Horizontal?,
) {
    @SerialName("top")
    TOP(Alignment.Top, null),

    @SerialName("bottom")
    BOTTOM(Alignment.Bottom, null),

    @SerialName("left")
    LEFT(null, Alignment.Start),

    @SerialName("right")
    RIGHT(null, Alignment.End),

    @SerialName("center")
    CENTER(Alignment.CenterVertically, Alignment.CenterHorizontally),
}
