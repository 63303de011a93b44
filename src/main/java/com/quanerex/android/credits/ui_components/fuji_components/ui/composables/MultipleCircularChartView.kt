/*
 * Sums the entries' fill percentages and pairs every entry with a colour parsed from its
 * fillColor. It then passes both to drawCircularChart on a 72dp Canvas.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.credits.ui_components.components.models.CircularChartData
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens

@Composable
fun MultipleCircularChartView(
    modifier: Modifier,
    chartDatas: List<CircularChartData>
) {
    // Entries with a null fillPercentage add nothing: 30.0, null and 45.5 give 75.5f, and an empty
    // list gives 0f.
    val totalPercentage = chartDatas
        .filter { it.fillPercentage != null }
        .sumOf { it.fillPercentage ?: 0.0 }
        .toFloat()
    val segments = chartDatas.map { it to FujiColorMapper.fromString(it.fillColor) }

    // The size follows the caller's modifier, so a size set earlier in that chain takes precedence
    // over 72dp.
    Canvas(
        modifier = modifier
            .size(SpacingTokens.spacing72dp)
    ) {
        drawCircularChart(
            segments,
            totalPercentage
        )
    }
}
