/*
 * Draws a rounded, clickable favorite pill whose look depends on the selected flag. Colors,
 * padding and border width are chosen up front from the theme and then applied to a Box that wraps
 * a Row holding optional text and an optional icon. A tap hands the current selected value to
 * onToggle, so the caller owns the state and must pass the new value back in. Accessibility
 * exposes only the supplied content description.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun PillFavorite(
    modifier: Modifier = Modifier,
    text: String?,
    icon: String?,
    selected: Boolean,
    onToggle: (Boolean) -> Unit,
    contentDescription: String? = null,
    enabled: Boolean = true,
) {
    val borderColor = if (selected) {
        FujiTheme.colors.selectedBorderDefault
    } else {
        FujiTheme.colors.interactiveBorderDefault
    }
    // The background is the same in both states; only the border, text color and padding change
    // with selection.
    val backgroundColor = FujiTheme.colors.backgroundPrimary
    val textColor = if (selected) {
        FujiColorToken.TEXT_ACCENT
    } else {
        FujiColorToken.TEXT_PRIMARY
    }
    // Selecting the pill halves the vertical padding, from spacing100 to spacing050. The start
    // padding stays spacing200 in both states.
    val verticalPadding = if (selected) {
        FujiTheme.spacing.spacing050
    } else {
        FujiTheme.spacing.spacing100
    }
    // The end padding also shrinks when selected, from spacing200 to spacing100.
    val horizontalEndPadding = if (selected) {
        FujiTheme.spacing.spacing100
    } else {
        FujiTheme.spacing.spacing200
    }
    val radius = FujiTheme.borders.radius300
    // The border is only drawn when there is an icon
    val borderSize = if (icon.isNullOrEmpty()) {
        FujiTheme.borders.width0
    } else {
        // With an icon, a selected pill gets width200 and an unselected one width100. Without an
        // icon the width is width0 whatever the selection.
        if (selected) {
            FujiTheme.borders.width200
        } else {
            FujiTheme.borders.width100
        }
    }

    // Clip comes first, so the click ripple is also cut to the rounded shape. The border and
    // background reuse the same radius.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .border(borderSize, borderColor, RoundedCornerShape(radius))
            .background(backgroundColor, RoundedCornerShape(radius))
            .testTag("pill_favorite")
            .clickable(
                enabled = enabled,
                onClick = { onToggle(selected) },
            )
            .clearAndSetSemantics(
                properties = {
                    if (!contentDescription.isNullOrEmpty()) {
                        this.contentDescription = contentDescription
                    }
                },
            ),
    ) {
        Row(
            modifier = Modifier.padding(
                start = FujiTheme.spacing.spacing200,
                top = verticalPadding,
                bottom = verticalPadding,
                end = horizontalEndPadding,
            ),
            verticalAlignment = Alignment.CenterVertically,

        ) {
            // Null text omits the label entirely, while an empty string still renders an empty
            // FujiText.
            text?.let {
                FujiText(
                    properties = FujiTextProperties(
                        text = it,
                        typography = FujiTypographyToken.BODY_SMALL_EMPHASIS,
                        color = textColor,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier,
                )
            }
            // The icon shows only when selected, so an unselected pill shows just its text. Its
            // border width still depends on whether an icon was given.
            if (icon != null && selected) {
                // This gap sits between the text and the icon and is added only together with the
                // icon.
                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
                FujiImage(
                    properties = FujiImageProperties(
                        source = FujiImageSource.Icon.Custom(name = icon),
                    ),
                    modifier = Modifier
                        .testTag("ODRImage")
                        .size(FujiTheme.spacing.spacing500),
                )
            }
        }
    }
}
