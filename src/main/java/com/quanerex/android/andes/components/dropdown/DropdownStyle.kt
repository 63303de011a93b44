package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Class that defines the visual appearance of a Dropdown.
 * This style includes color and size configurations for the dropdown component.
 *
 * @property color The color style to be applied to the dropdown component
 * @property size The size-related styling parameters to be applied to the dropdown component
 * @property chevronIconStyle The style of the chevron icon.
 * @property loadingProgressIndicatorStyle The style of the loading indicator.
 * @property clearDismissButtonStyle The style of the clear dismiss button.
 * @property plusTagStyle The style of the plus tag for multi-select dropdowns.
 * @property plusTagLabelTextStyle The text style for the label in the plus tag.
 */
class DropdownStyle(
    val color: AndesDropdownColor = AndesDropdownColor.unspecified,
    val size: AndesDropdownSize2 = AndesDropdownSize2.Unspecified,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Default,
    val loadingProgressIndicatorStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default,
    val clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    val plusTagStyle: AndesTagStyle = AndesTagStyle.Default,
    val plusTagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
) : Mapper<DropdownStyle> {

    /**
     * @param startPadding start padding of the dropdown
     * @param topPadding top padding of the dropdown
     * @param endPadding end padding of the dropdown
     * @param bottomPadding bottom padding of the dropdown
     * @param labelSpacing spacing between the label and the input container
     * @param placeholderSpacing spacing of the placeholder
     * @param inputSpacing spacing between the input start of the content and the input text,
     * also end of the content and the icon
     * @param helperSpacing spacing between the input container and the helper text
     * @param itemSpacing spacing between each non-header item in the dropdown
     * @param menuSpacing spacing between the input container and the menu
     * @param menuPadding padding inside the menu container
     * @param menuItemSpacing spacing between the menu and the item container
     * @param menuMaxHeight maximum height of the menu
     * @param menuMinHeight minimum height of the menu
     * @param cornerRadius corner radius of the container defined component shape
     * @param borderWidth border width of the container
     * @param focusedBorderWidth Focused border width of the container
     * @param errorBorderWidth Error border width of the container
     * @param iconSize size of the icon in the input container
     * @param iconPadding padding for the icon in the input container
     * @param chevronSize Size of the chevron icon
     * @param chevronPadding Padding of the chevron icon
     * @param borderShape shape of the container border
     * @param backgroundShape shape of the container background
     * @param elevation elevation of the container
     * @param errorBorderColor color of the error border
     * @param loadingIconColor color of the loading icon
     * @param placeHolderTextColor color of the placeholder text
     * @param inputTextColor color of the input text
     * @param itemTextColor color of the item text
     * @param itemTextDisabledColor color of the item text when disabled
     * @param chevronIconColor color of the chevron icon
     * @param chevronIconDisabledColor color of the chevron icon when disabled
     * @param dividerHeight Height of dividers between lists or list items
     * @param chevronIconStyle The style of the chevron icon.
     * @param loadingProgressIndicatorStyle The style of the loading indicator.
     * @param clearDismissButtonStyle The style of the clear dismiss button.
     * @param plusTagStyle The style of the plus tag.
     * @param plusTagLabelTextStyle The text style for the label in the plus tag.
     */
    @Suppress("LongParameterList")
    constructor(
        startPadding: Dp = Dp.Unspecified,
        topPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        placeholderSpacing: Dp = Dp.Unspecified,
        inputSpacing: Dp = Dp.Unspecified,
        helperSpacing: Dp = Dp.Unspecified,
        itemSpacing: Dp = Dp.Unspecified,
        menuSpacing: Dp = Dp.Unspecified,
        menuPadding: Dp = Dp.Unspecified,
        menuItemSpacing: Dp = Dp.Unspecified,
        menuMaxHeight: Dp = Dp.Unspecified,
        menuMinHeight: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        focusedBorderWidth: Dp = Dp.Unspecified,
        errorBorderWidth: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        iconPadding: Dp = Dp.Unspecified,
        chevronSize: Dp = Dp.Unspecified,
        chevronPadding: Dp = Dp.Unspecified,
        borderShape: Shape = AndesShapes.shape,
        backgroundShape: Shape = AndesShapes.shape,
        elevation: Dp = Dp.Unspecified,
        errorBorderColor: Color = Color.Unspecified,
        loadingIconColor: Color = Color.Unspecified,
        placeHolderTextColor: Color = Color.Unspecified,
        inputTextColor: Color = Color.Unspecified,
        itemTextColor: Color = Color.Unspecified,
        itemTextDisabledColor: Color = Color.Unspecified,
        chevronIconColor: Color = Color.Unspecified,
        chevronIconDisabledColor: Color = Color.Unspecified,
        dividerHeight: Dp = Dp.Unspecified,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Default,
        loadingProgressIndicatorStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default,
        clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
        plusTagStyle: AndesTagStyle = AndesTagStyle.Default,
        plusTagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    ) : this(
        color = AndesDropdownColor(
            errorColor = errorBorderColor,
            iconColor = loadingIconColor,
            hintColor = placeHolderTextColor,
            selectedTextColor = inputTextColor,
            itemTextColor = itemTextColor,
            itemDisabledColor = itemTextDisabledColor,
            chevronColor = chevronIconColor,
            disabledColor = chevronIconDisabledColor,
        ),
        size = AndesDropdownSize2(
            labelTextStyle = AndesTextStyle(),
            placeHolderTextStyle = AndesTextStyle(),
            startPadding = startPadding,
            topPadding = topPadding,
            endPadding = endPadding,
            bottomPadding = bottomPadding,
            labelSpacing = labelSpacing,
            placeholderSpacing = placeholderSpacing,
            inputSpacing = inputSpacing,
            helperSpacing = helperSpacing,
            itemSpacing = itemSpacing,
            menuSpacing = menuSpacing,
            menuPadding = menuPadding,
            menuItemSpacing = menuItemSpacing,
            menuMaxHeight = menuMaxHeight,
            menuMinHeight = menuMinHeight,
            cornerRadius = cornerRadius,
            borderWidth = borderWidth,
            focusedBorderWidth = focusedBorderWidth,
            errorBorderWidth = errorBorderWidth,
            iconSize = iconSize,
            iconPadding = iconPadding,
            chevronSize = chevronSize,
            chevronPadding = chevronPadding,
            borderShape = borderShape,
            backgroundShape = backgroundShape,
            elevation = elevation,
            dividerHeight = dividerHeight,
        ),
        chevronIconStyle = chevronIconStyle,
        loadingProgressIndicatorStyle = loadingProgressIndicatorStyle,
        clearDismissButtonStyle = clearDismissButtonStyle,
        plusTagStyle = plusTagStyle,
        plusTagLabelTextStyle = plusTagLabelTextStyle,
    )

    /**
     * Builds a new style by combining each field of this style with the matching field of other,
     * one property at a time. Fields are never reassigned, so this instance keeps its values. A
     * property added to the class has to be combined here too, or map drops it back to its
     * constructor default.
     */
    override fun map(other: DropdownStyle): DropdownStyle {
        // The primary constructor is used so that color and size pass through as whole objects
        // instead of being split back into the flat parameters.
        return DropdownStyle(
            color = color.merge(other.color),
            size = size.map(other.size),
            chevronIconStyle = chevronIconStyle.merge(other.chevronIconStyle),
            loadingProgressIndicatorStyle = loadingProgressIndicatorStyle.mergeWith(other.loadingProgressIndicatorStyle),
            clearDismissButtonStyle = clearDismissButtonStyle.merge(other.clearDismissButtonStyle),
            plusTagStyle = plusTagStyle.mergeWith(other.plusTagStyle),
            plusTagLabelTextStyle = plusTagLabelTextStyle.merge(other.plusTagLabelTextStyle),
        )
    }

    /**
     * Equality compares all seven properties. It must list exactly the same fields that hashCode
     * folds in, so equal styles always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        // Same-reference shortcut that skips the field comparisons.
        if (this === other) return true
        // Any other type, or null, falls through to false.
        return if (other is DropdownStyle) {
            color == other.color &&
                size == other.size &&
                chevronIconStyle == other.chevronIconStyle &&
                loadingProgressIndicatorStyle == other.loadingProgressIndicatorStyle &&
                clearDismissButtonStyle == other.clearDismissButtonStyle &&
                plusTagStyle == other.plusTagStyle &&
                plusTagLabelTextStyle == other.plusTagLabelTextStyle
        } else {
            // A subclass instance still passes the is check, so equality rests only on the seven
            // shared properties.
            false
        }
    }

    /**
     * Folds the seven property hashes in the same order as equals. With color hashing to 1 and
     * size to 2, the first two steps give 31 * 1 + 2 = 33. Int overflow wraps silently, which is
     * fine for a hash.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        // The multiplier makes the result depend on field order, so swapping two values gives a
        // different hash.
        result = 31 * result + size.hashCode()
        result = 31 * result + chevronIconStyle.hashCode()
        result = 31 * result + loadingProgressIndicatorStyle.hashCode()
        result = 31 * result + clearDismissButtonStyle.hashCode()
        result = 31 * result + plusTagStyle.hashCode()
        result = 31 * result + plusTagLabelTextStyle.hashCode()
        return result
    }

    /**
     * Holds the empty style and the composable default.
     */
    companion object {

        /**
         * With no arguments Kotlin picks the primary constructor, because it leaves fewer
         * parameters defaulted than the secondary one. So this holds AndesDropdownColor.unspecified and
         * AndesDropdownSize2.Unspecified plus the sub-style defaults. It is built outside
         * composition, so it can be read anywhere.
         */
        internal val Unspecified = DropdownStyle()

        /**
         * Default dropdown style: default colors with the large size.
         */
        @Composable
        internal fun default(): DropdownStyle {
            // Only color and size are filled in. The chevron, loading indicator, clear button and
            // plus-tag styles keep their Default or Unspecified values. Since this is @Composable,
            // it can only be called during composition.
            return DropdownStyle(
                color = AndesDropdownColor.default(),
                size = AndesDropdownSize2.large(),
            )
        }
    }
}
