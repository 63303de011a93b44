package com.quanerex.android.andes.components.card

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.utils.boxShadow
import com.quanerex.android.andes.components.utils.innerBorder

/**
 * AndesCard is a container that draws its content inside a styled box.
 *
 * @param modifier The modifier to be applied to the card.
 * @param padding The padding to be applied to the card. If not specified, the padding is left unspecified.
 * @param appearance The appearance of the card. If not specified, the default appearance is used.
 * @param style The style of the card. If not specified, the style from [LocalCardStyle] is used.
 * @param indication The represents the ripple container effects to be used when the card is clicked.
 * Pass null to have no ripple.
 * @param enabled The controls the [enabled] state of the card. When `false`, the onClick will not be triggered and
 * the components will appear disabled to accessibility services
 * @param interactionSource The mutable interaction source for this indication to emit interactions.
 * @param onClick The callback to be invoked when the card is clicked. If not specified, the card is not clickable.
 * @param content The content of the card.
 */
@Composable
fun AndesCard(
    modifier: Modifier = Modifier,
    padding: AndesCardPadding = AndesCardPadding.unspecified,
    appearance: AndesCardAppearance = AndesCardAppearance.Default,
    style: AndesCardStyle2 = LocalCardStyle.current,
    indication: Indication? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Merge the card style layers.
    val calculatedCardStyle = mergeStyles(LocalCardStyle, AndesCardStyle2(appearance, padding), style)

    // Resolve the card color for the enabled state and the interactions.
    val color = calculatedCardStyle.appearance.backgroundColor.getColorByState(enabled, interactionSource)
    // The same shape drives the clip, the inner border and the background, so the fill, the border
    // and the clipped area all follow one outline.
    val shape = calculatedCardStyle.shape

    /*
    * The click behavior for the card can be toggled depending if the onClick callback
    * is specified or not by the consumer. If it is not specified, the card will not
    * be clickable and the underlying elements such as the ripple and the pointerInput
    * will not be added to the card. The same applies to the semantics, the Modifier.semantics
    * will not be added to the card if the onClick callback is not specified, onClickLabel and
    * role will be ignored and the card will not be focusable.
    */
    val clickable = if (onClick != null) {
        // This modifier is built only when onClick is non-null. With enabled false it stays in
        // place but clicks are not delivered. The interactionSource passed here is the same one
        // used to pick the color above, so pressed or hovered states change the card color.
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick!!
        )
    } else Modifier

    // If the appearance is the default appearance, we need to apply the inner border to the card.
    // And if it's not, we need to use only the background with clip shape.
    val drawInnerBorder = calculatedCardStyle.appearance.keyName == "default"

    // Apply to the card the modifiers required for styling and any of the user-provided modifiers.
    // Note that the border modifier is not applied to the card when the appearance is a custom appearance.
    val borderModifier = if (drawInnerBorder) Modifier
        .boxShadow(
            color = calculatedCardStyle.borderColor,
            blurRadius = calculatedCardStyle.elevation,
            spreadRadius = calculatedCardStyle.spacing,
            offset = calculatedCardStyle.offset
        )
        .clip(shape = shape)
        .innerBorder(
            fillColor = color,
            trackColor = calculatedCardStyle.appearance.color,
            borderWidth = calculatedCardStyle.borderWidth,
            shape = shape
        )
    else Modifier
        .clip(shape = shape)
        .background(color = color, shape = shape)

    // The order matters. The caller's modifier comes first, so it sizes and places the whole card.
    // The click handling then covers the styled box. Padding comes last, so it insets the content
    // inside the border and background rather than outside them.
    val alignedContent = modifier
        .then(
            other = clickable
        )
        .then(
            other = borderModifier
        )
        .padding(
            start = calculatedCardStyle.padding.start,
            top = calculatedCardStyle.padding.top,
            end = calculatedCardStyle.padding.end,
            bottom = calculatedCardStyle.padding.bottom,
        )

    val taggedContent = componentName(alignedContent, true, "AndesCard")

    // All content goes into one Box, so children without their own alignment stack from the top
    // start corner.
    Box(modifier = taggedContent) { content() }
}
