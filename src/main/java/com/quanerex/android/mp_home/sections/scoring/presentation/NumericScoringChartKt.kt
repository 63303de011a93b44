/*
 * Draws a numeric score as a gauge with the score text laid over its lower middle.
 * NumericScoringChart sizes a Box from the radius, stacks two NumericScoringChartSkeleton layers
 * and places the text at the bottom. The first layer is a full-length track and the second is the
 * same shape scaled to the score. Each skeleton turns its 0..1 progress into degrees out of 250
 * and hands that to a remembered GaugeMarkerDrawer, which a Canvas uses as its draw block. The
 * preview renders the chart once for each config that ScoringPreviewProvider supplies.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.sections.scoring.fake.NumericScoreChartConfig
import com.quanerex.android.mp_home.sections.scoring.fake.ScoringPreviewProvider
import com.quanerex.android.mp_home.ui.toColor
import kotlin.math.sin

/**
 * Renders one chart per NumericScoreChartConfig, padded by spacing400.
 */
@Preview(showBackground = true)
@Composable
internal fun NumericScoreChartPreview(
    @PreviewParameter(ScoringPreviewProvider::class) config: NumericScoreChartConfig
) {
    FujiView {
        NumericScoringChart(
            progress = config.progress,
            progressText = config.progressText,
            modifier = Modifier.padding(FujiTheme.spacing.spacing400),
            radius = config.radius,
            strokeWidth = config.strokeWidth
        )
    }
}

@Composable
fun NumericScoringChart(
    progress: Float,
    progressText: String,
    modifier: Modifier = Modifier,
    radius: Dp = 40.dp,
    strokeWidth: Dp = 5.dp,
    progressColor: FujiColorToken? = FujiColorToken.TEXT_ACCENT,
    textColor: FujiColorToken? = FujiColorToken.TEXT_ACCENT,
) {
    // With the default radius of 40dp, the width is 80dp, arcLayoutHeight is 40 × sin(35°) ≈
    // 22.9dp and the height is about 62.9dp.
    val width: Dp = radius * 2f
    val arcLayoutHeight: Dp = radius * (sin(Math.toRadians(180.0 - 145.0))).toFloat()
    val height: Dp = radius + arcLayoutHeight

    // The padding comes before width and height in the chain, so half the stroke width is added
    // around the width × height area rather than taken out of it.
    Box(
        modifier = modifier
            .padding(strokeWidth / 2)
            .width(width)
            .height(height),
    ) {
        // Drawn first, with progress 1f, so the full track sits beneath the score layer that
        // follows in the same Box.
        NumericScoringChartSkeleton(
            size = radius,
            strokeWidth = strokeWidth,
            progress = 1f,
            color = FujiTheme.colors.borderPrimary
        )

        // Progress arrives on a 0..1000 scale
        NumericScoringChartSkeleton(
            size = radius,
            strokeWidth = strokeWidth,
            progress = progress.div(1000f),
            color = progressColor.toColor() ?: FujiTheme.colors.textAccent
        )
        // Aligned to the Box's bottom centre and lifted by spacing250, so the text sits inside the
        // lower part of the gauge.
        FujiText(
            properties = FujiTextProperties(
                text = progressText,
                fujiTypographyToken = FujiTypographyToken.HEADING_MEDIUM,
                textColorToken = textColor
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = FujiTheme.spacing.spacing250
                ),
        )
    }
}

@Composable
fun NumericScoringChartSkeleton(
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    strokeWidth: Dp = 8.dp,
    progress: Float = .3f,
    color: Color = Color(0xFF6200EA)
) {
    // 250 is the gauge's full sweep in degrees; progress 0.75 gives 187.5°.
    val angle = 250f
    // Only the upper end is clamped, so a value of 1.2 still gives 250°.
    val progressAngle = progress.coerceAtMost(1f) * angle
    // The drawer is rebuilt only when size, colour, angle or stroke width changes; otherwise each
    // recomposition reuses the same instance.
    val scoringMarkerDrawer = remember(size, color, progressAngle, strokeWidth) {
        GaugeMarkerDrawer(
            markerColor = color, size = size, progress = progressAngle, strokeWidth = strokeWidth
        )
    }
    Canvas(
        modifier = modifier.wrapContentSize(),
        onDraw = scoringMarkerDrawer
    )
}
