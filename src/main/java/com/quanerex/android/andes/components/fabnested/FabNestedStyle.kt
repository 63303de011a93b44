/*
 * Holds the nested FAB's style as one FabNestedColor and merges two styles through the Mapper
 * contract, where the argument's specified color overrides the receiver's. Equality and hashing
 * both rest on the wrapped Color, so the two stay consistent.
 */
package com.quanerex.android.andes.components.fabnested

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.Mapper

class FabNestedStyle(val color: FabNestedColor) :
    Mapper<FabNestedStyle> {

    constructor(color: Color = Color.Unspecified) : this(FabNestedColor(color))

    /**
     * Any Mapper that is not a FabNestedStyle makes the cast throw ClassCastException. Example: a
     * red receiver merged with an Unspecified argument stays red, and merged with a blue argument
     * becomes blue.
     */
    override fun map(other: Mapper<FabNestedStyle>): FabNestedStyle {
        other as FabNestedStyle
        return FabNestedStyle(
            color = if (other.color != FabNestedColor.Default) {
                FabNestedColor(
                    color = if (other.color.color == Color.Unspecified) {
                        color.color
                    } else {
                        other.color.color
                    }
                )
            } else {
                color
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FabNestedStyle) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.color.hashCode()
    }

    companion object {
        internal val Default = FabNestedStyle()

        @Composable
        internal fun default(): FabNestedStyle = FabNestedStyle(
            color = FabNestedColor.default()
        )
    }
}
