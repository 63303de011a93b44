/*
 * Renders a compact summary block: a mini bar chart across the top, an optional remote action icon
 * pinned to its top-right corner, and a text section below it. The bars of the MiniBarChartModel
 * are turned into ChartData entries and handed to BarChartView. A ConstraintLayout places the
 * chart and the icon side by side. The text column always shows the title. It then shows either a
 * money amount or a subtitle, followed by an optional footnote. An onClick handler, when given,
 * makes the whole outer column clickable.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.quanerex.android.credits.ui_components.components.models.BarModel
import com.quanerex.android.credits.ui_components.components.models.ChartData
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens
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

/**
 * Empty strings act as "absent": an empty subtitle, footnote or actionIconColor hides that text or
 * skips the tint. The amount is shown only when showAmount is true and properties is non-null.
 */
@Composable
fun StatusBarChartView(
    title: String,
    subtitle: String = "",
    footnote: String = "",
    chartData: MiniBarChartModel,
    actionIcon: String? = null,
    actionIconColor: String = "",
    onClick: (() -> Unit)? = null,
    showAmount: Boolean = false,
    properties: FujiMoneyAmountProperties? = null,
) {
    FujiView {
        // This full-width modifier is the base for the outer column. Click handling is added to it
        // only when onClick is provided.
        val clickModifier = Modifier
            .fillMaxWidth()
        // Each bar keeps its label and is mapped to a BarModel holding its fill percentage and
        // fill color. Bar order is preserved, and an empty bars list gives the chart an empty data
        // list.
        val data = chartData.bars.map { bar ->
            ChartData(
                bar.label,
                BarModel(bar.fillPercentage, bar.fillColor)
            )
        }

        // When onClick is null, the plain modifier is used, so the column has no click behaviour
        // at all.
        Column(
            modifier = onClick?.let {
                clickModifier.clickable(onClick = it)
            } ?: clickModifier,
            verticalArrangement = Arrangement.Top
        ) {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                // Both references are created even when actionIcon is null, in which case nothing
                // is ever constrained to iconRef.
                val (barChartRef, iconRef) = createRefs()
                val chartModifier = Modifier.height(SpacingTokens.barChartHeight)
                // The chart takes the width left of the action icon
                BarChartView(
                    chartModifier.constrainAs(barChartRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(iconRef.start)
                        // fillToConstraints sizes the chart from its start and end links rather
                        // than from its own content. This is what lets it shrink to make room for
                        // the icon.
                        width = Dimension.fillToConstraints
                    },
                    data)
                // The icon is composed only for a non-null URL string, loaded as a remote image
                // with a color placeholder while it loads.
                actionIcon?.let {
                    val imageSource = FujiImageSource.Remote(actionIcon)
                    val placeholder = FujiImagePlaceholder.Color()
                    val scale = ContentScale.Fit
                    // A tint is applied only for a non-empty color string, which FujiColorMapper
                    // turns into a color. For example, actionIconColor = "" leaves colorFilter
                    // null, so the image keeps its own colors.
                    val colorFilter = if (actionIconColor.isNotEmpty()) ColorFilter.tint(
                        FujiColorMapper.fromString(
                            actionIconColor
                        )
                    ) else null
                    val iconModifier = Modifier.size(SpacingTokens.actionIconSize)
                    FujiImage(FujiImageProperties(
                        imageSource, null, null, null, placeholder,
                        scale, false, false, colorFilter, null, null, null
                    ),
                        iconModifier.constrainAs(iconRef) {
                            // The icon is pinned to the top and end of the layout, level with the
                            // top of the chart.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        })
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.detailsTopPadding),
                verticalArrangement = Arrangement.Top
            ) {
                FujiText(
                    properties = FujiTextProperties(
                        text = title,
                        typography = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                )
                // The amount and the subtitle share this slot and never appear together. With
                // showAmount = true and properties = null, the slot stays empty even if subtitle
                // is non-empty.
                if (showAmount) {
                    val amountProperties = properties
                    if (amountProperties != null) {
                        FujiMoneyAmount(
                            properties = amountProperties,
                            modifier = Modifier
                                .padding(top = SpacingTokens.amountTopPadding)
                        )
                    }
                } else if (subtitle.isNotEmpty()) {
                    FujiText(
                        modifier = Modifier
                            .padding(top = SpacingTokens.secondaryTextTopPadding),
                        properties = FujiTextProperties(
                            text = subtitle,
                            typography = FujiTypographyToken.BODY_SMALL_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY
                        )
                    )
                }
                // The footnote is independent of the branch above, so it appears below the amount,
                // the subtitle or the title alone.
                if (footnote.isNotEmpty()) {
                    FujiText(
                        modifier = Modifier
                            .padding(top = SpacingTokens.secondaryTextTopPadding),
                        properties = FujiTextProperties(
                            text = footnote,
                            typography = FujiTypographyToken.BODY_SMALL_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY
                        )
                    )
                }
            }
        }
    }
}
