/*
 * Holds a thumbnail style made of four parts: a color hierarchy, a size block, a shape enum stored
 * as gravity, and a content type stored as elevation. Styles are layered with merge, which map
 * also calls. In a merge, each field of the argument replaces the receiver's unless it is unset.
 * Unset means an Unspecified color, a NaN alpha, a DEFAULT enum, or whatever the size block's own
 * merge treats as unset. The companion offers a token-built base, a composable variant built from
 * hierarchy and size factories, and an empty DEFAULT. equals and hashCode use the same four
 * fields, so merge's DEFAULT check compares by value.
 */
package com.quanerex.android.andes.components.thumbnail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.image.AndesImageStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Style for a thumbnail. The main constructor is internal (the thumbnail composables build their
 * fallback style with it) and the flat one private, so other callers get instances only from the
 * companion, copy, withCornerRadius or merge.
 */
class AndesThumbnailStyle internal constructor(
    val hierarchy: AndesThumbnailHierarchy = AndesThumbnailHierarchy.Default,
    val size: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val gravity: AndesThumbnailShape = AndesThumbnailShape.DEFAULT,
    val elevation: AndesThumbnailContentType = AndesThumbnailContentType.DEFAULT
) : Mapper<AndesThumbnailStyle> {

    // Builds a style from single color and dimension values; unspecified values are left for merging.
    private constructor(
        foreground: Color = Color.Unspecified,
        icon: Color = Color.Unspecified,
        text: Color = Color.Unspecified,
        title: Color = Color.Unspecified,
        subtitle: Color = Color.Unspecified,
        shadow: Color = Color.Unspecified,
        alpha: Float = Float.NaN,
        size: Dp = Dp.Unspecified,
        shape: Shape = AndesShapes.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
        strokeOffset: Dp = Dp.Unspecified
    ) : this(
        hierarchy = AndesThumbnailHierarchy(
            foreground = foreground,
            icon = icon,
            text = text,
            title = title,
            subtitle = subtitle,
            shadow = shadow,
            alpha = alpha
        ),
        size = AndesThumbnailSize(
            size = size,
            // The size keeps the radius in its shape: a set corner radius rounds the shape.
            shape = if (cornerRadius.isSpecified) RoundedCornerShape(cornerRadius) else shape,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            strokeWidth = strokeWidth,
            strokeOffset = strokeOffset
        )
    )

    // Returns a copy whose size uses the given corner radius; gravity and elevation fall back to their defaults.
    fun withCornerRadius(cornerRadius: Dp): AndesThumbnailStyle {
        // Rebuilds the hierarchy from each of its listed color and alpha fields. It copies the
        // size with only the shape replaced and passes the current size, padding and stroke values
        // explicitly. For example, withCornerRadius(8.dp) on a style whose size has a CircleShape
        // gives a RoundedCornerShape(8.dp) with the same size, padding and stroke.
        return AndesThumbnailStyle(
            hierarchy = AndesThumbnailHierarchy(
                foreground = hierarchy.foreground,
                background = hierarchy.background,
                border = hierarchy.border,
                icon = hierarchy.icon,
                text = hierarchy.text,
                title = hierarchy.title,
                subtitle = hierarchy.subtitle,
                badge = hierarchy.badge,
                divider = hierarchy.divider,
                shadow = hierarchy.shadow,
                alpha = hierarchy.alpha
            ),
            size = size.copy(
                size = size.size,
                // The size keeps the radius in its shape.
                shape = RoundedCornerShape(cornerRadius),
                paddingStart = size.paddingStart,
                paddingEnd = size.paddingEnd,
                paddingTop = size.paddingTop,
                paddingBottom = size.paddingBottom,
                strokeWidth = size.strokeWidth,
                strokeOffset = size.strokeOffset
            )
        )
    }

    /**
     * Unlike withCornerRadius, this keeps gravity and elevation. Any argument left out keeps this
     * style's value.
     */
    fun copy(
        hierarchy: AndesThumbnailHierarchy = this.hierarchy,
        size: AndesThumbnailSize = this.size,
        gravity: AndesThumbnailShape = this.gravity,
        elevation: AndesThumbnailContentType = this.elevation
    ) = AndesThumbnailStyle(
        hierarchy,
        size,
        gravity,
        elevation
    )

    /**
     * Lets this style serve wherever a Mapper is expected. Mapping layers the argument over the
     * receiver exactly as merge does.
     */
    override fun map(other: AndesThumbnailStyle): AndesThumbnailStyle = this.merge(other)

    /**
     * The receiver supplies fallbacks and the argument wins field by field, so call order matters:
     * base.merge(override). For example, a receiver alpha of 0.6f with an argument alpha of NaN
     * gives 0.6f, while an argument alpha of 0.3f gives 0.3f. An argument text color of
     * Color.Unspecified keeps the receiver's text color.
     */
    fun merge(other: AndesThumbnailStyle): AndesThumbnailStyle {
        // An argument equal by value to DEFAULT returns the receiver itself, and no new instance
        // is built.
        if (other == DEFAULT) {
            return this
        }

        // These local aliases refer to the same instances as other and this and only shorten the
        // per-field conditions below.
        val otherValue = other
        val thisValue = this

        // Each call builds a new instance and leaves both inputs as they were. The "==
        // Unspecified" and "!= Unspecified" conditions pick the same way: the argument's value
        // whenever it is set.
        return AndesThumbnailStyle(
            hierarchy = AndesThumbnailHierarchy(
                foreground = if (otherValue.hierarchy.foreground == Color.Unspecified) thisValue.hierarchy.foreground else otherValue.hierarchy.foreground,
                background = if (otherValue.hierarchy.background == Color.Unspecified) thisValue.hierarchy.background else otherValue.hierarchy.background,
                border = if (otherValue.hierarchy.border == Color.Unspecified) thisValue.hierarchy.border else otherValue.hierarchy.border,
                icon = if (otherValue.hierarchy.icon == Color.Unspecified) thisValue.hierarchy.icon else otherValue.hierarchy.icon,
                text = if (otherValue.hierarchy.text != Color.Unspecified) otherValue.hierarchy.text else thisValue.hierarchy.text,
                title = if (otherValue.hierarchy.title != Color.Unspecified) otherValue.hierarchy.title else thisValue.hierarchy.title,
                subtitle = if (otherValue.hierarchy.subtitle != Color.Unspecified) otherValue.hierarchy.subtitle else thisValue.hierarchy.subtitle,
                badge = if (otherValue.hierarchy.badge != Color.Unspecified) otherValue.hierarchy.badge else thisValue.hierarchy.badge,
                divider = if (otherValue.hierarchy.divider != Color.Unspecified) otherValue.hierarchy.divider else thisValue.hierarchy.divider,
                shadow = if (otherValue.hierarchy.shadow != Color.Unspecified) otherValue.hierarchy.shadow else thisValue.hierarchy.shadow,
                alpha = if (otherValue.hierarchy.alpha.isNaN()) thisValue.hierarchy.alpha else otherValue.hierarchy.alpha
            ),
            size = thisValue.size.merge(otherValue.size),
            gravity = if (otherValue.gravity == AndesThumbnailShape.DEFAULT) thisValue.gravity else otherValue.gravity,
            elevation = if (otherValue.elevation == AndesThumbnailContentType.DEFAULT) thisValue.elevation else otherValue.elevation
        )
    }

    /**
     * Two styles are equal when their four fields are pairwise equal, whether or not they are the
     * same instance.
     */
    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        // Comparing a style with itself returns at once, before any field is compared.
        if (this === other) return true
        if (other == null || other !is AndesThumbnailStyle) return false
        if (hierarchy != other.hierarchy) return false
        if (size != other.size) return false
        if (gravity != other.gravity) return false
        return if (elevation != other.elevation) false else true
    }

    /**
     * Combines the same four fields that equals compares, using the 31 multiplier, so equal styles
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = hierarchy.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + gravity.hashCode()
        result = 31 * result + elevation.hashCode()
        return result
    }

    /**
     * Gives three entry points: createDefault for non-composable code, default for composables,
     * and DEFAULT as the empty operand for merge.
     */
    companion object {
        /**
         * Not composable, so it can be called from the composition local's default factory. Every
         * field is set from tokens, except the badge style, which sets only its size and leaves the
         * rest unset for merging.
         */
        fun createDefault(): AndesThumbnailStyle = AndesThumbnailStyle(
            AndesThumbnailHierarchy(
                foreground = CoreTokens.foregroundColor,
                background = CoreTokens.backgroundColor,
                border = CoreTokens.backgroundColor,
                icon = CoreTokens.iconColor,
                text = CoreTokens.iconColor,
                title = CoreTokens.titleColor,
                subtitle = CoreTokens.foregroundColor,
                badge = CoreTokens.badgeColor,
                divider = CoreTokens.badgeColor,
                shadow = CoreTokens.titleColor,
                alpha = 0.6f
            ),
            AndesThumbnailSize(
                textStyle = TypographyTokens.DefaultTypography.textStyles.body.regular,
                size = CoreTokens2.thumbnailSize,
                imageStyle = AndesImageStyle(
                    width = CoreTokens2.thumbnailSize,
                    height = CoreTokens2.thumbnailSize
                ),
                shape = RoundedCornerShape(CoreTokens2.thumbnailCornerRadius),
                paddingStart = CoreTokens2.thumbnailPadding,
                paddingEnd = CoreTokens2.thumbnailPadding,
                iconStyle = AndesIconStyle(
                    size = DpSize(CoreTokens2.iconSize, CoreTokens2.iconSize)
                ),
                paddingTop = CoreTokens2.thumbnailSpacing,
                paddingBottom = CoreTokens2.thumbnailSpacing,
                strokeWidth = CoreTokens2.thumbnailSpacing,
                strokeOffset = CoreTokens2.thumbnailSpacing,
                badge = AndesThumbnailStyle(
                    size = CoreTokens2.childSize
                )
            ),
            gravity = AndesThumbnailShape.SHAPE_ONE,
            elevation = AndesThumbnailContentType.ValueOne
        )

        @Suppress("MagicNumber")
        @Composable
        fun default() = AndesThumbnailStyle(
            AndesThumbnailHierarchy.mute(),
            AndesThumbnailSize.Companion.mega(),
            gravity = AndesThumbnailShape.SHAPE_ONE,
            elevation = AndesThumbnailContentType.ValueOne
        )

        /**
         * Built with no arguments and created once when the companion initializes. merge checks
         * for it by equality and returns the receiver unchanged.
         */
        val DEFAULT: AndesThumbnailStyle = AndesThumbnailStyle()
    }
}
