/*
 * Draws a custom checkbox row: a rounded square that grows, fills and shows a white check icon
 * when checked, followed by an optional text label. The composable keeps no checked state of its
 * own. It redraws only from the checked argument and reports taps through onCheckedChange, so the
 * caller must hold the state and pass the new value back in. A preview renders the checked look.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun Checkbox(
    modifier: Modifier,
    label: String? = null,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    val borderRadius = FujiTheme.borders.radius200
    // Remembered so the same interaction source survives recomposition. It is paired with
    // indication = null below, which removes the ripple on tap.
    val interactionSource = remember { MutableInteractionSource() }

    FujiView {
        Box(
            modifier = modifier
        ) {
            // The click handler sits on the whole row, so tapping the label fires it as well as
            // tapping the box. It passes checked to the callback exactly as this composable
            // received it.
            Row(
                modifier = Modifier
                    .height(FujiTheme.spacing.spacing600)
                    .clip(RoundedCornerShape(FujiTheme.spacing.spacing100))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) { onCheckedChange(checked) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked and unchecked boxes differ in size, border and fill. A checked box is
                // spacing600 with a light border over a solid fill. An unchecked box is spacing500
                // with a 1 dp darker outline on a transparent background.
                val size = if (checked) FujiTheme.spacing.spacing600 else FujiTheme.spacing.spacing500
                val borderWidth = if (checked) FujiTheme.borders.radius100 else 1.dp
                val borderColor = if (checked) Color(0xFFDEE9FF) else Color(0xFF4850E5)
                val backgroundColor = if (checked) Color(0xFF4850E5) else Color.Transparent
                Box(
                    modifier = Modifier
                        .size(size)
                        .border(borderWidth, borderColor, RoundedCornerShape(borderRadius))
                        .background(backgroundColor, RoundedCornerShape(borderRadius)),
                    contentAlignment = Alignment.Center
                ) {
                    // The check icon is drawn only in the checked state, centred in the box at
                    // spacing400 square.
                    if (checked) {
                        FujiImage(
                            properties = FujiImageProperties(
                                FujiImageSource.Icon.FeedbackPositive(),
                                colorFilter = ColorFilter.tint(Color.White)
                            ),
                            modifier = Modifier
                                .width(FujiTheme.spacing.spacing400)
                                .height(FujiTheme.spacing.spacing400)
                        )
                    }
                }

                // A null label renders as empty text. The start padding shrinks from spacing300 to
                // spacing200 when checked, while the box grows from spacing500 to spacing600.
                FujiText(
                    properties = FujiTextProperties(
                        text = label ?: "",
                        type = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.padding(
                        start = if (checked) FujiTheme.spacing.spacing200 else FujiTheme.spacing.spacing300
                    )
                )
            }
        }
    }
}

/**
 * Previews only the checked state with no label, so just the filled box with its icon appears.
 */
@Preview
@Composable
fun CheckboxPreview() {
    Checkbox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FujiTheme.spacing.spacing400,
                end = FujiTheme.spacing.spacing400,
                bottom = FujiTheme.spacing.spacing600
            ),
        checked = true,
        onCheckedChange = {}
    )
}
