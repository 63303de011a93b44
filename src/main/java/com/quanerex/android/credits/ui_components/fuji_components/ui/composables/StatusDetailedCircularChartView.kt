/*
 * Renders a status block whose section title joins the title and the amount, with an optional link
 * below it. Under the title sits a row holding a circular chart and a color-coded legend, followed
 * by up to three optional messages. Color token strings for the background and the legend dots are
 * resolved through FujiColorMapper. The chart and the legend read the same chartData list, so each
 * legend dot uses its entry's fillColor. A message appears only when its body is non-empty, and
 * each one brings its own spacer, so a skipped message leaves no gap.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.credits.ui_components.components.builders.EventInvoker
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.MessageModel
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.components.view.FujiView

/**
 * All parameters arrive already resolved from models: strings are shown as given, and each
 * nullable model simply omits its section when null.
 */
@Composable
fun StatusDetailedCircularChartView(
    title: String,
    amountValue: String,
    backgroundColorToken: String?,
    chartData: CircularChartModel,
    button: EventButtonModel?,
    topMessage: MessageModel?,
    middleMessage: MessageModel?,
    bottomMessage: MessageModel?
) {
    FujiView {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(FujiColorMapper.fromString(backgroundColorToken)),
            verticalArrangement = Arrangement.Top
        ) {

            // When button is null, secondLevel stays null and the title renders without a link.
            // remember is keyed on the button model, so the same EventInvoker is reused across
            // recompositions until a different model arrives.
            val secondLevel = button?.let {
                FujiTitleSecondLevel(
                    text = it.text,
                    type = FujiTitleSecondLevel.Type.LINK,
                    position = FujiTitleSecondLevel.Position.BELOW,
                    onClick = remember(it) { EventInvoker(it, 2) }
                )
            }

            // Title and amount are joined with a single space, so title "Limit" and amountValue "$
            // 500" display as "Limit $ 500".
            FujiTitle(
                properties = FujiTitleProperties(
                    text = "$title $amountValue",
                    hierarchy = FujiTitleHierarchy.SECTION_TITLE,
                    secondLevel = secondLevel
                )
            )

            Spacer(Modifier.height(SpacingTokens.spacing24dp))

            // Chart on the left, its labelled legend on the right
            Row(
                modifier = Modifier
                    .padding(
                        top = SpacingTokens.chartRowVerticalPadding,
                        bottom = SpacingTokens.chartRowVerticalPadding
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing24dp)
            ) {
                // The chart receives every entry, including those without a label, while the
                // legend beside it skips unlabeled entries.
                MultipleCircularChartView(
                    modifier = Modifier.padding(start = SpacingTokens.chartStartPadding),
                    circularChartDataArrayList = chartData.chartData
                )

                // weight(1f) gives the legend all the width left after the chart and the 24dp gap,
                // and the column is centered vertically against the chart.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing8dp)
                ) {
                    // Legend rows follow list order. An entry with a null label produces no row,
                    // so the legend can have fewer rows than the chart has entries.
                    chartData.chartData.forEach { data ->
                        data.label?.let { label ->
                            DetailLimitView(
                                colorToken = data.fillColor,
                                label = label.text,
                                value = label.value
                            )
                        }
                    }
                }
            }

            // The top message uses its own card layout with the body and an optional thumbnail,
            // and it ignores title and messageTypeValue. It is also preceded by a larger 24dp gap
            // than the other two messages.
            topMessage?.let {
                if (it.body.isNotEmpty()) {
                    Spacer(Modifier.height(SpacingTokens.spacing24dp))
                    AmountDetailMessageView(it.body, it.thumbnailImageId)
                }
            }

            // Middle and bottom messages are rendered identically as multiline FujiMessage
            // banners, differing only in their position.
            middleMessage?.let {
                if (it.body.isNotEmpty()) {
                    Spacer(Modifier.height(SpacingTokens.spacing8dp2))
                    FujiMessage(
                        properties = FujiMessageProperties(
                            type = it.messageTypeValue,
                            content = FujiMessageContent.Multiline(
                                title = it.title,
                                body = it.body
                            )
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // Same rendering as the middle message; it is drawn last, so it always sits at the
            // bottom of the column.
            bottomMessage?.let {
                if (it.body.isNotEmpty()) {
                    Spacer(Modifier.height(SpacingTokens.spacing8dp2))
                    FujiMessage(
                        properties = FujiMessageProperties(
                            type = it.messageTypeValue,
                            content = FujiMessageContent.Multiline(
                                title = it.title,
                                body = it.body
                            )
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Lays out one legend row as a colored dot, then a label, then a value. The label takes the
 * remaining width, so the value keeps its natural width at the right edge.
 */
@Composable
private fun DetailLimitView(
    colorToken: String,
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 14dp circle filled with the entry's fill color, which ties this row visually to its
        // segment in the chart.
        Box(
            modifier = Modifier
                .size(SpacingTokens.spacing14dp)
                .background(
                    color = FujiColorMapper.fromString(colorToken),
                    shape = CircleShape
                )
        )
        Spacer(Modifier.width(SpacingTokens.spacing12dp))
        // weight(1f) lets a long label wrap to two lines and then ellipsize instead of pushing the
        // value off the row.
        FujiText(
            properties = FujiTextProperties(
                text = label,
                typography = FujiTypographyToken.BODY_SMALL_DEFAULT,
                color = FujiColorToken.TEXT_SECONDARY,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            ),
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(SpacingTokens.spacing4dp))
        // No maxLines is set here, so the value is limited only by wrapContentWidth and the space
        // the weighted label leaves.
        FujiText(
            properties = FujiTextProperties(
                text = value,
                typography = FujiTypographyToken.BODY_SMALL_DEFAULT,
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Ellipsis
            ),
            modifier = Modifier.wrapContentWidth()
        )
    }
}

/**
 * Shows a secondary-type card with a fixed surface background, an optional remote image and up to
 * two lines of text. It is used only for the top message.
 */
@Composable
private fun AmountDetailMessageView(
    text: String,
    imageUrl: String? = null
) {
    // The background is a fixed token string resolved through the same mapper as the other color
    // tokens, so the card ignores backgroundColorToken.
    val bgToken = "andes-color-surface-secondary-default"

    FujiCard(
        modifier = Modifier.fillMaxWidth(),
        properties = FujiCardProperties(
            type = FujiCardType.Secondary(
                background = FujiCardBackgroundType.Color(
                    FujiColorMapper.fromString(bgToken)
                )
            )
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When imageUrl is null, no image is drawn, but the following spacer still indents the
            // text by spacing8dp5.
            imageUrl?.let {
                FujiImage(
                    properties = FujiImageProperties(
                        source = FujiImageSource.Remote(url = it),
                        placeholder = FujiImagePlaceholder.Color(),
                        contentScale = ContentScale.Fit
                    ),
                    modifier = Modifier.size(SpacingTokens.messageImageSize)
                )
            }
            Spacer(Modifier.width(SpacingTokens.spacing8dp5))
            // The text has no weight, so it takes its own width within the card and is cut to two
            // lines with an ellipsis.
            FujiText(
                properties = FujiTextProperties(
                    text = text,
                    typography = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            )
        }
    }
}
