package com.quanerex.android.andes.components.theme.semantictokens.components

/**
 * Equality and hash depend on both fields; the defaults come from their no-argument constructors,
 * not their Default objects.
 */
internal class Segment(
    val shadow: ShadowStyle = ShadowStyle(),
    val border: BorderWidth = BorderWidth()
) {

    /**
     * Builds the segment from a theme model's segment shadow (the legacy theme of
     * AndesXConfigurator): the accent shadow's blur becomes the elevation and its colour the
     * shadow colour.
     */
    constructor(shadow: SegmentShadow, border: BorderWidth) : this(
        ShadowStyle(elevation = shadow.accent.accent.blur.value, color = shadow.accent.accent.color.color),
        border,
    )

    override fun hashCode(): Int {
        var result = shadow.hashCode()
        result = 31 * result + border.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Segment) return false
        return shadow == other.shadow && border == other.border
    }

    companion object {

        val Default = Segment(
            shadow = ShadowStyle.Default,
            border = BorderWidth.Default
        )
    }
}
