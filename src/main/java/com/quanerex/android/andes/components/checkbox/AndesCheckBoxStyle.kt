/*
 * Bundles a checkbox's size tokens, color tokens and icon style into one value that can be
 * layered: a style with only some fields set is merged over a base style through map, and each
 * unset field falls back to the base. The flat secondary constructor splits its arguments into an
 * AndesCheckBoxSize and an AndesCheckBoxColor, so callers can name single tokens without building
 * either part. Equality and hashing cover the three parts. The companion offers an all-unspecified
 * Default and a composable default built from the parts' own defaults.
 */
package com.quanerex.android.andes.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.isDefault
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This is the primary form, and each part is held as given; map builds a new instance on every
 * call and never changes this one.
 */
class AndesCheckBoxStyle(
    val size: AndesCheckBoxSize,
    val color: AndesCheckBoxColor,
    val iconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<AndesCheckBoxStyle> {

    /**
     * Every argument defaults to its unspecified marker (Dp.Unspecified, Color.Unspecified,
     * AndesColorConfig.Default or AndesShapes.shape), which map reads as "not set". textStyle, the
     * combined size, iconColor and labelColor can't be passed here, so they keep whatever defaults
     * the part constructors give.
     */
    @Suppress("LongParameterList")
    constructor(
        width: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        iconWidth: Dp = Dp.Unspecified,
        iconHeight: Dp = Dp.Unspecified,
        hitAreaSize: Dp = Dp.Unspecified,
        spacingStart: Dp = Dp.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
        spacingEnd: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        spacingTop: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        highlightBorderWidth: Dp = Dp.Unspecified,
        cornerBorderWidth: Dp = Dp.Unspecified,
        cornerRadius: Shape = AndesShapes.shape,
        cornerHighlightRadius: Shape = AndesShapes.shape,
        highlightWidth: Dp = Dp.Unspecified,
        checkBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
        unCheckBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
        checkBorderColor: AndesColorConfig = AndesColorConfig.Default,
        unCheckBorderColor: AndesColorConfig = AndesColorConfig.Default,
        checkMarkColor: Color = Color.Unspecified,
        unCheckMarkColor: Color = Color.Unspecified,
        highlightColor: AndesColorConfig = AndesColorConfig.Default,
        focusColor: Color = Color.Unspecified,
        iconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        AndesCheckBoxSize(
            width = width,
            height = height,
            iconWidth = iconWidth,
            iconHeight = iconHeight,
            hitAreaSize = hitAreaSize,
            spacingStart = spacingStart,
            strokeWidth = strokeWidth,
            spacingEnd = spacingEnd,
            iconSpacing = iconSpacing,
            labelSpacing = labelSpacing,
            spacingTop = spacingTop,
            borderWidth = borderWidth,
            highlightBorderWidth = highlightBorderWidth,
            cornerBorderWidth = cornerBorderWidth,
            cornerRadius = cornerRadius,
            cornerHighlightRadius = cornerHighlightRadius,
            highlightWidth = highlightWidth
        ),
        AndesCheckBoxColor(
            checkBackgroundColor = checkBackgroundColor,
            unCheckBackgroundColor = unCheckBackgroundColor,
            checkBorderColor = checkBorderColor,
            unCheckBorderColor = unCheckBorderColor,
            checkMarkColor = checkMarkColor,
            unCheckMarkColor = unCheckMarkColor,
            highlightColor = highlightColor,
            focusColor = focusColor
        ),
        iconStyle
    )

    /**
     * Merges [other] over this style; values left unspecified in [other] keep this style's values.
     */
    override fun map(other: AndesCheckBoxStyle): AndesCheckBoxStyle {
        // When other sets no size field at all, this.size is reused unchanged. A field added to
        // AndesCheckBoxSize must be added both to this check and to the per-field branch below.
        // Otherwise a value set only in that field would be lost.
        val mergedCheckBoxSize = if (
            other.size.spacingStart.isUnspecified &&
            other.size.labelSpacing.isUnspecified &&
            other.size.width.isUnspecified &&
            other.size.height.isUnspecified &&
            other.size.borderWidth.isUnspecified &&
            other.size.cornerRadius == AndesShapes.shape &&
            other.size.size == DpSize.Unspecified &&
            other.size.hitAreaSize.isUnspecified &&
            other.size.spacingTop.isUnspecified &&
            other.size.cornerBorderWidth.isUnspecified &&
            other.size.textStyle.isDefault() &&
            other.size.spacingEnd.isUnspecified &&
            other.size.iconSpacing.isUnspecified &&
            other.size.highlightWidth.isUnspecified &&
            other.size.iconHeight.isUnspecified &&
            other.size.iconWidth.isUnspecified &&
            other.size.strokeWidth.isUnspecified &&
            other.size.highlightBorderWidth.isUnspecified &&
            other.size.cornerHighlightRadius == AndesShapes.shape
        ) {
            this.size
        } else {
            // Each field takes other's value unless that value is unspecified. Example: this.width
            // = 20.dp, other.width unspecified and other.height = 24.dp give width 20.dp and
            // height 24.dp, with the remaining fields taken from this. textStyle is combined with
            // merge instead of picked.
            AndesCheckBoxSize(
                textStyle = this.size.textStyle.merge(other.size.textStyle),
                width = if (other.size.width.isUnspecified) this.size.width else other.size.width,
                height = if (other.size.height.isUnspecified) this.size.height else other.size.height,
                iconWidth = if (other.size.iconWidth.isUnspecified) this.size.iconWidth else other.size.iconWidth,
                iconHeight = if (other.size.iconHeight.isUnspecified) this.size.iconHeight else other.size.iconHeight,
                hitAreaSize = if (other.size.hitAreaSize.isUnspecified) this.size.hitAreaSize else other.size.hitAreaSize,
                spacingStart = if (other.size.spacingStart.isUnspecified) this.size.spacingStart else other.size.spacingStart,
                strokeWidth = if (other.size.strokeWidth.isUnspecified) this.size.strokeWidth else other.size.strokeWidth,
                spacingEnd = if (other.size.spacingEnd.isUnspecified) this.size.spacingEnd else other.size.spacingEnd,
                iconSpacing = if (other.size.iconSpacing.isUnspecified) this.size.iconSpacing else other.size.iconSpacing,
                labelSpacing = if (other.size.labelSpacing.isUnspecified) this.size.labelSpacing else other.size.labelSpacing,
                spacingTop = if (other.size.spacingTop.isUnspecified) this.size.spacingTop else other.size.spacingTop,
                borderWidth = if (other.size.borderWidth.isUnspecified) this.size.borderWidth else other.size.borderWidth,
                highlightBorderWidth = if (other.size.highlightBorderWidth.isUnspecified) {
                    this.size.highlightBorderWidth
                } else {
                    other.size.highlightBorderWidth
                },
                cornerBorderWidth = if (other.size.cornerBorderWidth.isUnspecified) {
                    this.size.cornerBorderWidth
                } else {
                    other.size.cornerBorderWidth
                },
                cornerRadius = if (other.size.cornerRadius == AndesShapes.shape) {
                    // Shapes have no unspecified marker, so AndesShapes.shape itself stands for
                    // "not set". An override that equals AndesShapes.shape can therefore never
                    // replace this style's shape.
                    this.size.cornerRadius
                } else {
                    other.size.cornerRadius
                },
                cornerHighlightRadius = if (other.size.cornerHighlightRadius == AndesShapes.shape) {
                    this.size.cornerHighlightRadius
                } else {
                    other.size.cornerHighlightRadius
                },
                highlightWidth = if (other.size.highlightWidth.isUnspecified) this.size.highlightWidth else other.size.highlightWidth,
                size = if (other.size.size == DpSize.Unspecified) this.size.size else other.size.size
            )
        }
        // Color configs are combined by their own merge. Plain Color fields follow the size rule,
        // with Color.Unspecified meaning "not set". There is no all-default shortcut here, so a
        // new AndesCheckBoxColor is built every time.
        val mergedCheckBoxColor = with(this.color) {
            AndesCheckBoxColor(
                checkBackgroundColor = checkBackgroundColor.merge(other.color.checkBackgroundColor),
                unCheckBackgroundColor = unCheckBackgroundColor.merge(other.color.unCheckBackgroundColor),
                checkBorderColor = checkBorderColor.merge(other.color.checkBorderColor),
                unCheckBorderColor = unCheckBorderColor.merge(other.color.unCheckBorderColor),
                checkMarkColor = if (other.color.checkMarkColor == Color.Unspecified) checkMarkColor else other.color.checkMarkColor,
                unCheckMarkColor = if (other.color.unCheckMarkColor == Color.Unspecified) unCheckMarkColor else other.color.unCheckMarkColor,
                iconColor = iconColor.merge(other.color.iconColor),
                labelColor = labelColor.merge(other.color.labelColor),
                highlightColor = highlightColor.merge(other.color.highlightColor),
                focusColor = if (other.color.focusColor == Color.Unspecified) focusColor else other.color.focusColor
            )
        }
        // The icon style is layered the same way, using AndesIconStyle.merge.
        val mergedIconStyle = iconStyle.merge(other.iconStyle)
        return AndesCheckBoxStyle(
            mergedCheckBoxSize,
            mergedCheckBoxColor,
            mergedIconStyle
        )
    }

    /**
     * Equality is structural over size, color and iconStyle, and it relies on those parts' own
     * equals. Two styles built separately with the same values therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesCheckBoxStyle) return false
        if (size != other.size) return false
        if (color != other.color) return false
        if (iconStyle != other.iconStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three parts as equals with the usual multiply-by-31 scheme, ((size *
        // 31) + color) * 31 + iconStyle, so equal styles get equal hashes.
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + iconStyle.hashCode()
        return result
    }

    companion object {
        /**
         * Built with every constructor argument at its unspecified marker, so map treats all of
         * those fields as not set. It is also the fallback value of LocalAndesCheckBoxStyle.
         */
        val Default = AndesCheckBoxStyle()

        @Composable
        internal fun default() = AndesCheckBoxStyle(
            AndesCheckBoxSize.default(),
            AndesCheckBoxColor.default()
        )
    }
}
