/*
 * Holds the sizing and typography values for a text field component and turns them into the border
 * width and dropdown menu offset that the field draws with. A single data class stores several
 * dozen Dp values, one DpSize and several text styles. Every one of them defaults to
 * "unspecified", so a partial instance can be laid over a full one with merge. The companion
 * builds full instances: large and small read the current AndesTheme during composition, while
 * fromTokens reads fixed core and typography tokens. The two composable helpers track the field's
 * live press and focus interactions, so the border width they return, and the menu offset built
 * from it, change as the user touches or focuses the field.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

/**
 * Immutable bag of layout measures and text styles for one text field size. Each Dp field defaults
 * to Dp.Unspecified, which is a NaN value, and the DpSize field defaults to DpSize.Unspecified.
 * That lets merge tell "not set" apart from any real measure, including zero. Only labelSpacing
 * and helperSpacing are visible outside the class, and only within the module. Every other value
 * is read solely by the methods below, or carried along by the data class's generated copy, equals
 * and hashCode.
 */
data class AndesTextFieldSize(
    private val paddingStart: Dp = Dp.Unspecified,
    private val paddingEnd: Dp = Dp.Unspecified,
    private val borderWidth: Dp = Dp.Unspecified,
    private val focusedBorderWidth: Dp = Dp.Unspecified,
    private val verticalPadding: Dp = Dp.Unspecified,
    internal val labelSpacing: Dp = Dp.Unspecified,
    private val strokeWidth: Dp = Dp.Unspecified,
    private val dividerWidth: Dp = Dp.Unspecified,
    private val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    private val placeholderTextStyle: AndesTextStyle = AndesTextStyle(),
    private val inputTextStyle: AndesTextStyle = AndesTextStyle(),
    private val leadingContentTextStyle: AndesTextStyle = AndesTextStyle(),
    private val trailingContentTextStyle: AndesTextStyle = AndesTextStyle(),
    private val counterTextStyle: AndesTextStyle = AndesTextStyle(),
    private val iconSize: Dp = Dp.Unspecified,
    private val iconSpacing: Dp = Dp.Unspecified,
    private val counterSpacing: Dp = Dp.Unspecified,
    internal val helperSpacing: Dp = Dp.Unspecified,
    private val dropdownSpacing: Dp = Dp.Unspecified,
    private val dropdownMenuHeight: Dp = Dp.Unspecified,
    private val contentSpacing: Dp = Dp.Unspecified,
    private val placeholderSpacing: Dp = Dp.Unspecified,
    private val dropdownSize: DpSize = DpSize.Unspecified,
    private val trailingIconSize: Dp = Dp.Unspecified,
    private val trailingIconSpacing: Dp = Dp.Unspecified,
    private val endSpacing: Dp = Dp.Unspecified,
    private val bottomSpacing: Dp = Dp.Unspecified,
    private val codeTextStyle: AndesTextStyle = AndesTextStyle(),
    private val compressHeight: Dp = Dp.Unspecified,
    private val compressPadding: Dp = Dp.Unspecified,
    private val compressFontSize: Dp = Dp.Unspecified,
    private val normalSizeHeight: Dp = Dp.Unspecified,
    private val normalPadding: Dp = Dp.Unspecified,
    private val normalFontSize: Dp = Dp.Unspecified,
    private val callOutHeight: Dp = Dp.Unspecified,
    private val callOutPadding: Dp = Dp.Unspecified,
    private val validatedIconMinSize: Dp = Dp.Unspecified,
    private val validatedIconPadding: Dp = Dp.Unspecified,
    private val passwordIconMinSize: Dp = Dp.Unspecified,
    private val passwordIconPadding: Dp = Dp.Unspecified,
    private val dismissIconMinSize: Dp = Dp.Unspecified,
    private val dismissIconPadding: Dp = Dp.Unspecified,
    private val circularProgressStrokeWidth: Dp = Dp.Unspecified,
    private val progressIndicatorPadding: Dp = Dp.Unspecified,
    private val containerHeight: Dp = Dp.Unspecified,
    private val containerWidth: Dp = Dp.Unspecified,
    private val cornerBorderRadius: Dp = Dp.Unspecified,
    private val cornerResetBorderRadius: Dp = Dp.Unspecified,
    private val cornerSearchBorderRadius: Dp = Dp.Unspecified,
    private val cornerShadowStrokeDp: Dp = Dp.Unspecified,
    private val iconSearchSize: Dp = Dp.Unspecified,
    private val codeBoxWidth: Dp = Dp.Unspecified,
    private val codeNormalGap: Dp = Dp.Unspecified,
    private val codeSmallGap: Dp = Dp.Unspecified,
    private val codeXSmallGap: Dp = Dp.Unspecified,
) {
    // Returns a new instance in which each value set in other overrides the same value here. For
    // each Dp field the test is whether other's raw float is NaN, the form Dp.Unspecified takes.
    // For example, if this.paddingStart is 16.dp and other.paddingStart is unspecified, the result
    // keeps 16.dp, but if other has 8.dp the result takes 8.dp. The text styles are combined by
    // AndesTextStyle.merge rather than replaced outright. dropdownSize is compared against
    // DpSize.Unspecified as a whole. Merging with Default, whose values are all unspecified, gives
    // back an instance equal to this one.
    fun merge(other: AndesTextFieldSize): AndesTextFieldSize = AndesTextFieldSize(
        paddingStart = if (other.paddingStart.value.isNaN()) this.paddingStart else other.paddingStart,
        paddingEnd = if (other.paddingEnd.value.isNaN()) this.paddingEnd else other.paddingEnd,
        borderWidth = if (other.borderWidth.value.isNaN()) this.borderWidth else other.borderWidth,
        focusedBorderWidth = if (other.focusedBorderWidth.value.isNaN()) this.focusedBorderWidth else other.focusedBorderWidth,
        verticalPadding = if (other.verticalPadding.value.isNaN()) this.verticalPadding else other.verticalPadding,
        labelSpacing = if (other.labelSpacing.value.isNaN()) this.labelSpacing else other.labelSpacing,
        strokeWidth = if (other.strokeWidth.value.isNaN()) this.strokeWidth else other.strokeWidth,
        dividerWidth = if (other.dividerWidth.value.isNaN()) this.dividerWidth else other.dividerWidth,
        labelTextStyle = this.labelTextStyle.merge(other.labelTextStyle),
        placeholderTextStyle = this.placeholderTextStyle.merge(other.placeholderTextStyle),
        inputTextStyle = this.inputTextStyle.merge(other.inputTextStyle),
        leadingContentTextStyle = this.leadingContentTextStyle.merge(other.leadingContentTextStyle),
        trailingContentTextStyle = this.trailingContentTextStyle.merge(other.trailingContentTextStyle),
        counterTextStyle = this.counterTextStyle.merge(other.counterTextStyle),
        iconSize = if (other.iconSize.value.isNaN()) this.iconSize else other.iconSize,
        iconSpacing = if (other.iconSpacing.value.isNaN()) this.iconSpacing else other.iconSpacing,
        counterSpacing = if (other.counterSpacing.value.isNaN()) this.counterSpacing else other.counterSpacing,
        helperSpacing = if (other.helperSpacing.value.isNaN()) this.helperSpacing else other.helperSpacing,
        dropdownSpacing = if (other.dropdownSpacing.value.isNaN()) this.dropdownSpacing else other.dropdownSpacing,
        dropdownMenuHeight = if (other.dropdownMenuHeight.value.isNaN()) this.dropdownMenuHeight else other.dropdownMenuHeight,
        contentSpacing = if (other.contentSpacing.value.isNaN()) this.contentSpacing else other.contentSpacing,
        placeholderSpacing = if (other.placeholderSpacing.value.isNaN()) this.placeholderSpacing else other.placeholderSpacing,
        dropdownSize = if (other.dropdownSize != DpSize.Unspecified) other.dropdownSize else this.dropdownSize,
        trailingIconSize = if (other.trailingIconSize.value.isNaN()) this.trailingIconSize else other.trailingIconSize,
        trailingIconSpacing = if (other.trailingIconSpacing.value.isNaN()) this.trailingIconSpacing else other.trailingIconSpacing,
        endSpacing = if (other.endSpacing.value.isNaN()) this.endSpacing else other.endSpacing,
        bottomSpacing = if (other.bottomSpacing.value.isNaN()) this.bottomSpacing else other.bottomSpacing,
        codeTextStyle = this.codeTextStyle.merge(other.codeTextStyle),
        compressHeight = if (other.compressHeight.value.isNaN()) this.compressHeight else other.compressHeight,
        compressPadding = if (other.compressPadding.value.isNaN()) this.compressPadding else other.compressPadding,
        compressFontSize = if (other.compressFontSize.value.isNaN()) this.compressFontSize else other.compressFontSize,
        normalSizeHeight = if (other.normalSizeHeight.value.isNaN()) this.normalSizeHeight else other.normalSizeHeight,
        normalPadding = if (other.normalPadding.value.isNaN()) this.normalPadding else other.normalPadding,
        normalFontSize = if (other.normalFontSize.value.isNaN()) this.normalFontSize else other.normalFontSize,
        callOutHeight = if (other.callOutHeight.value.isNaN()) this.callOutHeight else other.callOutHeight,
        callOutPadding = if (other.callOutPadding.value.isNaN()) this.callOutPadding else other.callOutPadding,
        validatedIconMinSize = if (other.validatedIconMinSize.value.isNaN()) this.validatedIconMinSize else other.validatedIconMinSize,
        validatedIconPadding = if (other.validatedIconPadding.value.isNaN()) this.validatedIconPadding else other.validatedIconPadding,
        passwordIconMinSize = if (other.passwordIconMinSize.value.isNaN()) this.passwordIconMinSize else other.passwordIconMinSize,
        passwordIconPadding = if (other.passwordIconPadding.value.isNaN()) this.passwordIconPadding else other.passwordIconPadding,
        dismissIconMinSize = if (other.dismissIconMinSize.value.isNaN()) this.dismissIconMinSize else other.dismissIconMinSize,
        dismissIconPadding = if (other.dismissIconPadding.value.isNaN()) this.dismissIconPadding else other.dismissIconPadding,
        circularProgressStrokeWidth = if (other.circularProgressStrokeWidth.value.isNaN()) this.circularProgressStrokeWidth else other.circularProgressStrokeWidth,
        progressIndicatorPadding = if (other.progressIndicatorPadding.value.isNaN()) this.progressIndicatorPadding else other.progressIndicatorPadding,
        containerHeight = if (other.containerHeight.value.isNaN()) this.containerHeight else other.containerHeight,
        containerWidth = if (other.containerWidth.value.isNaN()) this.containerWidth else other.containerWidth,
        cornerBorderRadius = if (other.cornerBorderRadius.value.isNaN()) this.cornerBorderRadius else other.cornerBorderRadius,
        cornerResetBorderRadius = if (other.cornerResetBorderRadius.value.isNaN()) this.cornerResetBorderRadius else other.cornerResetBorderRadius,
        cornerSearchBorderRadius = if (other.cornerSearchBorderRadius.value.isNaN()) this.cornerSearchBorderRadius else other.cornerSearchBorderRadius,
        cornerShadowStrokeDp = if (other.cornerShadowStrokeDp.value.isNaN()) this.cornerShadowStrokeDp else other.cornerShadowStrokeDp,
        iconSearchSize = if (other.iconSearchSize.value.isNaN()) this.iconSearchSize else other.iconSearchSize,
        codeBoxWidth = if (other.codeBoxWidth.value.isNaN()) this.codeBoxWidth else other.codeBoxWidth,
        codeNormalGap = if (other.codeNormalGap.value.isNaN()) this.codeNormalGap else other.codeNormalGap,
        codeSmallGap = if (other.codeSmallGap.value.isNaN()) this.codeSmallGap else other.codeSmallGap,
        codeXSmallGap = if (other.codeXSmallGap.value.isNaN()) this.codeXSmallGap else other.codeXSmallGap,
    )

    /**
     * Calculates the border width to apply to the input based on its
     * current interactions.
     *
     * While the input is pressed or focused, the focused width is used;
     * otherwise the regular stroke width is used.
     */
    @Composable
    internal fun getInputTextBorderWidth(interactionSource: MutableInteractionSource): Dp {
        // The list is remembered, so it survives recomposition, and it is snapshot state, so each
        // add or remove triggers a recomposition that reads lastOrNull again. It holds only the
        // interactions that are still active, in the order they started.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keyed on interactionSource, the effect runs for as long as this call stays in
        // composition with the same source. If a different source is passed, the effect is
        // cancelled and a new collector starts.
        LaunchedEffect(interactionSource) {
            // collect suspends for the whole life of the effect. End events remove the start event
            // they carry, not themselves, so a Press is taken out by its own Release or Cancel,
            // and several overlapping presses each balance out. Interaction kinds with no branch
            // here, such as hover, match nothing in the when and are ignored.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                }
            }
        }
        // The most recently started interaction that is still active decides the result. With
        // nothing active, the list is empty, lastOrNull gives null, and the else branch applies.
        val interaction = interactions.lastOrNull()
        // Only an active Press or Focus on top of the list selects the first branch. For example,
        // after Focus then Press then Release, the list is [Focus] and the first branch is taken.
        // After Focus then DragInteraction.Start, the drag is last, so strokeWidth is returned
        // even though focus is still held.
        return if (interaction is PressInteraction.Press ||
            interaction is FocusInteraction.Focus
        ) {
            // Both theme presets set labelSpacing from borders.width.thick, so an active press or
            // focus gives the thick border width there.
            labelSpacing
        } else {
            // Both theme presets set strokeWidth from borders.width.thin, so the resting field, or
            // one whose latest interaction is a drag, gets the thin width.
            strokeWidth
        }
    }

    /**
     * Gets the dropdown menu offset relative to the dropdown menu target.
     *
     * @param textFieldHeight The text field height.
     * @param interactionSource The interaction source of the text field.
     * @param isStart A flag indicating whether the offset should be for the
     * start position.
     *
     * @return The dropdown menu offset.
     */
    @Composable
    internal fun getDropdownMenuOffset(
        textFieldHeight: Dp,
        interactionSource: MutableInteractionSource,
        isStart: Boolean
    ): DpOffset {
        // This runs the composable above, so each call to this method keeps its own interaction
        // list and collector. Like any composable, it must be reached on every composition, in the
        // same order, for its remembered state to line up. The local value shadows the borderWidth
        // field, and only the y offset uses it.
        val borderWidth = getInputTextBorderWidth(interactionSource)
        // The x shift uses the borderWidth field, not the interaction-based local. It is negated
        // when the menu is anchored at the start, so the menu moves outward in the opposite
        // direction at each edge.
        val xOffset = if (isStart) -this.borderWidth else this.borderWidth
        // The y offset moves the menu up by the field height, minus half of verticalPadding, and
        // then up by twice the current border width. For example, with verticalPadding 48.dp,
        // textFieldHeight 56.dp and a 1.dp border, the result is 24 - 56 - 2 = -34.dp. When the
        // field gains focus and the border grows, the offset grows with it.
        val yOffset = (verticalPadding / 2 - textFieldHeight) - (borderWidth * 2)
        return DpOffset(x = xOffset, y = yOffset)
    }

    // The companion object is named, so Java callers reach these factories through
    // AndesTextFieldSizeFactory or the companion's static members.
    companion object AndesTextFieldSizeFactory {
        @JvmField
        val Default: AndesTextFieldSize = AndesTextFieldSize()

        /**
         * Within the module, the default size is the large preset, so it needs composition to read
         * the theme just as large does.
         */
        @Composable
        internal fun default(): AndesTextFieldSize = large()

        /**
         * Reads each value from the current AndesTheme, so it must run inside composition and
         * reflects whatever theme is in effect there. It uses large paddings, textField.large
         * sizes and radii, and body.medium text, with body.large for codeTextStyle.
         */
        @Composable
        fun large(): AndesTextFieldSize = AndesTextFieldSize(
            paddingStart = AndesTheme.spacing.padding.large,
            paddingEnd = AndesTheme.spacing.padding.large,
            borderWidth = AndesTheme.spacing.padding.xLarge,
            focusedBorderWidth = AndesTheme.spacing.padding.xLarge,
            verticalPadding = AndesTheme.sizes.component.textField.large,
            labelSpacing = AndesTheme.borders.width.thick,
            strokeWidth = AndesTheme.borders.width.thin,
            dividerWidth = AndesTheme.borders.radius.textField.large,
            labelTextStyle = AndesTheme.typography.body.medium.regular,
            placeholderTextStyle = AndesTheme.typography.body.medium.regular,
            inputTextStyle = AndesTheme.typography.body.medium.regular,
            leadingContentTextStyle = AndesTheme.typography.body.medium.regular,
            trailingContentTextStyle = AndesTheme.typography.body.medium.regular,
            counterTextStyle = AndesTheme.typography.body.small.regular,
            iconSize = AndesTheme.spacing.gap.large,
            iconSpacing = AndesTheme.spacing.gap.large,
            counterSpacing = AndesTheme.spacing.padding.small,
            helperSpacing = AndesTheme.components.textField.helper.container.spacing.vertical.top,
            dropdownSpacing = AndesTheme.spacing.gap.large,
            dropdownMenuHeight = AndesTheme.spacing.gap.large,
            contentSpacing = AndesTheme.borders.width.thin,
            placeholderSpacing = AndesTheme.spacing.gap.large,
            dropdownSize = DpSize(
                width = AndesTheme.sizes.content.icon.large,
                height = AndesTheme.sizes.content.icon.large,
            ),
            trailingIconSize = AndesTheme.spacing.padding.large,
            trailingIconSpacing = AndesTheme.spacing.gap.large,
            endSpacing = AndesTheme.spacing.gap.xxLarge,
            bottomSpacing = AndesTheme.sizes.content.textField.medium,
            codeTextStyle = AndesTheme.typography.body.large.regular,
            compressHeight = AndesTheme.sizes.component.textField.small,
            compressPadding = AndesTheme.spacing.padding.small,
            compressFontSize = AndesTheme.sizes.content.small,
            normalSizeHeight = AndesTheme.sizes.component.textField.large,
            normalPadding = AndesTheme.spacing.padding.large,
            normalFontSize = AndesTheme.sizes.content.medium,
            callOutHeight = AndesTheme.sizes.content.large,
            callOutPadding = AndesTheme.spacing.padding.small,
            validatedIconMinSize = AndesTheme.sizes.content.icon.large,
            validatedIconPadding = AndesTheme.spacing.padding.small,
            passwordIconMinSize = AndesTheme.sizes.content.icon.large,
            passwordIconPadding = AndesTheme.spacing.padding.small,
            dismissIconMinSize = AndesTheme.sizes.content.icon.large,
            dismissIconPadding = AndesTheme.spacing.padding.small,
            circularProgressStrokeWidth = AndesTheme.borders.width.thick,
            progressIndicatorPadding = AndesTheme.spacing.padding.small,
            containerHeight = AndesTheme.sizes.component.textField.large,
            containerWidth = AndesTheme.sizes.component.textField.large,
            cornerBorderRadius = AndesTheme.borders.radius.textField.large,
            cornerResetBorderRadius = AndesTheme.borders.radius.textField.large,
            cornerSearchBorderRadius = AndesTheme.borders.radius.textField.large,
            cornerShadowStrokeDp = AndesTheme.borders.width.thin,
            iconSearchSize = AndesTheme.sizes.content.icon.large,
            codeBoxWidth = AndesTheme.sizes.component.textField.large,
            codeNormalGap = AndesTheme.spacing.gap.medium,
            codeSmallGap = AndesTheme.spacing.gap.small,
            codeXSmallGap = AndesTheme.spacing.gap.xSmall,
        )

        /**
         * Mirrors large in structure but reads small paddings, textField.small sizes and radii,
         * and body.small text for all styles, including codeTextStyle. It also uses tighter gaps
         * for trailing icons, the end and the code boxes. Several values are taken from the same
         * theme entries as large: normalSizeHeight, normalPadding, normalFontSize, the icon
         * minimum sizes and both border widths.
         */
        @Composable
        fun small(): AndesTextFieldSize = AndesTextFieldSize(
            paddingStart = AndesTheme.spacing.padding.small,
            paddingEnd = AndesTheme.spacing.padding.small,
            borderWidth = AndesTheme.spacing.padding.medium,
            focusedBorderWidth = AndesTheme.spacing.padding.medium,
            verticalPadding = AndesTheme.sizes.component.textField.small,
            labelSpacing = AndesTheme.borders.width.thick,
            strokeWidth = AndesTheme.borders.width.thin,
            dividerWidth = AndesTheme.borders.radius.textField.small,
            labelTextStyle = AndesTheme.typography.body.small.regular,
            placeholderTextStyle = AndesTheme.typography.body.small.regular,
            inputTextStyle = AndesTheme.typography.body.small.regular,
            leadingContentTextStyle = AndesTheme.typography.body.small.regular,
            trailingContentTextStyle = AndesTheme.typography.body.small.regular,
            counterTextStyle = AndesTheme.typography.body.small.regular,
            iconSize = AndesTheme.spacing.gap.large,
            iconSpacing = AndesTheme.spacing.gap.large,
            counterSpacing = AndesTheme.spacing.padding.small,
            helperSpacing = AndesTheme.components.textField.helper.container.spacing.vertical.top,
            dropdownSpacing = AndesTheme.spacing.gap.large,
            dropdownMenuHeight = AndesTheme.spacing.gap.large,
            contentSpacing = AndesTheme.borders.width.thin,
            placeholderSpacing = AndesTheme.spacing.gap.large,
            dropdownSize = DpSize(
                width = AndesTheme.sizes.content.icon.large,
                height = AndesTheme.sizes.content.icon.large,
            ),
            trailingIconSize = AndesTheme.spacing.padding.large,
            trailingIconSpacing = AndesTheme.spacing.gap.medium,
            endSpacing = AndesTheme.spacing.gap.xLarge,
            bottomSpacing = AndesTheme.sizes.content.small,
            codeTextStyle = AndesTheme.typography.body.small.regular,
            compressHeight = AndesTheme.sizes.component.textField.small,
            compressPadding = AndesTheme.spacing.padding.small,
            compressFontSize = AndesTheme.sizes.content.small,
            normalSizeHeight = AndesTheme.sizes.component.textField.large,
            normalPadding = AndesTheme.spacing.padding.large,
            normalFontSize = AndesTheme.sizes.content.medium,
            callOutHeight = AndesTheme.sizes.content.large,
            callOutPadding = AndesTheme.spacing.padding.small,
            validatedIconMinSize = AndesTheme.sizes.content.icon.large,
            validatedIconPadding = AndesTheme.spacing.padding.small,
            passwordIconMinSize = AndesTheme.sizes.content.icon.large,
            passwordIconPadding = AndesTheme.spacing.padding.small,
            dismissIconMinSize = AndesTheme.sizes.content.icon.large,
            dismissIconPadding = AndesTheme.spacing.padding.small,
            circularProgressStrokeWidth = AndesTheme.borders.width.thick,
            progressIndicatorPadding = AndesTheme.spacing.padding.small,
            containerHeight = AndesTheme.sizes.component.textField.small,
            containerWidth = AndesTheme.sizes.component.textField.small,
            cornerBorderRadius = AndesTheme.borders.radius.textField.small,
            cornerResetBorderRadius = AndesTheme.borders.radius.textField.small,
            cornerSearchBorderRadius = AndesTheme.borders.radius.textField.small,
            cornerShadowStrokeDp = AndesTheme.borders.width.thin,
            iconSearchSize = AndesTheme.sizes.content.icon.large,
            codeBoxWidth = AndesTheme.sizes.component.textField.small,
            codeNormalGap = AndesTheme.spacing.gap.small,
            codeSmallGap = AndesTheme.spacing.gap.xSmall,
            codeXSmallGap = AndesTheme.spacing.gap.xxSmall,
        )

        /**
         * Builds the large size straight from the core and semantic tokens,
         * without reading the current theme.
         */
        fun fromTokens(): AndesTextFieldSize = AndesTextFieldSize(
            paddingStart = CoreTokens.spacingMedium,
            paddingEnd = CoreTokens.spacingMedium,
            borderWidth = CoreTokens.spacingLarge,
            focusedBorderWidth = CoreTokens.spacingLarge,
            verticalPadding = CoreTokens.sizeLarge,
            labelSpacing = CoreTokens.borderThick,
            strokeWidth = CoreTokens.borderThin,
            dividerWidth = CoreTokens.spacingLarge,
            labelTextStyle = TypographyTokens.DefaultTypography.body.medium.regular,
            placeholderTextStyle = TypographyTokens.DefaultTypography.body.medium.regular,
            inputTextStyle = TypographyTokens.DefaultTypography.body.medium.regular,
            leadingContentTextStyle = TypographyTokens.DefaultTypography.body.medium.regular,
            trailingContentTextStyle = TypographyTokens.DefaultTypography.body.medium.regular,
            counterTextStyle = TypographyTokens.DefaultTypography.body.small.regular,
            iconSize = CoreTokens.spacingMedium,
            iconSpacing = CoreTokens.spacingMedium,
            counterSpacing = CoreTokens.spacingSmall,
            helperSpacing = CoreTokens.spacingSmall,
            dropdownSpacing = CoreTokens.spacingMedium,
            dropdownMenuHeight = CoreTokens.spacingMedium,
            contentSpacing = CoreTokens.borderThin,
            placeholderSpacing = CoreTokens.spacingMedium,
            dropdownSize = DpSize(
                width = CoreTokens.iconSize,
                height = CoreTokens.iconSize,
            ),
            trailingIconSize = CoreTokens.spacingMedium,
            trailingIconSpacing = CoreTokens.spacingMedium,
            endSpacing = CoreTokens.spacingXLarge,
            bottomSpacing = CoreTokens.sizeMedium,
            codeTextStyle = TypographyTokens.DefaultTypography.body.large.regular,
            compressHeight = CoreTokens.sizeMedium,
            compressPadding = CoreTokens.spacingSmall,
            compressFontSize = CoreTokens.spacingSmall,
            normalSizeHeight = CoreTokens.sizeLarge,
            normalPadding = CoreTokens.spacingMedium,
            normalFontSize = CoreTokens.spacingMedium,
            callOutHeight = CoreTokens.sizeLarge,
            callOutPadding = CoreTokens.spacingSmall,
            validatedIconMinSize = CoreTokens.iconSize,
            validatedIconPadding = CoreTokens.spacingSmall,
            passwordIconMinSize = CoreTokens.iconSize,
            passwordIconPadding = CoreTokens.spacingSmall,
            dismissIconMinSize = CoreTokens.iconSize,
            dismissIconPadding = CoreTokens.spacingSmall,
            circularProgressStrokeWidth = CoreTokens.borderThick,
            progressIndicatorPadding = CoreTokens.spacingSmall,
            containerHeight = CoreTokens.sizeLarge,
            containerWidth = CoreTokens.sizeLarge,
            cornerBorderRadius = CoreTokens.spacingLarge,
            cornerResetBorderRadius = CoreTokens.spacingLarge,
            cornerSearchBorderRadius = CoreTokens.spacingLarge,
            cornerShadowStrokeDp = CoreTokens.borderThin,
            iconSearchSize = CoreTokens.iconSize,
            codeBoxWidth = CoreTokens.sizeLarge,
            codeNormalGap = CoreTokens.spacingMedium,
            codeSmallGap = CoreTokens.spacingSmall,
            codeXSmallGap = CoreTokens.spacingSmall,
        )
    }
}
