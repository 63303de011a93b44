/*
 * Renders a gauge in a 102 by 51 dp box by default, with a text label over it at the bottom
 * center, filled according to an integer progress value. ScoringGaugeChart builds a
 * ScoringGaugeConfig from the stroke, tick and segment settings and keeps an Animatable that
 * starts at 0. It passes both, along with the raw progress and the two colors, to
 * createScoringGaugeDrawer, which supplies the Canvas draw lambda. A LaunchedEffect either runs
 * one tween toward the value or snaps straight to it. Three previews show three segments at 33, 67
 * and 100.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used as the default for the strokeWidth parameter, which goes into ScoringGaugeConfig unchanged.
 */
private const val DEFAULT_STROKE_WIDTH = 18.0

@Composable
fun ScoringGaugeChart(
    progress: Int,
    text: String,
    segmentCount: Int,
    modifier: Modifier = Modifier,
    width: Dp = 102.dp,
    height: Dp = 51.dp,
    tickWidth: Double = 0.034,
    strokeWidth: Double = DEFAULT_STROKE_WIDTH,
    primaryColor: Color = MaterialTheme.colorScheme.primary,
    secondaryColor: Color = MaterialTheme.colorScheme.secondary,
    typography: FujiTypographyToken = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
    colorToken: FujiColorToken = FujiColorToken.TEXT_PRIMARY,
    animationEnabled: Boolean = false,
    animationDurationMs: Int = 1200
) {
    Box(
        modifier = modifier.size(width, height),
        contentAlignment = Alignment.Center
    ) {
        // The config is rebuilt only when strokeWidth, tickWidth or segmentCount changes, so other
        // recompositions, such as a new progress or text, reuse the same instance.
        val config = remember(strokeWidth, tickWidth, segmentCount) {
            ScoringGaugeConfig(
                strokeWidth = strokeWidth,
                tickWidth = tickWidth,
                segmentCount = segmentCount
            )
        }

        // The Animatable is remembered but not saved, so after the screen is recreated it starts
        // at 0 again. hasAnimated survives through rememberSaveable, so the effect then snaps
        // instead of replaying the animation.
        val animatedProgress = remember { Animatable(0f) }
        var hasAnimated by rememberSaveable { mutableStateOf(false) }

        // Animates only the first time; afterwards the gauge jumps straight to the value.
        LaunchedEffect(progress, animationEnabled) {
            // On the first enabled run, the effect waits 100 ms, starts the tween in a child
            // coroutine and sets the flag right away, not when the tween ends. If progress changes
            // from 33 to 80 mid-tween, the effect restarts, which cancels that child, and the new
            // run snaps to 80.
            if (animationEnabled && !hasAnimated) {
                delay(100L)
                launch {
                    animatedProgress.animateTo(
                        targetValue = progress.toFloat(),
                        animationSpec = tween(durationMillis = animationDurationMs)
                    )
                }
                hasAnimated = true
            } else if (!animationEnabled || hasAnimated) {
                animatedProgress.snapTo(progress.toFloat())
            }
        }

        // Setting alpha below 1 on graphicsLayer makes Compose draw the Canvas into an offscreen
        // layer before compositing it.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = 0.99f },
            onDraw = createScoringGaugeDrawer(
                config = config,
                isAnimated = animationEnabled,
                animatedProgress = animatedProgress,
                progress = progress,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor
            )
        )

        // Declared after the Canvas, so the label draws on top of the gauge, pinned to the bottom
        // edge of the Box.
        FujiText(
            properties = FujiTextProperties(
                text = text,
                typography = typography,
                colorToken = colorToken
            ),
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * The previews differ only in progress, label and primaryColor. All use the default size and share
 * the same secondaryColor.
 */
@Preview(name = "Gauge 33% - Baixo", showBackground = true)
@Composable
private fun PreviewGauge33() {
    FujiView {
        ScoringGaugeChart(
            progress = 33,
            text = "33%",
            segmentCount = 3,
            primaryColor = Color(0xFFFFB74D),
            secondaryColor = Color(0xFFE0E0E0)
        )
    }
}

@Preview(name = "Gauge 67% - M\u00e9dio", showBackground = true)
@Composable
private fun PreviewGauge67() {
    FujiView {
        ScoringGaugeChart(
            progress = 67,
            text = "67%",
            segmentCount = 3,
            primaryColor = Color(0xFFFFC107),
            secondaryColor = Color(0xFFE0E0E0)
        )
    }
}

@Preview(name = "Gauge 100% - Alto", showBackground = true)
@Composable
private fun PreviewGauge100() {
    FujiView {
        ScoringGaugeChart(
            progress = 100,
            text = "100%",
            segmentCount = 3,
            primaryColor = Color(0xFF4CAF50),
            secondaryColor = Color(0xFFE0E0E0)
        )
    }
}
