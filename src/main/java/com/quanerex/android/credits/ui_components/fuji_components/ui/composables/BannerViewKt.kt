/*
 * Renders a rounded, tappable promo card: message text and an action link stacked on the left, and
 * an optional remote image pinned to the bottom right. The card background is chosen from the two
 * optional color strings, falling back to a theme fill. Taps anywhere on the card and taps on the
 * link both go to the same onActionClick callback.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens2
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkBackgroundType
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun BannerView(modifier: Modifier = Modifier,
               contentText: String,
               actionText: String,
               imageUrl: String? = null,
               startColor: String? = null,
               endColor: String? = null,
               onActionClick: () -> Unit = {}) {
    // This is a composable lambda because the fallback branch reads FujiTheme.colors, which needs
    // composition. If both colors are present, the card gets a left-to-right gradient, and if only
    // startColor is set, it gets a solid fill. An empty string counts as absent, so endColor alone
    // falls through to the theme fill.
    val backgroundModifier : @Composable (Modifier) -> Modifier = { baseModifier ->
        when {
            !startColor.isNullOrEmpty() && !endColor.isNullOrEmpty() ->
                baseModifier.background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            FujiColorMapper.fromString(startColor),
                            FujiColorMapper.fromString(endColor)
                        )
                    )
                )

            !startColor.isNullOrEmpty() -> baseModifier.background(
                color = FujiColorMapper.fromString(startColor)
            )

            else -> baseModifier.background(color = FujiTheme.colors.interactiveFillQuietDefault)
        }
    }

    FujiView {
        val rectangleRoundedCornerShape = FujiTheme.borders.radius600
        // Order matters here: clip comes before the background and the click, so both the gradient
        // and the press indication are cut to the radius600 corners. The caller's modifier comes
        // before the card's own width and shape.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(rectangleRoundedCornerShape))
                .let { backgroundModifier.invoke(it) }
                .clickable(onClick = onActionClick)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.Companion
                    .fillMaxWidth()
            ) {
                // weight(1f) makes the Row measure the fixed-size image first and give this column
                // whatever width is left, so long text wraps instead of pushing the image out.
                Column(
                    verticalArrangement = Arrangement.SpaceAround,
                    modifier = Modifier
                        .weight(1f)
                        .padding(FujiTheme.spacing.spacing400)
                ) {
                    // Text is capped at five lines, which keeps the card height bounded for long
                    // messages.
                    FujiText(
                        properties = FujiTextProperties(
                            text = contentText,
                            token = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            maxLines = 5,
                            textAlign = TextAlign.Left
                        ),
                    )
                    Spacer(
                        modifier = Modifier.height(FujiTheme.spacing.spacing200)
                    )
                    // This uses the same callback as the card's clickable, so the link and the
                    // surrounding card act alike.
                    FujiTextLink(
                        properties = FujiTextLinkProperties(
                            text = actionText,
                            type = FujiTextLinkType.ICON,
                            size = FujiTextLinkSize.MEDIUM,
                            false,
                            FujiTextLinkBackgroundType.DEFAULT,
                            onClick = onActionClick
                        )
                    )
                }
                // With a null imageUrl nothing is placed here, and the column spans the full
                // width.
                imageUrl?.let {
                    // The image is a fixed square sized by SpacingTokens2.spacing120dp. Bottom
                    // alignment overrides the Row's centering for this child only, and FillBounds
                    // stretches the picture to the square without keeping its aspect ratio.
                    FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Remote(imageUrl),
                            contentScale = ContentScale.FillBounds
                        ),
                        modifier = Modifier
                            .width(SpacingTokens2.spacing120dp)
                            .height(SpacingTokens2.spacing120dp)
                            .align(Alignment.Bottom)
                    )
                }
            }
        }
    }
}
