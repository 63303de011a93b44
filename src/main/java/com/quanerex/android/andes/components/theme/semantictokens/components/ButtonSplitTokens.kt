package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Tokens of the split button: the color of the divider between its two parts, for the loud and
 * the quiet hierarchy, on a plain background, on a fill and on an inverse fill.
 * (Values chosen here: a quarter-opacity line in white over the loud accent fill and in the accent
 * blue over the quiet fill.)
 */
@Immutable
class ButtonSplitTokens(
    val loud: HierarchyTokens = HierarchyTokens(
        DividerTokens(
            color = Color(0x40FFFFFF),
            onFillColor = Color(0x403483FA),
            onFillInverseColor = Color(0x40FFFFFF),
        ),
    ),
    val quiet: HierarchyTokens = HierarchyTokens(
        DividerTokens(
            color = Color(0x403483FA),
            onFillColor = Color(0x40FFFFFF),
            onFillInverseColor = Color(0x403483FA),
        ),
    ),
) {
    /** The tokens of one hierarchy. */
    @Immutable
    class HierarchyTokens(val divider: DividerTokens)

    /** Divider colors on a plain background, on a fill and on an inverse fill. */
    @Immutable
    class DividerTokens(
        val color: Color,
        val onFillColor: Color,
        val onFillInverseColor: Color,
    )
}
