/*
 * Describes how a multiple-selection dropdown looks: one color set, one size set, and nested
 * styles for the tags, the tag label text, the chevron icon and the clear button. A caller can
 * pass those groups directly. Or it can use the flat secondary constructor, which builds the color
 * and size groups from individual tokens. Styles are combined through map: the argument's
 * specified values override the receiver's, and unspecified ones fall back to the receiver. That
 * lets a partial style be laid over a full one, such as the composable default(). Equality and
 * hashing cover the same six properties, so two styles with equal parts compare equal.
 */
package com.quanerex.android.andes.components.dropdown.multiple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.dropdown.AndesDropdownColor
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Immutable holder of the style groups. Colors default to AndesDropdownColor.unspecified and sizes
 * to AndesDropdownMultipleSize.DEFAULT. Because size is private, only this class's map, equals and
 * hashCode read it, and callers reach sizes only by building styles through the constructors.
 */
internal class AndesDropdownMultipleStyle(
    val color: AndesDropdownColor = AndesDropdownColor.unspecified,
    private val size: AndesDropdownMultipleSize = AndesDropdownMultipleSize.DEFAULT,
    val tagStyle: AndesTagStyle = AndesTagStyle.Default,
    val tagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
) : Mapper<AndesDropdownMultipleStyle> {

    /**
     * Flat constructor for setting individual tokens. Colors with no parameter here stay
     * unspecified. Size fields with no parameter here, such as labelTextStyle, tagsSize, itemSize
     * and leadingSize, keep the AndesDropdownMultipleSize defaults. Omitted values stay
     * unspecified, or AndesShapes.shape for shapes, so a later map can fill them from another
     * style.
     */
    constructor(
        itemSpacing: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        minWidth: Dp = Dp.Unspecified,
        maxWidth: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        arrowSize: Dp = Dp.Unspecified,
        textSpacing: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        chevronSize: Dp = Dp.Unspecified,
        helperSpacing: Dp = Dp.Unspecified,
        dropdownWidth: Dp = Dp.Unspecified,
        menuOffset: Dp = Dp.Unspecified,
        menuWidth: Dp = Dp.Unspecified,
        optionHeight: Dp = Dp.Unspecified,
        optionSpacing: Dp = Dp.Unspecified,
        indicatorSize: Dp = Dp.Unspecified,
        selectedPadding: Dp = Dp.Unspecified,
        selectedSpacing: Dp = Dp.Unspecified,
        chipSpacing: Dp = Dp.Unspecified,
        borderShape: Shape = AndesShapes.shape,
        backgroundShape: Shape = AndesShapes.shape,
        leadingSpacing: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        itemBackgroundColor: Color = Color.Unspecified,
        hoverColor: Color = Color.Unspecified,
        labelTextColor: Color = Color.Unspecified,
        helperTextColor: Color = Color.Unspecified,
        selectedLabelTextColor: Color = Color.Unspecified,
        menuTextColor: Color = Color.Unspecified,
        menuDisabledTextColor: Color = Color.Unspecified,
        dividerSpacing: Dp = Dp.Unspecified,
        tagStyle: AndesTagStyle = AndesTagStyle.Default,
        tagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified
    ) : this(
        color = AndesDropdownColor(
            backgroundColor = backgroundColor,
            itemBackgroundColor = itemBackgroundColor,
            itemPressedColor = hoverColor,
            textColor = labelTextColor,
            helperTextColor = helperTextColor,
            selectedTextColor = selectedLabelTextColor,
            itemTextColor = menuTextColor,
            itemDisabledColor = menuDisabledTextColor
        ),
        size = AndesDropdownMultipleSize(
            itemSpacing = itemSpacing,
            verticalPadding = verticalPadding,
            iconSize = iconSize,
            borderWidth = borderWidth,
            minWidth = minWidth,
            maxWidth = maxWidth,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            arrowSize = arrowSize,
            textSpacing = textSpacing,
            labelSpacing = labelSpacing,
            chevronSize = chevronSize,
            helperSpacing = helperSpacing,
            dropdownWidth = dropdownWidth,
            menuOffset = menuOffset,
            menuWidth = menuWidth,
            optionHeight = optionHeight,
            optionSpacing = optionSpacing,
            indicatorSize = indicatorSize,
            selectedPadding = selectedPadding,
            selectedSpacing = selectedSpacing,
            chipSpacing = chipSpacing,
            borderShape = borderShape,
            backgroundShape = backgroundShape,
            leadingSpacing = leadingSpacing,
            height = height,
            dividerSpacing = dividerSpacing,
        ),
        tagStyle = tagStyle,
        tagLabelTextStyle = tagLabelTextStyle,
        chevronIconStyle = chevronIconStyle,
        clearDismissButtonStyle = clearDismissButtonStyle
    )

    /**
     * Builds a new style in which other takes precedence, leaving both inputs unchanged. For each
     * Dp token, takeOrElse keeps other's value unless it is Dp.Unspecified, in which case this
     * style's value is used. For example, if this iconSize is 24.dp and other's is Dp.Unspecified,
     * the result is 24.dp, while other iconSize 16.dp gives 16.dp. The cast throws
     * ClassCastException if other is a different Mapper implementation, so only
     * AndesDropdownMultipleStyle instances may be passed.
     */
    override fun map(other: Mapper<AndesDropdownMultipleStyle>): AndesDropdownMultipleStyle =
        (other as AndesDropdownMultipleStyle)
            .let {
                // Non-Dp tokens use their own sentinels. A DpSize equal to DpSize.Unspecified
                // falls back to this style's value. A shape equal to AndesShapes.shape counts as
                // not set, so other can never override a shape back to AndesShapes.shape itself.
                // Nested values are combined by their own merge or mergeWith, called on this
                // style's value with other's as the argument. These include color, labelTextStyle,
                // placeHolderTextStyle, tagsSize, leadingThumbnailSize, tagStyle and the text,
                // icon and dismiss styles. Fields the flat constructor cannot set, such as
                // labelTextStyle and itemSize, still pass through here, so they can come from
                // either style.
                AndesDropdownMultipleStyle(
                    color = color.merge(it.color),
                    size = AndesDropdownMultipleSize(
                        itemSpacing = it.size.itemSpacing.takeOrElse { size.itemSpacing },
                        verticalPadding = it.size.verticalPadding.takeOrElse { size.verticalPadding },
                        iconSize = it.size.iconSize.takeOrElse { size.iconSize },
                        borderWidth = it.size.borderWidth.takeOrElse { size.borderWidth },
                        minWidth = it.size.minWidth.takeOrElse { size.minWidth },
                        maxWidth = it.size.maxWidth.takeOrElse { size.maxWidth },
                        height = it.size.height.takeOrElse { size.height },
                        labelTextStyle = size.labelTextStyle.merge(it.size.labelTextStyle),
                        placeHolderTextStyle = size.placeHolderTextStyle.merge(it.size.placeHolderTextStyle),
                        paddingStart = it.size.paddingStart.takeOrElse { size.paddingStart },
                        paddingEnd = it.size.paddingEnd.takeOrElse { size.paddingEnd },
                        paddingTop = it.size.paddingTop.takeOrElse { size.paddingTop },
                        paddingBottom = it.size.paddingBottom.takeOrElse { size.paddingBottom },
                        tagsSize = size.tagsSize.merge(it.size.tagsSize),
                        arrowSize = it.size.arrowSize.takeOrElse { size.arrowSize },
                        textSpacing = it.size.textSpacing.takeOrElse { size.textSpacing },
                        labelSpacing = it.size.labelSpacing.takeOrElse { size.labelSpacing },
                        chevronSize = it.size.chevronSize.takeOrElse { size.chevronSize },
                        helperSpacing = it.size.helperSpacing.takeOrElse { size.helperSpacing },
                        dropdownWidth = it.size.dropdownWidth.takeOrElse { size.dropdownWidth },
                        itemSize = it.size.itemSize.takeIf { itemSize -> itemSize != DpSize.Unspecified }
                            ?: size.itemSize,
                        menuOffset = it.size.menuOffset.takeOrElse { size.menuOffset },
                        menuWidth = it.size.menuWidth.takeOrElse { size.menuWidth },
                        optionHeight = it.size.optionHeight.takeOrElse { size.optionHeight },
                        optionSpacing = it.size.optionSpacing.takeOrElse { size.optionSpacing },
                        indicatorSize = it.size.indicatorSize.takeOrElse { size.indicatorSize },
                        selectedPadding = it.size.selectedPadding.takeOrElse { size.selectedPadding },
                        selectedSpacing = it.size.selectedSpacing.takeOrElse { size.selectedSpacing },
                        chipSpacing = it.size.chipSpacing.takeOrElse { size.chipSpacing },
                        borderShape = it.size.borderShape.takeIf { shape -> shape != AndesShapes.shape } ?: size.borderShape,
                        backgroundShape = it.size.backgroundShape.takeIf { shape -> shape != AndesShapes.shape }
                            ?: size.backgroundShape,
                        leadingSpacing = it.size.leadingSpacing.takeOrElse { size.leadingSpacing },
                        leadingSize = it.size.leadingSize.takeIf { itemSize -> itemSize != DpSize.Unspecified }
                            ?: size.leadingSize,
                        leadingThumbnailSize = size.leadingThumbnailSize.merge(it.size.leadingThumbnailSize),
                        tagSize = it.size.tagSize.takeIf { itemSize -> itemSize != DpSize.Unspecified }
                            ?: size.tagSize,
                        tagContentSize = it.size.tagContentSize.takeIf { itemSize -> itemSize != DpSize.Unspecified }
                            ?: size.tagContentSize,
                        trailingSpacing = it.size.trailingSpacing.takeOrElse { size.trailingSpacing },
                        trailingIconSize = it.size.trailingIconSize.takeOrElse { size.trailingIconSize },
                        dividerWidth = it.size.dividerWidth.takeOrElse { size.dividerWidth },
                        dividerSize = it.size.dividerSize.takeIf { itemSize -> itemSize != DpSize.Unspecified }
                            ?: size.dividerSize,
                        dividerSpacing = it.size.dividerSpacing.takeOrElse { size.dividerSpacing },
                    ),
                    tagStyle = tagStyle.mergeWith(it.tagStyle),
                    tagLabelTextStyle = tagLabelTextStyle.merge(it.tagLabelTextStyle),
                    chevronIconStyle = chevronIconStyle.merge(it.chevronIconStyle),
                    clearDismissButtonStyle = clearDismissButtonStyle.merge(it.clearDismissButtonStyle)
                )
            }

    /**
     * Structural equality over the six constructor properties, each compared with its own equals.
     * Any property added to the class has to be added here and in hashCode together, or equal
     * styles could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        // An identity match skips all six comparisons when both references are the same instance.
        if (this === other) return true
        // The type check also rejects null and unrelated types, which fall through to false.
        if (other is AndesDropdownMultipleStyle) {
            if (color != other.color) return false
            if (size != other.size) return false
            if (tagStyle != other.tagStyle) return false
            if (tagLabelTextStyle != other.tagLabelTextStyle) return false
            if (chevronIconStyle != other.chevronIconStyle) return false
            // Last of the six checks, so true is returned only when every property matched.
            return clearDismissButtonStyle == other.clearDismissButtonStyle
        }
        return false
    }

    /**
     * Folds the same six properties that equals compares, multiplying the running value by 31
     * before each addition, so styles that are equal always hash alike. Int overflow simply wraps,
     * which does not affect hashing.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + tagStyle.hashCode()
        result = 31 * result + tagLabelTextStyle.hashCode()
        result = 31 * result + chevronIconStyle.hashCode()
        result = 31 * result + clearDismissButtonStyle.hashCode()
        return result
    }

    /**
     * Hosts the composition-only factory. A style built outside composition from constructor
     * defaults gets AndesDropdownColor.unspecified colors and AndesDropdownMultipleSize.DEFAULT
     * sizes instead of the default colors and large sizes that default() applies.
     */
    internal companion object {
        /**
         * Only callable from composition. Colors come from AndesDropdownColor's default and sizes from
         * the large preset, while the tag, text, chevron and dismiss styles keep their constructor
         * defaults.
         */
        @Composable
        internal fun default() = AndesDropdownMultipleStyle(
            color = AndesDropdownColor.default(),
            size = AndesDropdownMultipleSize.large()
        )
    }
}
