package com.quanerex.android.andesui.badge

import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.utils.AndesPadding

/**
 * Overrides of a badge pill's own look: its [padding] (px, a null side keeps the pill's), its
 * text [fontSize] (sp), [backgroundColor], [textColor] and [height] (dp). A null field keeps what
 * the pill's size and colour give.
 */
data class AndesBadgePillModifier(
    val padding: AndesPadding? = null,
    val fontSize: Float? = null,
    val backgroundColor: AndesColor? = null,
    val textColor: AndesColor? = null,
    val height: Float? = null,
) {
    /** Collects the overrides one by one; [build] makes the modifier. */
    class Builder {
        var padding: AndesPadding? = null
        var fontSize: Float? = null
        var backgroundColor: AndesColor? = null
        var textColor: AndesColor? = null
        var height: Float? = null

        fun build(): AndesBadgePillModifier =
            AndesBadgePillModifier(padding, fontSize, backgroundColor, textColor, height)
    }
}
