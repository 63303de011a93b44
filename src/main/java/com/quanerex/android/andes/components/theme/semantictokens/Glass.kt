package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Blur radius of a glass (frosted) surface. */
@Immutable
class GlassBlur(val value: Dp = 8.dp) {
    override fun equals(other: Any?): Boolean = other is GlassBlur && other.value == value
    override fun hashCode(): Int = value.hashCode()
}

/** Tint laid over the blurred content of a glass surface. */
@Immutable
class GlassColor(val value: Color = Color(0xB3FFFFFF)) {
    override fun equals(other: Any?): Boolean = other is GlassColor && other.value == value
    override fun hashCode(): Int = value.hashCode()
}

/**
 * Glass tokens of the theme, read through AndesTheme.glass: how much a glass surface blurs what is
 * behind it and the tint drawn over it.
 */
@Immutable
class Glass(
    val blur: GlassBlur = GlassBlur(),
    val color: GlassColor = GlassColor(),
) {
    override fun equals(other: Any?): Boolean =
        other is Glass && other.blur == blur && other.color == color

    override fun hashCode(): Int = 31 * blur.hashCode() + color.hashCode()
}
