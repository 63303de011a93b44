/*
 * Draws a row of labelled vertical bars, one column per ChartData item, with each column holding a
 * text label above a rounded bar drawn on a Canvas. BarChartView turns each item's numeric fill
 * value and color string into the Float and Color that BarView needs. BarView paints a full-height
 * background capsule first, then a fill capsule rising from the bottom edge. Both colors are also
 * set as string semantics properties, so they can be read from the semantics tree.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.credits.ui_components.components.annotations.ExcludedFromCoverageGenerated
import com.quanerex.android.credits.ui_components.components.models.ChartData
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.CustomDimens
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.TextComponent
import com.quanerex.android.mp3.components.text.TextModel
import com.quanerex.android.mp3.components.view.ContentContainer
import com.quanerex.android.mp3.foundations.FoundationsTheme

/**
 * Semantics key that carries the bar's fill color as text; BarView fills it from Color.toString().
 */
val BarColorKey = SemanticsPropertyKey<String>("barColor")
var SemanticsPropertyReceiver.barColor by BarColorKey

/**
 * Semantics key that carries the bar's background color as text, set the same way as BarColorKey.
 */
val BarBackgroundColorKey = SemanticsPropertyKey<String>("barBackgroundColor")
var SemanticsPropertyReceiver.barBackgroundColor by BarBackgroundColorKey

@ExcludedFromCoverageGenerated
@Composable
fun BarChartView(modifier: Modifier = Modifier, list: List<ChartData> = emptyList()) {
    ContentContainer {
            Row(
                horizontalArrangement = Arrangement.spacedBy(CustomDimens.barChartPaddingEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Each item yields one column, so an empty list gives an empty row. The caller's
                // modifier is applied to every column, not to the row as a whole.
                list.forEach { chartItem ->
                    Column(
                        modifier,
                        verticalArrangement = Arrangement.spacedBy(CustomDimens.barChartLabelPaddingBottom),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // A null label is shown as empty text, so the column still keeps its label
                        // slot.
                        TextComponent(
                            TextModel(
                                chartItem.label ?: "",
                                FujiTypographyToken.INTERNAL_COMPONENTS_XSMALL_DEFAULT
                            )
                        )

                        // The bar's size comes only from CustomDimens, never from the data, and
                        // the fill value is passed on without clamping.
                        BarView(
                            Modifier
                                .padding(start = CustomDimens.barViewSpace, end = CustomDimens.barViewSpace)
                                .width(CustomDimens.barChartWidth)
                                .height(CustomDimens.barChartHeight),
                            fillValue = chartItem.bar.fillValue.toFloat(),
                            barColor = FujiColorMapper.fromString(chartItem.bar.fillColor),
                            barBackgroundColor = FoundationsTheme.colors.background
                        )
                    }
                }
            }
    }
}

@ExcludedFromCoverageGenerated
@Composable
fun BarView(
    modifier: Modifier = Modifier,
    fillValue: Float,
    barColor: Color,
    barBackgroundColor: Color
) {

    // Order of drawing matters: the background is drawn first so the fill paints over it.
    Canvas(
        modifier = modifier.semantics {
            this.barColor = barColor.toString()
            this.barBackgroundColor = barBackgroundColor.toString()
        }
    ) {
           // A corner radius of half the width makes both ends of each capsule semicircular.
           val fillFullWidth = size.width
           val fillFullHeight = size.height

           // Draw the bar background
           drawRoundRect(
               color = barBackgroundColor,
               topLeft = Offset(0f, 0f),
               size = Size(fillFullWidth, fillFullHeight),
               cornerRadius = CornerRadius(fillFullWidth / 2.0f, fillFullWidth / 2.0f),
           )

           // Calculate the fill height based on the fillValue (0 to 100)
           if (fillValue > 0) {
               // The fill value is read as a percentage of the bar's height: with a height of 100
               // and a fillValue of 40, the fill is 40 high. Values above 100 give a fill taller
               // than the bar, drawn past its top.
               val fillHeight = (fillFullHeight * fillValue) / 100.0f
               // A fill shorter than the bar's width is raised to one width, so it draws as a
               // circle at the bottom. For example, with a width of 10, a height of 100 and a
               // fillValue of 5, the fill is 5, which is less than 10, so it is drawn from y=90
               // with a height of 10. Otherwise the fill starts at the height minus the fill.
               drawRoundRect (
                   color = barColor,
                   topLeft = Offset(0f, if (fillHeight < fillFullWidth) fillFullHeight - (fillFullWidth) else fillFullHeight - fillHeight),
                   size = Size(fillFullWidth, if (fillHeight < fillFullWidth) fillFullWidth else fillHeight),
                   cornerRadius = CornerRadius(fillFullWidth / 2.0f, fillFullWidth / 2.0f),
               )
           }
       }
   }
