/*
 * Draws a fixed-size rounded card for a payment method inside a FujiView whose loading or ready
 * state is picked from FujiViewState.get(). The background is either a remote full image or a
 * local overlay drawable over a parsed background color. Brand and issuer logos are layered on top
 * at opposite corners when their URLs are present. Box draws children in declaration order, so the
 * logos always sit over the background.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.px.pmselector.DrawableIds
import com.quanerex.android.px.pmselector.internal.model.MiniCardData

/**
 * A mini card view used for displaying payment method details.
 *
 * @param data Data model containing image URLs and background color.
 * @param modifier Modifiers for layout and styling.
 */
@Composable
internal fun MiniCard(
    data: MiniCardData,
    modifier: Modifier = Modifier
) {
    // Height and width fix the card at 84 by 52 dp; width is also reused as the logo image size
    // below.
    val height = 52.dp
    val width = 84.dp
    // A Loading state, wrapping the same value get() returned, is built only when that value
    // equals the Loading class; any other value yields Ready with Unit.
    val fujiViewState = if (FujiViewState.get() == FujiViewState.Loading::class) {
        FujiViewState.Loading(FujiViewState.get())
    } else {
        FujiViewState.Ready(Unit)
    }
    FujiView(
        state = fujiViewState,
        content = {
            Box(
                modifier = modifier
                    .width(width)
                    .height(height)
                    .clip(RoundedCornerShape(FujiTheme.borders.radius300))
            ) {
                // MiniCard background image
                when {
                    // A non-null full image URL wins outright, so the background color and overlay
                    // drawable are ignored in that case.
                    data.fullImageUrl != null -> FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Remote(url = data.fullImageUrl)
                        ),
                        modifier = Modifier.fillMaxSize()
                    )

                    else -> FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Local(id = DrawableIds.px_pmselector_background_overlay)
                        ),
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                // Falls back to light gray when the color is missing or can't be parsed
                                color = runCatching {
                                    // parseColor accepts Android color strings, so "#FF0000" gives
                                    // opaque red, while null or any string it rejects throws
                                    // inside runCatching and ends as LightGray.
                                    Color(android.graphics.Color.parseColor(data.backgroundColor ?: ""))
                                }.getOrDefault(Color.LightGray)
                            )
                    )
                }
                // MiniCard overlayed brand image
                data.brandImageUrl?.let {
                    // The brand logo is pinned to the top-start corner, inset by spacing150 on
                    // both sides, and capped at 12 dp tall; size receives 84f from width.value.
                    FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Remote(url = it),
                            size = width.value
                        ),
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(
                                start = FujiTheme.spacing.spacing150,
                                top = FujiTheme.spacing.spacing150
                            )
                            .height(12.dp)
                    )
                }
                // MiniCard overlayed issuer image
                data.issuerImageUrl?.let {
                    // The issuer logo mirrors the brand logo at the bottom-end corner but is
                    // capped at 16 dp tall, so the two never share a corner.
                    FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Remote(url = it),
                            size = width.value
                        ),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(
                                end = FujiTheme.spacing.spacing150,
                                bottom = FujiTheme.spacing.spacing150
                            )
                            .height(16.dp)
                    )
                }
            }
        }
    )
}

/**
 * The preview sets all three URLs and no background color, so it only exercises the remote
 * background branch, never the color fallback.
 */
@Preview(showBackground = true)
@Composable
private fun MiniCardPreview() {
    MiniCard(
        data = MiniCardData(
            fullImageUrl = "https://cdn.example/images/visa_minicard.png",
            brandImageUrl = "https://cdn.example/images/visa_minicard.png",
            issuerImageUrl = "https://cdn.example/images/visa_minicard.png"
        )
    )
}
