/*
 * Pairs a colour hierarchy with a size to describe how a floating action button is drawn, and can
 * lay one such style over another. The secondary constructor spreads flat colour and dimension
 * values into those two parts. of() and the composable default() take ready-made parts; default()
 * uses the loud hierarchy with the large size. map overlays another style part by part and field
 * by field, keeping this style's value wherever the other leaves one unspecified.
 */
package com.quanerex.android.andes.components.floatingActionButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

/**
 * AndesFloatingActionButtonStyle is an object which define an hierarchy and a size.
 */
data class AndesFloatingActionButtonStyle internal constructor(
    val hierarchy: AndesFloatingActionButtonHierarchy2 = AndesFloatingActionButtonHierarchy2(),
    val size: AndesFloatingActionButtonSize2 = AndesFloatingActionButtonSize2()
) : Mapper<AndesFloatingActionButtonStyle> {

    /**
     * Label colour, icon colour, text style and minimum size are not taken here. They fall back to
     * the defaults of the two part constructors, so a style built this way sets only the values
     * passed in.
     */
    internal constructor(
        backgroundColor: AndesColorConfig = AndesColorConfig.EMPTY,
        shadowColor: Color = Color.Unspecified,
        height: Dp = Dp.Unspecified,
        iconPadding: Dp = Dp.Unspecified,
        contentPadding: Dp = Dp.Unspecified,
        iconMargin: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        elevation: Dp = Dp.Unspecified
    ) : this(
        AndesFloatingActionButtonHierarchy2(
            backgroundColor = backgroundColor,
            shadowColor = shadowColor
        ),
        AndesFloatingActionButtonSize2(
            height = height,
            iconPadding = iconPadding,
            contentPadding = contentPadding,
            iconMargin = iconMargin,
            labelSpacing = labelSpacing,
            borderWidth = borderWidth,
            elevation = elevation
        )
    )

    /**
     * Companion Object of [AndesFloatingActionButtonStyle]
     */
    companion object {
        /** The same as [DEFAULT]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesFloatingActionButtonStyle get() = DEFAULT

        /**
         * Default [AndesFloatingActionButtonStyle]
         */
        val DEFAULT = AndesFloatingActionButtonStyle()

        /**
         * Factory Method for create a [AndesFloatingActionButtonStyle]
         * @param hierarchy [AndesFloatingActionButtonHierarchy2]
         * @param size [AndesFloatingActionButtonSize2]
         * @return [AndesFloatingActionButtonStyle]
         */
        fun of(
            hierarchy: AndesFloatingActionButtonHierarchy2,
            size: AndesFloatingActionButtonSize2
        ) = AndesFloatingActionButtonStyle(hierarchy, size)

        /**
         * Default Floating Action Button style
         * @return [AndesFloatingActionButtonStyle]
         */
        @Composable
        internal fun default() = AndesFloatingActionButtonStyle(
            AndesFloatingActionButtonHierarchy2.loud(),
            AndesFloatingActionButtonSize2.large()
        )
    }

    /**
     * Merges [other] over this style; values left unspecified in [other] keep the ones of this style.
     */
    override fun map(other: AndesFloatingActionButtonStyle): AndesFloatingActionButtonStyle {
        // When other's hierarchy equals defaultHierarchy, it counts as carrying no overrides and
        // this hierarchy is kept as it is. Otherwise each colour of other is merged onto this
        // style's colour as the base.
        val newHierarchy = other.hierarchy.takeIf { it != AndesFloatingActionButtonHierarchy2.defaultHierarchy }?.let {
            AndesFloatingActionButtonHierarchy2(
                backgroundColor = hierarchy.backgroundColor.merge(it.backgroundColor),
                labelColor = hierarchy.labelColor.merge(it.labelColor),
                iconColor = hierarchy.iconColor.merge(it.iconColor),
                shadowColor = if (it.shadowColor != Color.Unspecified) {
                    // A specified shadow colour in other wins outright; Color.Unspecified falls
                    // through to this style's shadow.
                    it.shadowColor
                } else {
                    hierarchy.shadowColor
                }
            )
        } ?: run { hierarchy }
        // The size follows the same rule: a size equal to EMPTY, compared by value, leaves this
        // size in place unchanged.
        val newSize = other.size.takeIf { it != AndesFloatingActionButtonSize2.EMPTY }?.let {
            // Each Dp is tested with isNaN because Dp.Unspecified wraps Float.NaN, so an explicit
            // 0.dp in other still overrides. For example, this height 48.dp against other's
            // unspecified height and 16.dp icon padding gives height 48.dp and icon padding 16.dp.
            // minimumSize is compared against DpSize.Unspecified instead, and textStyle goes
            // through its own merge.
            AndesFloatingActionButtonSize2(
                textStyle = size.textStyle.merge(it.textStyle),
                height = if (it.height.value.isNaN()) size.height else it.height,
                iconPadding = if (it.iconPadding.value.isNaN()) size.iconPadding else it.iconPadding,
                contentPadding = if (it.contentPadding.value.isNaN()) size.contentPadding else it.contentPadding,
                iconMargin = if (it.iconMargin.value.isNaN()) size.iconMargin else it.iconMargin,
                labelSpacing = if (it.labelSpacing.value.isNaN()) size.labelSpacing else it.labelSpacing,
                borderWidth = if (it.borderWidth.value.isNaN()) size.borderWidth else it.borderWidth,
                minimumSize = if (it.minimumSize == DpSize.Unspecified) size.minimumSize else it.minimumSize,
                elevation = if (it.elevation.value.isNaN()) size.elevation else it.elevation
            )
        } ?: run { size }

        // A new style is returned and neither this nor other is changed, so callers must keep the
        // result.
        return AndesFloatingActionButtonStyle(
            hierarchy = newHierarchy,
            size = newSize
        )
    }
}
