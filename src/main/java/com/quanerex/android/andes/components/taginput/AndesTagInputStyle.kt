/*
 * Holds the color, size and tag style that describe a tag input, and merges two such styles field
 * by field so that an override only replaces what it actually sets. map builds a new instance from
 * this style and an override. Plain colors and Dp values fall back to this instance when the
 * override leaves them unspecified. Border colors, text styles and the tag style use their own
 * merge functions instead. equals and hashCode compare the three parts structurally, and the
 * composable default() builds the themed starting point that overrides are merged onto.
 */
package com.quanerex.android.andes.components.taginput

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

/**
 * Immutable holder of the three style parts. Every primary constructor argument has a default, so
 * callers pass only the parts they want to set.
 */
class AndesTagInputStyle(
    val color: AndesTagInputColor = AndesTagInputColor.Default,
    val size: AndesTagInputSize = AndesTagInputSize.DEFAULT,
    val tagStyle: AndesTagStyle = AndesTagStyle.Default
): Mapper<AndesTagInputStyle>{

    /**
     * Returns a new style in which each value set in other replaces this one's, and neither input
     * is modified. A color counts as unset when it equals Color.Unspecified. A Dp counts as unset
     * when it is NaN, which is what Dp.Unspecified holds, so the check uses isNaN rather than
     * equality, because NaN never equals itself.
     */
    override fun map(other: AndesTagInputStyle): AndesTagInputStyle {
        // Border colors are merged by AndesColorConfig's own map rather than by the Unspecified
        // rule, because they form a config object rather than a single Color.
        val mergedColorConfig = color.borderColor.map(other.color.borderColor)
        // Example: if this background is Red and other's is Unspecified, the result is Red. If
        // other's is Blue, the result is Blue whatever this one holds.
        val mergedBackground = if (other.color.backgroundColor != Color.Unspecified) other.color.backgroundColor else color.backgroundColor
        val mergedTextColor = if (other.color.textColor != Color.Unspecified) other.color.textColor else color.textColor
        val mergedPlaceholderColor = if (other.color.placeholderColor != Color.Unspecified) other.color.placeholderColor else color.placeholderColor
        val mergedHintColor = if (other.color.hintColor != Color.Unspecified) other.color.hintColor else color.hintColor
        val mergedIconColor = if (other.color.iconColor != Color.Unspecified) other.color.iconColor else color.iconColor
        val mergedCloseIconColor = if (other.color.closeIconColor != Color.Unspecified) other.color.closeIconColor else color.closeIconColor
        val mergedTagBg = if (other.color.tagBackgroundColor != Color.Unspecified) other.color.tagBackgroundColor else color.tagBackgroundColor
        val mergedTagBorder = if (other.color.tagBorderColor != Color.Unspecified) other.color.tagBorderColor else color.tagBorderColor
        val mergedTagText = if (other.color.tagTextColor != Color.Unspecified) other.color.tagTextColor else color.tagTextColor
        // The remaining color fields repeat the same rule inline: other wins unless it is
        // Color.Unspecified.
        val mergedColor = AndesTagInputColor(
            borderColor = mergedColorConfig,
            backgroundColor = mergedBackground,
            hintColor = mergedHintColor,
            textColor = mergedTextColor,
            placeholderColor = mergedPlaceholderColor,
            iconColor = mergedIconColor,
            closeIconColor = mergedCloseIconColor,
            tagBackgroundColor = mergedTagBg,
            tagBorderColor = mergedTagBorder,
            tagTextColor = mergedTagText,
            focusedBorderColor = if (other.color.focusedBorderColor != Color.Unspecified) other.color.focusedBorderColor else color.focusedBorderColor,
            focusedTextColor = if (other.color.focusedTextColor != Color.Unspecified) other.color.focusedTextColor else color.focusedTextColor,
            errorColor = if (other.color.errorColor != Color.Unspecified) other.color.errorColor else color.errorColor,
            disabledColor = if (other.color.disabledColor != Color.Unspecified) other.color.disabledColor else color.disabledColor,
            pressedColor = if (other.color.pressedColor != Color.Unspecified) other.color.pressedColor else color.pressedColor,
            hoverColor = if (other.color.hoverColor != Color.Unspecified) other.color.hoverColor else color.hoverColor,
            selectedColor = if (other.color.selectedColor != Color.Unspecified) other.color.selectedColor else color.selectedColor,
            cursorColor = if (other.color.cursorColor != Color.Unspecified) other.color.cursorColor else color.cursorColor
        )
        // Example: if this horizontalPadding is 12.dp and other's is Dp.Unspecified, the result is
        // 12.dp, while an other of 8.dp gives 8.dp. Text styles and the nested tag style are
        // combined through their own merge and mergeWith calls rather than replaced whole.
        val mergedSize = AndesTagInputSize(
            horizontalPadding = if (other.size.horizontalPadding.value.isNaN()) size.horizontalPadding else other.size.horizontalPadding,
            verticalPadding = if (other.size.verticalPadding.value.isNaN()) size.verticalPadding else other.size.verticalPadding,
            borderWidth = if (other.size.borderWidth.value.isNaN()) size.borderWidth else other.size.borderWidth,
            cornerRadius = if (other.size.cornerRadius.value.isNaN()) size.cornerRadius else other.size.cornerRadius,
            startSpacing = if (other.size.startSpacing.value.isNaN()) size.startSpacing else other.size.startSpacing,
            endSpacing = if (other.size.endSpacing.value.isNaN()) size.endSpacing else other.size.endSpacing,
            iconSize = if (other.size.iconSize.value.isNaN()) size.iconSize else other.size.iconSize,
            minHeight = if (other.size.minHeight.value.isNaN()) size.minHeight else other.size.minHeight,
            labelTextStyle = size.labelTextStyle.merge(other.size.labelTextStyle),
            placeholderTextStyle = size.placeholderTextStyle.merge(other.size.placeholderTextStyle),
            inputTextStyle = size.inputTextStyle.merge(other.size.inputTextStyle),
            leadingContentTextStyle = size.leadingContentTextStyle.merge(other.size.leadingContentTextStyle),
            trailingContentTextStyle = size.trailingContentTextStyle.merge(other.size.trailingContentTextStyle),
            counterTextStyle = size.counterTextStyle.merge(other.size.counterTextStyle),
            labelSpacing = if (other.size.labelSpacing.value.isNaN()) size.labelSpacing else other.size.labelSpacing,
            placeholderSpacing = if (other.size.placeholderSpacing.value.isNaN()) size.placeholderSpacing else other.size.placeholderSpacing,
            inputSpacing = if (other.size.inputSpacing.value.isNaN()) size.inputSpacing else other.size.inputSpacing,
            leadingContentSpacing = if (other.size.leadingContentSpacing.value.isNaN()) size.leadingContentSpacing else other.size.leadingContentSpacing,
            trailingContentSpacing = if (other.size.trailingContentSpacing.value.isNaN()) size.trailingContentSpacing else other.size.trailingContentSpacing,
            counterSpacing = if (other.size.counterSpacing.value.isNaN()) size.counterSpacing else other.size.counterSpacing,
            tagGap = if (other.size.tagGap.value.isNaN()) size.tagGap else other.size.tagGap,
            tagSpacing = if (other.size.tagSpacing.value.isNaN()) size.tagSpacing else other.size.tagSpacing,
            tagHeight = if (other.size.tagHeight.value.isNaN()) size.tagHeight else other.size.tagHeight,
            tagStyle = size.tagStyle.mergeWith(other.size.tagStyle)
        )
        // The top-level tagStyle is merged separately from size.tagStyle. Both exist, and each is
        // merged with its own counterpart in other.
        return AndesTagInputStyle(color = mergedColor, size = mergedSize, tagStyle = tagStyle.mergeWith(other.tagStyle))
    }

    /**
     * Structural equality over color, size and tagStyle, so two separately built styles with equal
     * parts compare equal. Keep this in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null, since other?.javaClass is then null, and for an object of any
        // other class.
        if (javaClass != other?.javaClass) return false
        other as AndesTagInputStyle
        if (color != other.color) return false
        if (size != other.size) return false
        if (tagStyle != other.tagStyle) return false
        return true
    }

    /**
     * Combines the three part hashes as ((color * 31) + size) * 31 + tagStyle. It uses the same
     * fields as equals, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + tagStyle.hashCode()
        return result
    }

    /**
     * Flat-argument form that wraps individual colors and dimensions into AndesTagInputColor and
     * AndesTagInputSize, then forwards them to the primary constructor. Being private, it is
     * reachable only inside this class. Arguments left at Unspecified act as unset when the result
     * is later passed to map.
     */
    private constructor(
        // Color
        borderColor: AndesColorConfig = AndesColorConfig.Default,
        backgroundColor: Color = Color.Unspecified,
        hintColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        placeholderColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        closeIconColor: Color = Color.Unspecified,
        tagBackgroundColor: Color = Color.Unspecified,
        tagBorderColor: Color = Color.Unspecified,
        tagTextColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        hoverColor: Color = Color.Unspecified,
        selectedColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        // Size
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        startSpacing: Dp = Dp.Unspecified,
        endSpacing: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        minHeight: Dp = Dp.Unspecified,
        inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
        counterTextStyle: AndesTextStyle = AndesTextStyle.Default,
        labelSpacing: Dp = Dp.Unspecified,
        placeholderSpacing: Dp = Dp.Unspecified,
        inputSpacing: Dp = Dp.Unspecified,
        leadingContentSpacing: Dp = Dp.Unspecified,
        trailingContentSpacing: Dp = Dp.Unspecified,
        counterSpacing: Dp = Dp.Unspecified,
        tagGap: Dp = Dp.Unspecified,
        tagSpacing: Dp = Dp.Unspecified,
        tagHeight: Dp = Dp.Unspecified,
        tagStyle: AndesTagStyle = AndesTagStyle.Default,
    ): this(
        color = AndesTagInputColor(
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            hintColor = hintColor,
            textColor = textColor,
            placeholderColor = placeholderColor,
            iconColor = iconColor,
            closeIconColor = closeIconColor,
            tagBackgroundColor = tagBackgroundColor,
            tagBorderColor = tagBorderColor,
            tagTextColor = tagTextColor,
            focusedBorderColor = focusedBorderColor,
            hoverColor = hoverColor,
            selectedColor = selectedColor,
            cursorColor = cursorColor
        ),
        size = AndesTagInputSize(
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            borderWidth = borderWidth,
            cornerRadius = cornerRadius,
            startSpacing = startSpacing,
            endSpacing = endSpacing,
            iconSize = iconSize,
            minHeight = minHeight,
            inputTextStyle = inputTextStyle,
            counterTextStyle = counterTextStyle,
            labelSpacing = labelSpacing,
            placeholderSpacing = placeholderSpacing,
            inputSpacing = inputSpacing,
            leadingContentSpacing = leadingContentSpacing,
            trailingContentSpacing = trailingContentSpacing,
            counterSpacing = counterSpacing,
            tagGap = tagGap,
            tagSpacing = tagSpacing,
            tagHeight = tagHeight
        ),
        tagStyle = tagStyle
    )
    companion object {
        // Must be called from a composable because it is annotated @Composable. It takes color and
        // size from those types' default() functions and leaves tagStyle at AndesTagStyle.Default.
        @Composable
        fun default(): AndesTagInputStyle {
            return AndesTagInputStyle(
                color = AndesTagInputColor.default(),
                size = AndesTagInputSize.default()
            )
        }
    }

}
