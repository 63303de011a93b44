package com.quanerex.android.everest_canvas.shimmer_compose

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker

/** Which way the shimmer's highlight travels. */
enum class Direction {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
}

/** The gradient of the highlight: a band (linear) or a growing circle (radial). */
enum class Shape {
    LINEAR,
    RADIAL,
}

/** What happens at the end of each pass: start over, or run back. */
enum class ShimmerRepeatMode {
    RESTART,
    REVERSE,
}

/**
 * Colors of the shimmer. With [alphaShimmer] the colors are drawn with [baseAlpha] and
 * [highlightAlpha]; without it they are drawn opaque (a "colored" shimmer), as the view
 * CanvasShimmerFrameLayout does.
 */
@Immutable
data class ShimmerColors(
    val baseColor: Color = Color(0xFFE0E0E0),
    val highlightColor: Color = Color(0xFFCCCCCC),
    val baseAlpha: Float = 0.3f,
    val highlightAlpha: Float = 1f,
    val alphaShimmer: Boolean = true,
)

/**
 * Size of the highlight. A fixed width or height (in px, above 0) wins over the ratio of the
 * component's size; [tilt] is in degrees.
 */
@Immutable
data class ShimmerDimensions(
    val fixedWidth: Int = 0,
    val fixedHeight: Int = 0,
    val widthRatio: Float = 1f,
    val heightRatio: Float = 1f,
    val tilt: Float = 20f,
    val shape: Shape = Shape.LINEAR,
)

/**
 * Timing of the shimmer. Times are milliseconds; a [repeatCount] of -1 repeats until the
 * animation is stopped, any other count stops after that many passes.
 */
@Immutable
data class ShimmerAnimation(
    val direction: Direction = Direction.LEFT_TO_RIGHT,
    val duration: Int = 1000,
    val delay: Int = 0,
    val repeatCount: Int = -1,
    val repeatMode: ShimmerRepeatMode = ShimmerRepeatMode.RESTART,
    val startDelay: Long = 0L,
    val autoStart: Boolean = true,
)

/**
 * [intensity] scales the highlight (its alpha, and the reach of a radial shimmer);
 * [useOverlayEffect] draws the highlight over the content instead of under it.
 */
@Immutable
data class ShimmerBehavior(
    val clipToChildren: Boolean = true,
    val intensity: Float = 1f,
    val useOverlayEffect: Boolean = false,
)

/** The whole configuration of [shimmerEffect]; every section has its defaults. */
@Immutable
data class CanvasShimmerConfig(
    val colors: ShimmerColors = ShimmerColors(),
    val dimensions: ShimmerDimensions = ShimmerDimensions(),
    val animation: ShimmerAnimation = ShimmerAnimation(),
    val behavior: ShimmerBehavior = ShimmerBehavior(),
)

/**
 * Lets the caller start and stop a shimmer (see rememberShimmerState). [performanceTracker], when
 * set, times the shimmer's flow for app monitoring.
 */
@Stable
class CanvasShimmerState(
    val isAnimating: Boolean = true,
    val stopAnimating: () -> Unit = {},
    val startAnimating: () -> Unit = {},
    val performanceTracker: PerformanceTracker? = null,
) {
    companion object {
        /** A state that animates and has no controls nor tracker. */
        @JvmStatic
        fun create(): CanvasShimmerState = CanvasShimmerState()
    }
}
