/*
 * Holds the full look of a date picker field that shows several selected values as tags: a color
 * group, a size group, and the text, icon, tag and dismiss button styles. A style can be built
 * from the two groups directly, or from loose values that the secondary constructor packs into
 * them. map layers another style on top of this one and returns a new instance. Inside the size
 * group, values that other sets win over this style's values. Every other part defers to its own
 * merge. equals and hashCode compare all eight properties by value, so two identical styles built
 * separately count as the same.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every property is a read-only val that defaults to a value named Default, Unspecified or Empty.
 * A bare instance therefore carries only those defaults until it is built with arguments or
 * merged. This is a plain class, not a data class, so its value equality comes only from the
 * equals and hashCode written below.
 */
class AndesDatePickerFieldMultipleStyle(
    val color: AndesDatePickerFieldMultipleColors = AndesDatePickerFieldMultipleColors.Default,
    val size: AndesDatePickerFieldMultipleSize = AndesDatePickerFieldMultipleSize.Unspecified,
    val inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val leadingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val multipleSelectionTagStyle: AndesTagStyle = AndesTagStyle.Default,
    val tagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
) : Mapper<AndesDatePickerFieldMultipleStyle> {

    companion object {
        /**
         * This instance is built once, when the companion is first used, and unlike default() it
         * needs no composition. It keeps every property at its constructor default, including the
         * Unspecified size. All properties are vals, so callers can share this one instance.
         */
        internal val Default = AndesDatePickerFieldMultipleStyle()

        @Composable
        internal fun default(): AndesDatePickerFieldMultipleStyle =
            AndesDatePickerFieldMultipleStyle(
                color = AndesDatePickerFieldMultipleColors.default(),
                size = AndesDatePickerFieldMultipleSize.large(),
            )
    }

    /**
     * Flat overload that packs loose values into color and size. labelTextStyle,
     * placeHolderTextStyle, tagsSize, minSize, minWidth, leadingThumbnailSize and trailingThumbnailSize
     * cannot be set here, so they keep the size class defaults. An empty call resolves to the
     * primary constructor, because it leaves fewer defaults unfilled.
     */
    constructor(
        inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
        labelPaddingStart: Dp = Dp.Unspecified,
        labelPaddingEnd: Dp = Dp.Unspecified,
        tagSpacing: Dp = Dp.Unspecified,
        tagEndSpacing: Dp = Dp.Unspecified,
        contentPaddingStart: Dp = Dp.Unspecified,
        contentPaddingEnd: Dp = Dp.Unspecified,
        iconPaddingStart: Dp = Dp.Unspecified,
        iconPaddingEnd: Dp = Dp.Unspecified,
        helperSpacing: Dp = Dp.Unspecified,
        helperPadding: Dp = Dp.Unspecified,
        borderWidthFocused: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        borderWidthDisabled: Dp = Dp.Unspecified,
        borderRadiusStart: Dp = Dp.Unspecified,
        borderRadiusEnd: Dp = Dp.Unspecified,
        minHeight: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        labelOffset: Dp = Dp.Unspecified,
        placeHolderOffset: Dp = Dp.Unspecified,
        textOffset: Dp = Dp.Unspecified,
        trailingOffset: Dp = Dp.Unspecified,
        leadingOffset: Dp = Dp.Unspecified,
        elevation: Dp = Dp.Unspecified,
        borderShape: Shape = AndesShapes.shape,
        backgroundShape: Shape = AndesShapes.shape,
        cornerRadius: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        labelColor: Color = Color.Unspecified,
        placeHolderColor: Color = Color.Unspecified,
        inputColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        thumbnailSpacing: Dp = Dp.Unspecified,
        leadingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        multipleSelectionTagStyle: AndesTagStyle = AndesTagStyle.Default,
        tagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    ) : this(
        color = AndesDatePickerFieldMultipleColors(
            labelColor = labelColor,
            placeHolderColor = placeHolderColor,
            inputColor = inputColor,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            focusedBorderColor = focusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            iconColor = iconColor
        ),
        size = AndesDatePickerFieldMultipleSize(
            labelPaddingStart = labelPaddingStart,
            labelPaddingEnd = labelPaddingEnd,
            tagSpacing = tagSpacing,
            tagEndSpacing = tagEndSpacing,
            contentPaddingStart = contentPaddingStart,
            contentPaddingEnd = contentPaddingEnd,
            iconSpacing = iconSpacing,
            iconPaddingStart = iconPaddingStart,
            iconPaddingEnd = iconPaddingEnd,
            helperSpacing = helperSpacing,
            helperPadding = helperPadding,
            borderWidthFocused = borderWidthFocused,
            borderWidth = borderWidth,
            borderWidthDisabled = borderWidthDisabled,
            borderRadiusStart = borderRadiusStart,
            borderRadiusEnd = borderRadiusEnd,
            minHeight = minHeight,
            verticalPadding = verticalPadding,
            horizontalPadding = horizontalPadding,
            labelOffset = labelOffset,
            placeHolderOffset = placeHolderOffset,
            textOffset = textOffset,
            trailingOffset = trailingOffset,
            leadingOffset = leadingOffset,
            elevation = elevation,
            borderShape = borderShape,
            backgroundShape = backgroundShape,
            cornerRadius = cornerRadius,
            thumbnailSpacing = thumbnailSpacing
        ),
        inputTextStyle = inputTextStyle,
        leadingIconStyle = leadingIconStyle,
        multipleSelectionTagStyle = multipleSelectionTagStyle,
        tagLabelTextStyle = tagLabelTextStyle,
        chevronIconStyle = chevronIconStyle,
        clearDismissButtonStyle = clearDismissButtonStyle,
    )

    /**
     * Builds a new style with this as the base and other as the override, rather than returning
     * either input. The parameter has the Mapper interface type to satisfy Mapper. Only an
     * AndesDatePickerFieldMultipleStyle is actually accepted, as the cast below shows.
     */
    override fun map(other: Mapper<AndesDatePickerFieldMultipleStyle>): AndesDatePickerFieldMultipleStyle {
        // This is an unchecked cast, so any other Mapper implementation throws ClassCastException
        // here. Once it succeeds, Kotlin smart-casts other, and the field reads below need no
        // further casts.
        other as AndesDatePickerFieldMultipleStyle

        // Colors merge through their own map, with this as the base. The size group below is
        // rebuilt field by field. A field added to AndesDatePickerFieldMultipleSize must also be
        // listed in that call. Otherwise the merged size takes the constructor's default for that
        // field and drops the values from both inputs.
        val mergedColor = this.color.map(other.color)
        // Dp fields use isUnspecified. For example, this.tagSpacing = 8.dp with other.tagSpacing
        // unspecified gives 8.dp, while other = 4.dp gives 4.dp. DpSize fields are compared with
        // DpSize.Unspecified as a whole, so a size with just one unspecified dimension still
        // replaces this one entirely. Shapes treat AndesShapes.shape as "not set". Passing that
        // exact shape in other therefore never overrides a different shape in this. Text styles,
        // tagsSize and leadingThumbnailSize defer to their own merge.
        val mergedSize = AndesDatePickerFieldMultipleSize(
            labelTextStyle = this.size.labelTextStyle.merge(other.size.labelTextStyle),
            placeHolderTextStyle = this.size.placeHolderTextStyle.merge(other.size.placeHolderTextStyle),
            labelPaddingStart = if (other.size.labelPaddingStart.isUnspecified) this.size.labelPaddingStart else other.size.labelPaddingStart,
            labelPaddingEnd = if (other.size.labelPaddingEnd.isUnspecified) this.size.labelPaddingEnd else other.size.labelPaddingEnd,
            tagSpacing = if (other.size.tagSpacing.isUnspecified) this.size.tagSpacing else other.size.tagSpacing,
            tagEndSpacing = if (other.size.tagEndSpacing.isUnspecified) this.size.tagEndSpacing else other.size.tagEndSpacing,
            contentPaddingStart = if (other.size.contentPaddingStart.isUnspecified) this.size.contentPaddingStart else other.size.contentPaddingStart,
            contentPaddingEnd = if (other.size.contentPaddingEnd.isUnspecified) this.size.contentPaddingEnd else other.size.contentPaddingEnd,
            iconPaddingStart = if (other.size.iconPaddingStart.isUnspecified) this.size.iconPaddingStart else other.size.iconPaddingStart,
            iconPaddingEnd = if (other.size.iconPaddingEnd.isUnspecified) this.size.iconPaddingEnd else other.size.iconPaddingEnd,
            helperSpacing = if (other.size.helperSpacing.isUnspecified) this.size.helperSpacing else other.size.helperSpacing,
            helperPadding = if (other.size.helperPadding.isUnspecified) this.size.helperPadding else other.size.helperPadding,
            tagsSize = this.size.tagsSize.merge(other.size.tagsSize),
            borderWidthFocused = if (other.size.borderWidthFocused.isUnspecified) this.size.borderWidthFocused else other.size.borderWidthFocused,
            borderWidth = if (other.size.borderWidth.isUnspecified) this.size.borderWidth else other.size.borderWidth,
            borderWidthDisabled = if (other.size.borderWidthDisabled.isUnspecified) this.size.borderWidthDisabled else other.size.borderWidthDisabled,
            borderRadiusStart = if (other.size.borderRadiusStart.isUnspecified) this.size.borderRadiusStart else other.size.borderRadiusStart,
            borderRadiusEnd = if (other.size.borderRadiusEnd.isUnspecified) this.size.borderRadiusEnd else other.size.borderRadiusEnd,
            minHeight = if (other.size.minHeight.isUnspecified) this.size.minHeight else other.size.minHeight,
            minSize = if (other.size.minSize != DpSize.Unspecified) other.size.minSize else this.size.minSize,
            verticalPadding = if (other.size.verticalPadding.isUnspecified) this.size.verticalPadding else other.size.verticalPadding,
            horizontalPadding = if (other.size.horizontalPadding.isUnspecified) this.size.horizontalPadding else other.size.horizontalPadding,
            labelOffset = if (other.size.labelOffset.isUnspecified) this.size.labelOffset else other.size.labelOffset,
            placeHolderOffset = if (other.size.placeHolderOffset.isUnspecified) this.size.placeHolderOffset else other.size.placeHolderOffset,
            textOffset = if (other.size.textOffset.isUnspecified) this.size.textOffset else other.size.textOffset,
            trailingOffset = if (other.size.trailingOffset.isUnspecified) this.size.trailingOffset else other.size.trailingOffset,
            leadingOffset = if (other.size.leadingOffset.isUnspecified) this.size.leadingOffset else other.size.leadingOffset,
            elevation = if (other.size.elevation.isUnspecified) this.size.elevation else other.size.elevation,
            borderShape = if (other.size.borderShape == AndesShapes.shape) this.size.borderShape else other.size.borderShape,
            backgroundShape = if (other.size.backgroundShape != AndesShapes.shape) other.size.backgroundShape else this.size.backgroundShape,
            cornerRadius = if (other.size.cornerRadius.isUnspecified) this.size.cornerRadius else other.size.cornerRadius,
            iconSpacing = if (other.size.iconSpacing.isUnspecified) this.size.iconSpacing else other.size.iconSpacing,
            minWidth = if (other.size.minWidth != DpSize.Unspecified) other.size.minWidth else this.size.minWidth,
            leadingThumbnailSize = this.size.leadingThumbnailSize.merge(other.size.leadingThumbnailSize),
            trailingThumbnailSize = if (other.size.trailingThumbnailSize != DpSize.Unspecified) other.size.trailingThumbnailSize else this.size.trailingThumbnailSize,
            thumbnailSpacing = if (other.size.thumbnailSpacing.isUnspecified) this.size.thumbnailSpacing else other.size.thumbnailSpacing
        )


        // Every part other than color and size merges with this as the receiver and other as the
        // argument. This is the same base-then-override order used for the size fields above. The
        // tag style is the one part merged through mergeWith instead of merge.
        return AndesDatePickerFieldMultipleStyle(
            color = mergedColor,
            size = mergedSize,
            inputTextStyle = this.inputTextStyle.merge(other.inputTextStyle),
            leadingIconStyle = this.leadingIconStyle.merge(other.leadingIconStyle),
            multipleSelectionTagStyle = this.multipleSelectionTagStyle.mergeWith(other.multipleSelectionTagStyle),
            tagLabelTextStyle = this.tagLabelTextStyle.merge(other.tagLabelTextStyle),
            chevronIconStyle = this.chevronIconStyle.merge(other.chevronIconStyle),
            clearDismissButtonStyle = this.clearDismissButtonStyle.merge(other.clearDismissButtonStyle)
        )
    }

    /**
     * Checks the same eight properties that hashCode combines, each through its own equals.
     * DatePickerFieldLocals provides this style through compositionLocalOf, which compares values
     * structurally by default. Providing an equal new instance is therefore treated as no change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only exact instances pass this check. A null other also fails
        // here and returns false.
        if (other !is AndesDatePickerFieldMultipleStyle) return false

        // Each check returns false at the first property that differs. The order changes only how
        // soon a mismatch is found, not the result.
        if (color != other.color) return false
        if (size != other.size) return false
        if (inputTextStyle != other.inputTextStyle) return false
        if (leadingIconStyle != other.leadingIconStyle) return false
        if (multipleSelectionTagStyle != other.multipleSelectionTagStyle) return false
        if (tagLabelTextStyle != other.tagLabelTextStyle) return false
        if (chevronIconStyle != other.chevronIconStyle) return false
        if (clearDismissButtonStyle != other.clearDismissButtonStyle) return false

        return true
    }

    /**
     * Combines the same eight properties in the same order as equals, so styles that are equal get
     * the same hash. Any property added to equals must be added here too. Each step computes 31 *
     * result + the next hash in Int arithmetic, which wraps on overflow. For example, if color
     * hashed to 1 and size to 2, result would be 31 * 1 + 2 = 33 after the size step.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + inputTextStyle.hashCode()
        result = 31 * result + leadingIconStyle.hashCode()
        result = 31 * result + multipleSelectionTagStyle.hashCode()
        result = 31 * result + tagLabelTextStyle.hashCode()
        result = 31 * result + chevronIconStyle.hashCode()
        result = 31 * result + clearDismissButtonStyle.hashCode()
        return result
    }
}
