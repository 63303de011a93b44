/*
 * Renders a full-width card with a circular chart and an optional remote icon in its top-end
 * corner, followed by a column of a title, then an amount or a subtitle, then information text.
 * Only the first entry of the chart model's data list is drawn; later entries are never read. The
 * background modifier is built once, outside the FujiView content lambda, and is optionally
 * extended with a click handler, so the background and the click area cover the same whole column.
 * Each text section below the title appears only when its input is present, and each has its own
 * spacer in front.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens2
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView

@Composable
fun StatusCircularChartView(
    title: String,
    subtitle: String? = null,
    chartData: CircularChartModel,
    information: String,
    imageUrl: String? = null,
    imageTintColor: String? = null,
    backgroundColor: String? = null,
    onClick: (() -> Unit)? = null,
    amount: FujiMoneyAmountProperties? = null
) {
    // The backgroundColor is passed to FujiColorMapper.fromString even when it is null, so that
    // mapper decides the color used for a missing value.
    val modifier = Modifier
        .fillMaxWidth()
        .background(FujiColorMapper.fromString(backgroundColor))

    // If the chart list is empty this is null, and the Box below draws no chart, holding at most
    // the icon.
    val firstChartData = chartData.chartData.firstOrNull()

    FujiView(
        content = {
            val clickableModifier = if (onClick != null) {
                // The clickable is added after fillMaxWidth and background, so taps anywhere on
                // the column, not just on the chart, call onClick.
                modifier.clickable { onClick() }
            } else {
                modifier
            }
            Column(
                modifier = clickableModifier,
                verticalArrangement = Arrangement.Top,
            ) {
                // The Box overlays its children in order, so the icon, aligned TopEnd, is drawn
                // over the chart. A null fillPercentage is passed to the chart as 0.0f.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Draw chart
                    firstChartData?.let { data ->
                        CircularChartView(
                            fillPercentage = data.fillPercentage?.toFloat() ?: 0.0f,
                            fillColor = data.fillColor,
                        )
                    }
                    // Draw icon at the end
                    imageUrl?.let { url ->
                        // The tint color is applied to the entire image
                        val tintColorsFilter = if (imageTintColor.isNullOrEmpty()) {
                            // An empty tint string is treated the same as null, so the image is
                            // drawn without a color filter instead of sending the empty string to
                            // the color mapper.
                            null
                        } else {
                            ColorFilter.tint(FujiColorMapper.fromString(imageTintColor))
                        }

                        // The icon is a fixed square sized by the spacing token, and
                        // ContentScale.Fit scales the image to fit inside that square.
                        FujiImage(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(SpacingTokens2.spacing20dp),
                            properties = FujiImageProperties(
                                imageSource = FujiImageSource.Remote(url),
                                placeholder = FujiImagePlaceholder.Color(),
                                contentScale = ContentScale.Fit,
                                colorFilter = tintColorsFilter
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(SpacingTokens2.spacing16dp))
                // The title is limited to one line, and longer text is cut with an ellipsis.
                FujiText(
                    properties = FujiTextProperties(
                        text = title,
                        typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                )
                // An amount takes precedence over the subtitle. For example, if amount is non-null
                // and subtitle is "Due", only the amount and its spacer are shown.
                if (amount != null) {
                    Spacer(modifier = Modifier.height(SpacingTokens2.spacing2dp))
                    FujiMoneyAmount(
                        properties = amount,
                    )
                } else if (!subtitle.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(SpacingTokens2.spacing2dp))
                    FujiText(
                        properties = FujiTextProperties(
                            text = subtitle,
                            typographyToken = FujiTypographyToken.SUBHEADING_XSMALL,
                        )
                    )
                }
                // information is non-nullable. An empty string skips both this text and the spacer
                // before it.
                if (information.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(SpacingTokens2.spacing8dp2))
                    FujiText(
                        properties = FujiTextProperties(
                            text = information,
                            typographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY,
                        )
                    )
                }
            }
        }
    )
}
