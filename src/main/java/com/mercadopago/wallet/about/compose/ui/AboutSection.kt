/*
 * Draws one full-width text row showing the given title in the small title style and primary text
 * color, left-aligned, and calls onClick when the row is tapped.
 */
package com.mercadopago.wallet.about.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.ui.UiDimensions

@Composable
internal fun AboutSection(
    title: String,
    onClick: () -> Unit,
) {
    // Padding comes before clickable in the modifier chain, so only the area inside the padding
    // responds to taps; with indication null there is no press feedback, and remember keeps one
    // interaction source across recompositions.
    AndesText(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(dimensionResource(id = UiDimensions.ui_1_75m))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        text = title,
        style = AndesTheme.typography.titleSmall,
        color = AndesTheme.colors.textPrimary,
        align = TextAlign.Left,
    )
}
