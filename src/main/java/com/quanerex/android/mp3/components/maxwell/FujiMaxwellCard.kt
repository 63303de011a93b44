/*
 * Wraps caller content in a deprecated rounded card that sits inside a Box. The background color
 * and the clip share one RoundedCornerShape. The modifier chain then adds optional full width, an
 * optional click handler, the border helper and inner padding, in that order. The content lambda
 * runs in BoxScope, so children can align themselves within the card.
 */
package com.quanerex.android.mp3.components.maxwell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
@Deprecated(
    message = "This component is deprecated. Please migrate to a custom component using AndesX Design System.",
)
fun FujiMaxwellCard(
    modifier: Modifier = Modifier,
    hasBorder: Boolean = true,
    fillWidth: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Both the background and the clip use this one shape, so the fill and the clipped corners
    // match.
    val shape = RoundedCornerShape(FujiTheme.borders.radius600)
    var baseModifier = modifier
        .background(AndesTheme.colors.background.card.color, shape)
        .clip(shape)

    // When this is false, the caller's modifier and the content decide the card's width.
    if (fillWidth) {
        baseModifier = baseModifier.fillMaxWidth()
    }

    // A null onClick adds no click behavior; the bare Modifier companion is an empty modifier, so
    // then() leaves the chain unchanged.
    val clickModifier = if (onClick != null) {
        Modifier.clickableWhenReady(onClick = onClick)
    } else {
        Modifier
    }

    // Padding comes last, so it insets the content inside the background, click area and border
    // rather than spacing the card from its surroundings.
    val fujiMaxwellCardModifier = baseModifier
        .then(clickModifier)
        .fujiMaxwellBorder(hasBorder)
        .padding(FujiTheme.spacing.spacing400)

    Box(modifier = fujiMaxwellCardModifier, content = content)
}

@Composable
@Preview
private fun Preview() {
    FujiView {
        // The preview uses the default arguments, so the card has a border, fills the width and is
        // not clickable.
        FujiMaxwellCard {
            Text(text = "Card Content")
        }
    }
}
