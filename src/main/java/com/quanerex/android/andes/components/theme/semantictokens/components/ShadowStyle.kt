package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shadow under a component's part: how high it floats and the shadow's colour. */
@Immutable
internal class ShadowStyle(
    val elevation: Dp = 2.dp,
    val color: Color = Color(0x1A000000),
) {
    override fun equals(other: Any?): Boolean =
        other is ShadowStyle && other.elevation == elevation && other.color == color

    override fun hashCode(): Int = 31 * elevation.hashCode() + color.hashCode()

    companion object {
        /** No shadow set. */
        val Default: ShadowStyle = ShadowStyle(Dp.Unspecified, Color.Unspecified)
    }
}
