/*
 * Renders a row of labelled bars, one per ChartData item, with BarView drawing each bar on a
 * Canvas. Each item's label goes to a FujiText. Its fill value and fill color string become the
 * bar's fill percent and Color. BarView also attaches semantics built from the bar and background
 * colors. The keys declared here back the barColor and barBackgroundColor semantics properties.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.credits.ui_components.components.models.ChartData
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Colors are stored in semantics as strings under these two key names, and the extension
 * properties below delegate to them.
 */
val barColorKey = SemanticsPropertyKey<String>("barColor")
val barBackgroundColorKey = SemanticsPropertyKey<String>("barBackgroundColor")

// Semantics properties exposing the colors a bar is drawn with.
var SemanticsPropertyReceiver.barColor by barColorKey
var SemanticsPropertyReceiver.barBackgroundColor by barBackgroundColorKey

/**
 * The caller's modifier is applied to every per-item Column rather than the Row, so padding in it
 * repeats for each bar. An empty list gives an empty Row.
 */
@Composable
fun BarChartView(modifier: Modifier = Modifier, items: List<ChartData> = listOf()) {
    FujiView {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4dp)
        ) {
            items.forEach { data ->
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing8dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null label becomes empty text, so the label row keeps its place above the
                    // bar.
                    FujiText(
                        fujiTextProperties = FujiTextProperties(
                            text = data.label ?: "",
                            token = FujiTypographyToken.INTERNAL_COMPONENTS_XSMALL_DEFAULT
                        )
                    )
                    // Every bar has the same size: 12dp wide and 38dp tall with 6dp padding each
                    // side. Only the fill amount and color vary per item.
                    BarView(
                        modifier = Modifier
                            .padding(start = SpacingTokens.spacing6dp, end = SpacingTokens.spacing6dp)
                            .width(SpacingTokens.spacing12dp)
                            .height(SpacingTokens.spacing38dp),
                        fillPercent = data.bar.fillValue.toFloat(),
                        barColor = FujiColorMapper.fromString(data.bar.fillColor),
                        backgroundColor = FujiTheme.colors.backgroundSecondary
                    )
                }
            }
        }
    }
}

@Composable
fun BarView(modifier: Modifier = Modifier, fillPercent: Float, barColor: Color, backgroundColor: Color) {
    // The semantics setter is rebuilt only when one of the two colors changes.
    val drawSemantics = remember(barColor, backgroundColor) { ColorSemanticsSetter(barColor, backgroundColor) }
    val modifierWithSemantics = modifier.semantics(properties = drawSemantics)
    // The draw object is also keyed on fillPercent, so a new fill value gives a new onDraw and the
    // Canvas draws it.
    val onDraw = remember(backgroundColor, barColor, fillPercent) { ProgressBarDrawer(backgroundColor, barColor, fillPercent) }
    Canvas(modifier = modifierWithSemantics, onDraw = onDraw)
}
