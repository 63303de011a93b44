/*
 * Renders a toggleable tag chip: a rounded row holding an optional leading icon, a label slot and,
 * only while checked and enabled, a trailing check icon. AndesTagChoice merges the caller's style
 * with the composition-local and default styles, picks each color by the checked flag, and
 * resolves it against the enabled flag and the shared interaction source. AndesChoiceContent then
 * publishes icon, text, thumbnail and enabled values as composition locals so that the slot
 * content picks up the chip's size and colors. AndesTagChoiceCheck adds the check mark under the
 * same condition that widens the end padding.
 */
@file:JvmName("AndesTagChoiceKt")
package com.quanerex.android.andes.components.tag

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.FeedbackTagIcons
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.commons.primaryLocal
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceColor
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceSize
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceStyle
import com.quanerex.android.andes.components.tag.choice.LocalTagChoiceStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.LocalAndesThumbnailStyle
import com.quanerex.android.andes.components.utils.focusBorder
import com.quanerex.android.andes.components.utils.focusShadow

/**
 * Emits its children straight into the caller's Row, with no layout of its own, so the leading
 * icon, spacer and label box are direct Row children and a Row-scoped weight passed in as modifier
 * takes effect on the label box.
 */
@Composable
private fun AndesChoiceContent(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    size: AndesTagChoiceSize,
    contentColor: Color,
    leadingIcon: @Composable (() -> Unit)?,
    textColor: Color,
    trailingIcon: @Composable () -> Unit,
) {
    // Icons inside the slots read this local, so they take the chip's content size and the
    // state-resolved content color without each caller passing them.
    val iconStyleLocalValues = LocalAndesIconStyle provides AndesIconStyle(
        size = size.contentSize,
        color = contentColor,
    )
    // Keeps every other attribute of the size's text style and overrides only the color, so
    // checked and unchecked labels differ only in color.
    val textStyleLocalValues =
        LocalAndesTextStyle provides size.textStyle.copy(
            color = textColor,
        )
    val thumbnailStyle = LocalAndesThumbnailStyle.current
    // Thumbnails in the slots become SHAPE_TWO at the xTiny size, with the image box forced to the
    // same width and height as icons, so an image and an icon occupy the same square.
    val thumbnailStyleLocalValues =
        LocalAndesThumbnailStyle provides
        thumbnailStyle.copy(
            shape = AndesThumbnailShape.SHAPE_TWO,
            size = AndesThumbnailSize.xTiny().copy(
                imageStyle = LocalAndesThumbnailStyle.current.size.imageStyle.copy(
                    width = size.contentSize.width,
                    height = size.contentSize.height,
                ),
            ),
        )
    // Nested components whose enabled parameter defaults to primaryLocal.current, as
    // AndesTagChoice's does, inherit this chip's enabled state.
    val primaryLocalValues = primaryLocal provides enabled

    CompositionLocalProvider(
        iconStyleLocalValues,
        textStyleLocalValues,
        thumbnailStyleLocalValues,
        primaryLocalValues,
    ) {
        // The spacer is emitted only together with an icon, so a chip without a leading icon has
        // no stray gap before the label.
        leadingIcon?.let {
            it()
            Spacer(modifier = Modifier.width(size.iconSpacing))
        }
        // Wraps the label so the weight modifier has a single child to size.
        Box(modifier = modifier) {
            trailingIcon()
        }
    }
}

/**
 * Andes Tag Choice component.
 *
 * @param modifier [Modifier] for this component.
 * @param style [AndesTagChoiceStyle] for customized this [AndesTagChoice]
 * @param size [AndesTagChoiceSize] size of this component.
 * @param enabled Boolean parameter indicating whether the component is enabled or
 * disabled. If disabled, the [AndesTagChoice] will not respond to user interaction.
 * @param checked Boolean parameter indicating whether the [AndesTagChoice] is on/off.
 * @param onCheckedChange callback to be invoked when the [AndesTagChoice] is clicked.
 * @param leadingIcon leading icon as a slot to be displayed on the left side of this component.
 * @param indication indication to be shown when the toggleable is focused, pressed, dragged or hovered.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * interactions for this component.
 * @param label Label to be displayed in this component.
 */
@Suppress(
    "ComposableFunctionBody",
    "ComposableParamOrder",
    "ComposableBlockNesting",
    "LongMethod",
)
/**
 * Clicking flips the value through toggleable and reports the new value to onCheckedChange, but
 * the visuals follow only the checked argument, so the caller must store the value and pass it
 * back for the chip to change.
 */
@Composable
fun AndesTagChoice(
    modifier: Modifier = Modifier,
    style: AndesTagChoiceStyle = LocalTagChoiceStyle.current,
    size: AndesTagChoiceSize = AndesTagChoiceSize.Default,
    enabled: Boolean = primaryLocal.current,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: @Composable () -> Unit,
) {
    // Supplies the colors and size used by mergeStyles together with the local style and the
    // caller's style.
    val defaultStyle = AndesTagChoiceStyle(
        colors = AndesTagChoiceColor.default(),
        size = size,
    )
    val mergedStyle = mergeStyles(LocalTagChoiceStyle, defaultStyle, style)
    val componentSize = mergedStyle.size
    val componentColors = mergedStyle.colors
    // Despite the name, this value feeds the border, not the fill: it is borderColor when checked
    // and border otherwise.
    val defaultBackground = if (checked) {
        componentColors.borderColor
    } else {
        componentColors.border
    }
    val backgroundColor = defaultBackground.getColorByState(
        enabled = enabled,
        interactionSource = interactionSource,
    )
    // Fill color, chosen by checked state and then resolved for the enabled and interaction state.
    val buttonColor = if (checked) {
        componentColors.backgroundColor
    } else {
        componentColors.background
    }.getColorByState(enabled, interactionSource)
    // When unchecked, the label uses textColorDisabled even while enabled, and the resolution step
    // then applies enabled and interaction state on top.
    val textColor = if (checked) {
        componentColors.textColor
    } else {
        componentColors.textColorDisabled
    }.getColorByState(enabled, interactionSource)
    // The check icon color does not depend on checked, because the icon is drawn only when
    // checked.
    val checkIconColor = componentColors.thumbnailColor.getColorByState(
        enabled = enabled,
        interactionSource = interactionSource,
    )
    val contentColor = if (checked) {
        componentColors.iconColor
    } else {
        componentColors.iconColorDisabled
    }.getColorByState(enabled, interactionSource)

    // A checked, enabled chip gets a thicker border plus an outer shadow. The shadow's corner
    // radius grows by the offset so its outline stays concentric with the border: with a radius of
    // 8 dp and an offset of 2 dp, the shadow uses 10 dp.
    val focusModifier = if (enabled && checked) {
        Modifier
            .focusBorder(
                width = componentSize.checkedBorderWidth,
                color = backgroundColor,
                shape = RoundedCornerShape(componentSize.borderRadius),
            )
            .focusShadow(
                color = componentColors.focusShadowColor,
                borderWidth = mergedStyle.checkedOffsetSize,
                shape = RoundedCornerShape(
                    componentSize.borderRadius + mergedStyle.checkedOffsetSize,
                ),
                blur = mergedStyle.checkedShadowBlurRadius,
            )
    } else {
        // Unchecked or disabled chips get a plain border of the normal width in the state-resolved
        // border color.
        Modifier.border(
            width = componentSize.borderWidth,
            color = backgroundColor,
            shape = RoundedCornerShape(componentSize.borderRadius),
        )
    }

    // IntrinsicSize.Max makes the row as wide as its widest natural content, which gives the
    // weighted label a finite width to fill.
    val finalModifier = componentName(modifier, true, "AndesTagChoice")
        .then(focusModifier)
        .width(IntrinsicSize.Max)
        .defaultMinSize(minHeight = size.dimension)

    // Order matters: border and size constraints come before toggleable, the fill comes after it,
    // and padding comes last so the fill covers the padded area while only the content is inset.
    Row(
        modifier = finalModifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(it) },
            )
            .background(
                color = buttonColor,
                shape = RoundedCornerShape(componentSize.borderRadius),
            )
            .padding(
                start = if (leadingIcon != null) {
                    // A leading icon calls for a different start inset than a bare label.
                    componentSize.leftPaddingWithIcon
                } else {
                    componentSize.leftPadding
                },
                bottom = componentSize.bottomPadding,
                end = if (checked && enabled) {
                    // Uses the same checked-and-enabled test as AndesTagChoiceCheck, so the end
                    // inset changes exactly when the check icon appears.
                    componentSize.checkRightPadding
                } else {
                    componentSize.rightPadding
                },
                top = componentSize.topPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        AndesChoiceContent(
            enabled = enabled,
            modifier = if (checked) {
                // When checked, the label takes the remaining width, which pushes the check icon
                // to the end edge.
                Modifier.weight(1f)
            } else {
                Modifier
            },
            size = componentSize,
            contentColor = contentColor,
            leadingIcon = leadingIcon,
            textColor = textColor,
            trailingIcon = label,
        )
        // Receives the icon style from the style argument, not from the merged style.
        AndesTagChoiceCheck(enabled, checked, componentSize, checkIconColor, style.infoTooltipIconStyle)
    }
}

/**
 * Draws nothing unless the chip is both checked and enabled. In that case it emits a gap of
 * spacing followed by an outlined check icon sized to minSize, with an accessibility description
 * taken from a string resource.
 */
@Composable
private fun AndesTagChoiceCheck(
    enabled: Boolean,
    checked: Boolean,
    size: AndesTagChoiceSize,
    color: Color,
    icon: AndesIconStyle,
) {
    if (checked && enabled) {
        Spacer(
            modifier = Modifier.width(size.spacing),
        )
        AndesIcon(
            imageVector = FeedbackTagIcons.Check(AndesAssetIds.OUTLINE),
            contentDescription = stringResource(id = R.string.andes_components_string_check),
            contentScale = ContentScale.Fit,
            size = size.minSize,
            color = color,
            customStyle = icon,
        )
    }
}
