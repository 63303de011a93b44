/*
 * Bundles an icon button's colors, size and variant into one style that can be overlaid on
 * another. Partial styles from the flat constructor leave unset fields Unspecified, and map merges
 * each of another style's three parts onto this one, so callers can start from default() and apply
 * overrides. The companion offers an all-unset Default, a themed default() that needs a
 * composition, and helpers to build or partly replace a style.
 */
package com.quanerex.android.andes.components.button.iconbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonVariant
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.utils.AndesShapes

data class AndesIconButtonStyle
    internal constructor(
        val hierarchy: AndesButtonHierarchy2,
        val size: AndesIconButtonSize,
        val variant: AndesButtonVariant,
    ) : Mapper<AndesIconButtonStyle> {

        // Flat form for partial styles: color values go into the hierarchy and spacing values into
        // the size; iconSize is not a parameter, so a size built here leaves it unset for merge to
        // fill from the base.
        internal constructor(
            backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
            onFillColor: AndesColorConfig = AndesColorConfig.Unspecified,
            onFillInverseColor: AndesColorConfig = AndesColorConfig.Unspecified,
            paddingStart: Dp = Dp.Unspecified,
            paddingTop: Dp = Dp.Unspecified,
            paddingEnd: Dp = Dp.Unspecified,
            paddingBottom: Dp = Dp.Unspecified,
            shape: Shape = AndesShapes.shape,
            variant: AndesButtonVariant = AndesButtonVariant.Unspecified,
            minHeight: Dp = Dp.Unspecified,
            minWidth: Dp = Dp.Unspecified,
        ) : this(
            hierarchy = AndesButtonHierarchy2(
                backgroundColor = backgroundColor,
                onFillColor = onFillColor,
                onFillInverseColor = onFillInverseColor,
            ),
            size = AndesIconButtonSize(
                paddingStart = paddingStart,
                paddingTop = paddingTop,
                paddingEnd = paddingEnd,
                paddingBottom = paddingBottom,
                shape = shape,
                minWidth = minWidth,
                minHeight = minHeight,
            ),
            variant = variant,
        )

        // The size part follows AndesIconButtonSize.merge, where fields set in other replace this
        // style's; hierarchy and variant delegate to their own merge.
        override fun map(other: AndesIconButtonStyle): AndesIconButtonStyle = AndesIconButtonStyle(
            hierarchy = hierarchy.merge(other.hierarchy),
            size = size.merge(other.size),
            variant = variant.merge(other.variant),
        )

        internal companion object {
            // Built by the flat constructor with no arguments, so every part is unset; unlike
            // default(), it needs no composition.
            @Stable
            val Default: AndesIconButtonStyle = AndesIconButtonStyle()

            internal fun create(
                hierarchy: AndesButtonHierarchy2,
                size: AndesIconButtonSize,
                variant: AndesButtonVariant,
            ) = AndesIconButtonStyle(hierarchy = hierarchy, size = size, variant = variant)

            // The variant always comes from initialStyle; only hierarchy and size can be replaced,
            // each defaulting to initialStyle's.
            internal fun copyWith(
                initialStyle: AndesIconButtonStyle,
                hierarchy: AndesButtonHierarchy2 = initialStyle.hierarchy,
                size: AndesIconButtonSize = initialStyle.size,
            ) = create(
                hierarchy = hierarchy,
                size = size,
                variant = initialStyle.variant,
            )


            // Reads theme values through AndesIconButtonSize.large(), so it must run inside a
            // composition.
            @Composable
            internal fun default(): AndesIconButtonStyle = create(
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesIconButtonSize.large(),
                variant = AndesButtonVariant.Primary,
            )
        }
    }
