/*
 * Describes how a split button looks: colors grouped in a hierarchy, spacing and stroke dimensions
 * in a size, two AndesButtonOption choices, and nested styles for the button, icon button and
 * icon. A flat internal constructor routes single dimensions and divider colors into new hierarchy
 * and size objects. map layers another style over this one field by field, and the other size's
 * specified dimensions replace this one's. equals and hashCode cover the same seven properties, so
 * styles compare by value. DEFAULT and the composable default() are the starting points.
 */
package com.quanerex.android.andes.components.button.split

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.AndesButtonOption
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle

/**
 * Every property is read-only, so changing a style means building a new instance, as map does. The
 * constructor is internal, so code outside the module starts from DEFAULT or default().
 */
class AndesButtonSplitStyle internal constructor(
    val hierarchy: AndesButtonSplitHierarchy = AndesButtonSplitHierarchy.DEFAULT,
    val size: AndesButtonSplitSize = AndesButtonSplitSize.DEFAULT,
    val variant: AndesButtonOption = AndesButtonOption.Unspecified,
    val position: AndesButtonOption = AndesButtonOption.Unspecified,
    val buttonStyle: AndesButtonStyle = AndesButtonStyle.DEFAULT,
    val iconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    val iconStyle: AndesIconStyle = AndesIconStyle.DEFAULT
) : Mapper<AndesButtonSplitStyle> {

    /**
     * Builds the hierarchy from the three divider colors alone and the size from the listed
     * dimensions. Every other hierarchy and size field takes its constructor default because it is
     * not passed here. Unset Dp arguments stay Dp.Unspecified, which map later treats as "not
     * specified".
     */
    internal constructor(
        startSpacing: Dp = Dp.Unspecified,
        endSpacing: Dp = Dp.Unspecified,
        topSpacing: Dp = Dp.Unspecified,
        bottomSpacing: Dp = Dp.Unspecified,
        minHeight: Dp = Dp.Unspecified,
        borderStartWidth: Dp = Dp.Unspecified,
        borderStrokeWidth: Dp = Dp.Unspecified,
        borderEndWidth: Dp = Dp.Unspecified,
        focusBorderWidth: Dp = Dp.Unspecified,
        variant: AndesButtonOption = AndesButtonOption.Unspecified,
        innerStartSpacing: Dp = Dp.Unspecified,
        innerEndSpacing: Dp = Dp.Unspecified,
        innerTopSpacing: Dp = Dp.Unspecified,
        innerBottomSpacing: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        iconStartSpacing: Dp = Dp.Unspecified,
        iconEndSpacing: Dp = Dp.Unspecified,
        loadingBorderWidth: Dp = Dp.Unspecified,
        loadingStrokeWidth: Dp = Dp.Unspecified,
        loadingBorderEndWidth: Dp = Dp.Unspecified,
        position: AndesButtonOption = AndesButtonOption.Unspecified,
        dividerColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillDividerColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillInverseDividerColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        cornerRadius: Dp = Dp.Unspecified,
        buttonStyle: AndesButtonStyle = AndesButtonStyle.DEFAULT,
        iconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        iconStyle: AndesIconStyle = AndesIconStyle.DEFAULT
    ) : this(
        AndesButtonSplitHierarchy(
            dividerColor = dividerColor,
            onFillDividerColor = onFillDividerColor,
            onFillInverseDividerColor = onFillInverseDividerColor
        ),
        AndesButtonSplitSize(
            startSpacing = startSpacing,
            endSpacing = endSpacing,
            topSpacing = topSpacing,
            bottomSpacing = bottomSpacing,
            minHeight = minHeight,
            borderStartWidth = borderStartWidth,
            borderStrokeWidth = borderStrokeWidth,
            borderEndWidth = borderEndWidth,
            focusBorderWidth = focusBorderWidth,
            innerStartSpacing = innerStartSpacing,
            innerEndSpacing = innerEndSpacing,
            innerTopSpacing = innerTopSpacing,
            innerBottomSpacing = innerBottomSpacing,
            iconSize = iconSize,
            iconStartSpacing = iconStartSpacing,
            iconEndSpacing = iconEndSpacing,
            loadingBorderWidth = loadingBorderWidth,
            loadingStrokeWidth = loadingStrokeWidth,
            loadingBorderEndWidth = loadingBorderEndWidth,
            cornerRadius = cornerRadius
        ),
        variant,
        position,
        buttonStyle,
        iconButtonStyle,
        iconStyle
    )

    /**
     * Builds a new style. For each field, this style is the receiver and the other style supplies
     * the argument to that field's own map, merge or pick.
     */
    override fun map(other: Mapper<AndesButtonSplitStyle>): AndesButtonSplitStyle {
        // Precondition: other must be an AndesButtonSplitStyle. Any other Mapper implementation
        // makes this cast throw ClassCastException.
        val otherStyle = other as AndesButtonSplitStyle
        // All fifteen hierarchy colors are combined one by one. Unlike size, the hierarchy has no
        // shortcut when the other hierarchy equals its default.
        return AndesButtonSplitStyle(
            hierarchy = AndesButtonSplitHierarchy(
                buttonBackgroundColor = hierarchy.buttonBackgroundColor.map(otherStyle.hierarchy.buttonBackgroundColor),
                buttonOnFillColor = hierarchy.buttonOnFillColor.map(otherStyle.hierarchy.buttonOnFillColor),
                textColor = hierarchy.textColor.map(otherStyle.hierarchy.textColor),
                onFillTextColor = hierarchy.onFillTextColor.map(otherStyle.hierarchy.onFillTextColor),
                buttonOnFillInverseColor = hierarchy.buttonOnFillInverseColor.map(otherStyle.hierarchy.buttonOnFillInverseColor),
                onFillInverseTextColor = hierarchy.onFillInverseTextColor.map(otherStyle.hierarchy.onFillInverseTextColor),
                iconButtonBackgroundColor = hierarchy.iconButtonBackgroundColor.map(otherStyle.hierarchy.iconButtonBackgroundColor),
                iconButtonOnFillColor = hierarchy.iconButtonOnFillColor.map(otherStyle.hierarchy.iconButtonOnFillColor),
                iconButtonOnFillInverseColor = hierarchy.iconButtonOnFillInverseColor.map(otherStyle.hierarchy.iconButtonOnFillInverseColor),
                iconColor = hierarchy.iconColor.map(otherStyle.hierarchy.iconColor),
                iconOnFillColor = hierarchy.iconOnFillColor.map(otherStyle.hierarchy.iconOnFillColor),
                iconOnFillInverseColor = hierarchy.iconOnFillInverseColor.map(otherStyle.hierarchy.iconOnFillInverseColor),
                dividerColor = hierarchy.dividerColor.map(otherStyle.hierarchy.dividerColor),
                onFillDividerColor = hierarchy.onFillDividerColor.map(otherStyle.hierarchy.onFillDividerColor),
                onFillInverseDividerColor = hierarchy.onFillInverseDividerColor.map(otherStyle.hierarchy.onFillInverseDividerColor)
            ),
            // Unspecified dimensions of the other size fall back to this style's size.
            size = if (otherStyle.size == AndesButtonSplitSize.DEFAULT) {
                // When the other size equals DEFAULT, this size is kept whole and the per-field
                // merge is skipped, so this size's textStyle is not merged either.
                size
            } else {
                // Inside with, bare field names read the other size. Dp.Unspecified holds
                // Float.NaN, so isNaN marks a dimension as unset. For example, if this
                // startSpacing is 16.dp and the other's is Unspecified, the result keeps 16.dp; if
                // the other's is 8.dp, the result is 8.dp.
                with(otherStyle.size) {
                    // textStyle is not chosen by a NaN test. Instead this size's text style is
                    // merged with the other's.
                    AndesButtonSplitSize(
                        textStyle = size.textStyle.merge(textStyle),
                        startSpacing = if (startSpacing.value.isNaN()) size.startSpacing else startSpacing,
                        endSpacing = if (endSpacing.value.isNaN()) size.endSpacing else endSpacing,
                        topSpacing = if (topSpacing.value.isNaN()) size.topSpacing else topSpacing,
                        bottomSpacing = if (bottomSpacing.value.isNaN()) size.bottomSpacing else bottomSpacing,
                        minHeight = if (minHeight.value.isNaN()) size.minHeight else minHeight,
                        borderStartWidth = if (borderStartWidth.value.isNaN()) size.borderStartWidth else borderStartWidth,
                        borderStrokeWidth = if (borderStrokeWidth.value.isNaN()) size.borderStrokeWidth else borderStrokeWidth,
                        borderEndWidth = if (borderEndWidth.value.isNaN()) size.borderEndWidth else borderEndWidth,
                        focusBorderWidth = if (focusBorderWidth.value.isNaN()) size.focusBorderWidth else focusBorderWidth,
                        innerStartSpacing = if (innerStartSpacing.value.isNaN()) size.innerStartSpacing else innerStartSpacing,
                        innerEndSpacing = if (innerEndSpacing.value.isNaN()) size.innerEndSpacing else innerEndSpacing,
                        innerTopSpacing = if (innerTopSpacing.value.isNaN()) size.innerTopSpacing else innerTopSpacing,
                        innerBottomSpacing = if (innerBottomSpacing.value.isNaN()) size.innerBottomSpacing else innerBottomSpacing,
                        iconSize = if (iconSize.value.isNaN()) size.iconSize else iconSize,
                        iconStartSpacing = if (iconStartSpacing.value.isNaN()) size.iconStartSpacing else iconStartSpacing,
                        iconEndSpacing = if (iconEndSpacing.value.isNaN()) size.iconEndSpacing else iconEndSpacing,
                        loadingBorderWidth = if (loadingBorderWidth.value.isNaN()) size.loadingBorderWidth else loadingBorderWidth,
                        loadingStrokeWidth = if (loadingStrokeWidth.value.isNaN()) size.loadingStrokeWidth else loadingStrokeWidth,
                        loadingBorderEndWidth = if (loadingBorderEndWidth.value.isNaN()) size.loadingBorderEndWidth else loadingBorderEndWidth,
                        loadingSize = if (loadingSize.value.isNaN()) size.loadingSize else loadingSize,
                        cornerRadius = if (cornerRadius.value.isNaN()) size.cornerRadius else cornerRadius
                    )
                }
            },
            variant = variant.pick(otherStyle.variant),
            position = position.pick(otherStyle.position),
            buttonStyle = buttonStyle.merge(otherStyle.buttonStyle),
            iconButtonStyle = iconButtonStyle.map(otherStyle.iconButtonStyle),
            iconStyle = iconStyle.merge(otherStyle.iconStyle)
        )
    }

    /**
     * Identity is checked first as a shortcut. The seven fields then match the ones hashCode
     * combines, which keeps equal styles hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndesButtonSplitStyle) return false

        if (hierarchy != other.hierarchy) return false
        if (size != other.size) return false
        if (variant != other.variant) return false
        if (position != other.position) return false
        if (buttonStyle != other.buttonStyle) return false
        if (iconButtonStyle != other.iconButtonStyle) return false
        if (iconStyle != other.iconStyle) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields, in the same order as equals. Any
     * field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = hierarchy.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + iconButtonStyle.hashCode()
        result = 31 * result + iconStyle.hashCode()
        return result
    }

    companion object {
        /**
         * All constructor defaults are used, and AndesButtonSplitSize.DEFAULT inside it is what
         * map's size shortcut compares against.
         */
        val DEFAULT = AndesButtonSplitStyle()

        @Composable
        internal fun default(): AndesButtonSplitStyle = AndesButtonSplitStyle(
            hierarchy = AndesButtonSplitHierarchy.loud(),
            size = AndesButtonSplitSize.large(),
            variant = AndesButtonOption.Default
        )
    }
}
