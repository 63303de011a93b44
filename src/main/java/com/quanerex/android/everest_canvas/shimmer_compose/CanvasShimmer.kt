package com.quanerex.android.everest_canvas.shimmer_compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.quanerex.android.everest_canvas.core.extensions.TimeFormatter
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.AppMonitoringTracker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.DefaultFeatureFlagChecker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/** @suppress */
@Composable
fun rememberShimmerState(
    initialAnimating: Boolean = true,
    trackPerformance: Boolean = true,
): CanvasShimmerState {
    // The remember block has no key, so trackPerformance is read only on the first composition.
    val performanceTracker = remember {
        if (trackPerformance) {
            PerformanceTracker(
                TimeFormatter(),
                AppMonitoringTracker(DefaultFeatureFlagChecker())
            )
        } else null
    }

    val isAnimating = remember { mutableStateOf(initialAnimating) }

    // A new state object is built on every recomposition. Its callbacks write the one remembered
    // flag, and reading the flag here recomposes the caller when it changes.
    return CanvasShimmerState(
        isAnimating = isAnimating.value,
        stopAnimating = { isAnimating.value = false },
        startAnimating = { isAnimating.value = true },
        performanceTracker = performanceTracker
    )
}

/** @suppress */
/**
 * Aplica un efecto shimmer (brillo animado) a un elemento UI mientras se carga contenido.
 *
 * Este modificador muestra una animación de brillo para indicar que el contenido está cargando,
 * y se desactiva cuando el contenido está listo (si se proporciona isContentLoaded).
 *
 * @param configColors Configuración de colores (opcional, usa valores por defecto)
 * @param configDimensions Configuración de dimensiones (opcional, usa valores por defecto)
 * @param configAnimation Configuración de animación (opcional, usa valores por defecto)
 * @param configBehavior Configuración de comportamiento (opcional, usa valores por defecto)
 * @param state Estado mutable que controla si la animación está activa
 * @param isContentLoaded Si es true, valida en qué instante se renderiza el contenido real
 */
fun Modifier.shimmerEffect(
    configColors: ShimmerColors? = null,
    configDimensions: ShimmerDimensions? = null,
    configAnimation: ShimmerAnimation? = null,
    configBehavior: ShimmerBehavior? = null,
    state: CanvasShimmerState? = null,
    isContentLoaded: Boolean? = null,
) = composed {
    // Each null section falls back to its own default, so callers can override any subset of
    // sections.
    val config = CanvasShimmerConfig(
        colors = configColors ?: ShimmerColors(),
        dimensions = configDimensions ?: ShimmerDimensions(),
        animation = configAnimation ?: ShimmerAnimation(),
        behavior = configBehavior ?: ShimmerBehavior(),
    )
    
    this.shimmerEffect(config, state, isContentLoaded)
}

/** @suppress */
/**
 * Versión con objeto de configuración del modificador shimmerEffect.
 *
 * @param config Configuración completa del shimmer (opcional, usa valores por defecto)
 * @param state Estado mutable que controla si la animación está activa
 * @param isContentLoaded Si es true, valida en qué instante se renderiza el contenido real
 */
fun Modifier.shimmerEffect(
    config: CanvasShimmerConfig? = null,
    state: CanvasShimmerState? = null,
    isContentLoaded: Boolean? = null,
): Modifier = composed {

    var componentSize by remember { mutableStateOf(IntSize.Zero) }
    val finalConfig = config ?: CanvasShimmerConfig()

    // The remember block runs only on the first composition, so this sets just the starting value.
    // Later changes arrive through the LaunchedEffect below.
    var isAnimating by remember {
        if (isContentLoaded != true) {
            mutableStateOf(
                state?.isAnimating ?: finalConfig.animation.autoStart,
            )
        } else {
            mutableStateOf(false)
        }
    }

    // A tracker supplied by the state is reused. When the state is absent or its tracker is null,
    // as rememberShimmerState returns when trackPerformance is false, a tracker is still built
    // here.
    val performanceTracker = remember {
        state?.performanceTracker ?: PerformanceTracker(
            TimeFormatter(),
            AppMonitoringTracker(DefaultFeatureFlagChecker())
        )
    }

    val canvasMetrics = remember {
        CanvasMetrics(
            CanvasMetrics.Module.SHIMMER_COMPOSE,
            CanvasMetrics.Component.CANVAS_SHIMMER_COMPOSE,
        )
    }

    val repeatMode = when (finalConfig.animation.repeatMode) {
        ShimmerRepeatMode.RESTART -> RepeatMode.Restart
        ShimmerRepeatMode.REVERSE -> RepeatMode.Reverse
    }

    // This reruns whenever the state's flag, autoStart or isContentLoaded changes. A loaded
    // content value always overrides the state. Every rerun that leaves the animation on starts a
    // new flow time.
    LaunchedEffect(state?.isAnimating, finalConfig.animation.autoStart, isContentLoaded) {
        if (isContentLoaded == true) {
            isAnimating = false // Stop animation when the content is loaded
        } else {
            isAnimating = state?.isAnimating ?: finalConfig.animation.autoStart
        }

        if (isAnimating) {
            performanceTracker.startFlowTime()
        }
    }

    // The size is zero until the first onGloballyPositioned callback. Writing the new size then
    // recomposes this block with real values.
    val maxDimension = max(componentSize.width, componentSize.height)
    // The band is 30% of the longest side. For a 200x100 component it is 60 wide, and it travels
    // from -60 to 260 so it enters and leaves fully.
    val overlayOffset = maxDimension * 0.3f

    val animatedValue: Float = if (isAnimating) {
        // A repeatCount of -1 means the animation loops forever. Any other count still uses an
        // infinite transition, and a timer pins the value to the end once the count has run.
        if (finalConfig.animation.repeatCount == -1) {
            val infiniteTransition = rememberInfiniteTransition()
            infiniteTransition.animateFloat(
                initialValue = -overlayOffset,
                targetValue = maxDimension + overlayOffset,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = finalConfig.animation.duration,
                        delayMillis = finalConfig.animation.delay,
                    ),
                    repeatMode = repeatMode,
                    initialStartOffset = StartOffset(finalConfig.animation.startDelay.toInt()),
                ),
            ).value
        } else {
            val infiniteTransition = rememberInfiniteTransition()
            val startValue = -overlayOffset
            val endValue = maxDimension + overlayOffset
            val animationCompleted = remember { mutableStateOf(false) }

            val animValue by infiniteTransition.animateFloat(
                initialValue = startValue,
                targetValue = endValue,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = finalConfig.animation.duration,
                        delayMillis = finalConfig.animation.delay,
                    ),
                    repeatMode = repeatMode,
                    initialStartOffset = StartOffset(finalConfig.animation.startDelay.toInt()),
                ),
            )

            // Example: repeatCount 3, delay 200 and duration 1000 give 3 * 1200 = 3600 ms.
            // startDelay is not part of this sum.
            val totalDuration =
                finalConfig.animation.repeatCount * (finalConfig.animation.delay + finalConfig.animation.duration)

            // Changing the count, duration or delay restarts the timer and clears the completed
            // flag. The performance flow is ended when the timer finishes.
            LaunchedEffect(
                finalConfig.animation.repeatCount,
                finalConfig.animation.duration,
                finalConfig.animation.delay
            ) {
                animationCompleted.value = false
                delay(totalDuration.toLong())
                animationCompleted.value = true
                performanceTracker.endFlowTime(page = "", metrics = canvasMetrics)
            }

            if (animationCompleted.value) endValue else animValue
        }
    } else {
        -overlayOffset
    }

    // Ends the performance flow once the animation stops
    LaunchedEffect(isAnimating) {
        if (!isAnimating) {
            performanceTracker.endFlowTime(page = "", metrics = canvasMetrics)
        }
    }

    val shimmerOverlayModifier = if (finalConfig.behavior.useOverlayEffect) {
        if (isContentLoaded == true) {
            Modifier.drawWithContent {
                drawContent()
            }
        } else {
            // Transparent ends with the highlight in the middle at an alpha equal to intensity
            // produce a soft band. Lighten blending lets that band only brighten the content
            // underneath.
            val overlayColor = listOf(
                finalConfig.colors.baseColor.copy(alpha = 0f),
                finalConfig.colors.highlightColor.copy(alpha = finalConfig.behavior.intensity),
                finalConfig.colors.baseColor.copy(alpha = 0f),
            )

            Modifier.drawWithContent {
                drawContent()
                // When the animation is stopped but content is not loaded, only the content is
                // drawn, with no band.
                if (isAnimating) {
                    drawRect(
                        brush = Brush.linearGradient(
                            colors = overlayColor,
                            start = Offset(animatedValue, 0f),
                            end = Offset(animatedValue + overlayOffset, componentSize.height.toFloat()),
                            tileMode = TileMode.Clamp,
                        ),
                        blendMode = BlendMode.Lighten,
                    )
                }
            }
        }
    } else {
        val shimmerBounds = calculateShimmerBounds(
            config = finalConfig,
            componentWidth = if (finalConfig.dimensions.fixedWidth > 0) {
                finalConfig.dimensions.fixedWidth.toFloat()
            } else {
                (finalConfig.dimensions.widthRatio * componentSize.width).roundToInt().toFloat()
            },
            componentHeight = if (finalConfig.dimensions.fixedHeight > 0) {
                finalConfig.dimensions.fixedHeight.toFloat()
            } else {
                (finalConfig.dimensions.heightRatio * componentSize.height).roundToInt().toFloat()
            },
        )

        val (animationStartValue, animationEndValue) = when (finalConfig.dimensions.shape) {
            Shape.LINEAR -> calculateLinearAnimationValues(finalConfig, shimmerBounds)
            Shape.RADIAL -> calculateRadialAnimationValues(finalConfig, shimmerBounds)
        }

        val infiniteAnimatedValue: Float = if (isAnimating) {
            if (finalConfig.animation.repeatCount == -1) {
                val transition = rememberInfiniteTransition()
                transition.animateFloat(
                    initialValue = animationStartValue,
                    targetValue = animationEndValue,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = finalConfig.animation.duration,
                            delayMillis = finalConfig.animation.delay,
                        ),
                        repeatMode = repeatMode,
                        initialStartOffset = StartOffset(finalConfig.animation.startDelay.toInt()),
                    ),
                ).value
            } else {
                val transition = rememberInfiniteTransition()
                val value by transition.animateFloat(
                    initialValue = animationStartValue,
                    targetValue = animationEndValue,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = finalConfig.animation.duration,
                            delayMillis = finalConfig.animation.delay,
                        ),
                        repeatMode = repeatMode,
                        initialStartOffset = StartOffset(finalConfig.animation.startDelay.toInt()),
                    ),
                )

                val animationCompleted = remember { mutableStateOf(false) }
                val totalDuration =
                    finalConfig.animation.repeatCount * (finalConfig.animation.delay + finalConfig.animation.duration)

                LaunchedEffect(
                    finalConfig.animation.repeatCount,
                    finalConfig.animation.duration,
                    finalConfig.animation.delay
                ) {
                    animationCompleted.value = false
                    delay(totalDuration.toLong())
                    animationCompleted.value = true
                    performanceTracker.endFlowTime(page = "", metrics = canvasMetrics)
                }

                if (animationCompleted.value) animationEndValue else value

            }
        } else {
            animationStartValue
        }

        val (startOffset, endOffset) = when (finalConfig.dimensions.shape) {
            Shape.LINEAR -> calculateLinearOffsets(finalConfig, infiniteAnimatedValue, shimmerBounds)
            Shape.RADIAL -> calculateRadialOffsets(finalConfig, infiniteAnimatedValue, shimmerBounds)
        }

        val gradientColors = calculateShimmerColors(finalConfig)

        // Once content is loaded, this mode adds no background at all.
        if (isContentLoaded == true) {
            Modifier
        } else {
            val gradientBrush = if (isAnimating) {
                 when (finalConfig.dimensions.shape) {
                    Shape.LINEAR -> Brush.linearGradient(
                        colors = gradientColors,
                        start = startOffset,
                        end = endOffset,
                        tileMode = TileMode.Clamp,
                     )
                    // The radius is the mean of the two bounds sides. Holding it at 1 or more
                    // keeps it positive while the bounds are still zero before layout.
                    Shape.RADIAL -> Brush.radialGradient(
                    colors = gradientColors,
                    center = startOffset,
                    radius = max(
                        ((shimmerBounds.height + shimmerBounds.width) / 2f),
                        1f,
                    ),
                    tileMode = TileMode.Clamp,
                    )
                }
            } else {

                // When stopped, the brush is a flat base color at baseAlpha. Both stops use the
                // same color, so the 1x1 direction has no visible effect.
                Brush.linearGradient(
                    colors = listOf(
                        finalConfig.colors.baseColor.copy(alpha = finalConfig.colors.baseAlpha),
                        finalConfig.colors.baseColor.copy(alpha = finalConfig.colors.baseAlpha),
                    ),
                    start = Offset.Zero,
                    end = Offset(1f, 1f),
                )
            }

            Modifier.background(gradientBrush)
        }
    }

    // Clipping also decides whether calculateShimmerBounds adds the extra padding.
    val clipModifier = if (finalConfig.behavior.clipToChildren) {
        Modifier.graphicsLayer(clip = true)
    } else {
        Modifier.graphicsLayer(clip = false)
    }

    // When isContentLoaded is given, children are drawn only once it is true, so while loading
    // only the shimmer paints. When it is null, children are always drawn.
    val drawModifier = if (isContentLoaded != null) {
        Modifier.drawWithContent {
            if (isContentLoaded == true) drawContent()
        }
    } else {
        Modifier
    }

    // onGloballyPositioned comes last so it reports the final size. That size feeds the bounds and
    // offsets on the next composition.
    this
        .then(shimmerOverlayModifier)
        .then(clipModifier)
        .then(drawModifier)
        .onGloballyPositioned { coordinates ->
            componentSize = coordinates.size
        }
}

/**
 * Calculates shimmer animation values for linear direction.
 *
 * @param config Shimmer configuration containing animation parameters
 * @param shimmerBounds Bounds of the shimmer area used for calculation
 * @return Pair with start and end animation values
 */
internal fun calculateLinearAnimationValues(
    config: CanvasShimmerConfig,
    shimmerBounds: Rect,
): Pair<Float, Float> {
    // The range spans twice the bounds size on each side, so the band starts and ends fully
    // outside. A width of 100 animates from -200 to 200. The reversed directions swap the pair
    // order.
    return when (config.animation.direction) {
        Direction.LEFT_TO_RIGHT -> {
            Pair(
                -shimmerBounds.width * 2f,
                shimmerBounds.width * 2f,
            )
        }

        Direction.RIGHT_TO_LEFT -> {
            Pair(
                shimmerBounds.width * 2f,
                -shimmerBounds.width * 2f,
            )
        }

        Direction.TOP_TO_BOTTOM -> {
            Pair(
                -shimmerBounds.height * 2f,
                shimmerBounds.height * 2f,
            )
        }

        Direction.BOTTOM_TO_TOP -> {
            Pair(
                shimmerBounds.height * 2f,
                -shimmerBounds.height * 2f,
            )
        }
    }
}

/**
 * Calculates gradient offsets for linear shimmer direction.
 *
 * @param config Shimmer configuration containing animation parameters
 * @param animatedValue Current animation value from animateFloat
 * @param shimmerBounds Bounds of the shimmer area used for calculation
 * @return Pair with start and end gradient offsets
 */
internal fun calculateLinearOffsets(
    config: CanvasShimmerConfig,
    animatedValue: Float,
    shimmerBounds: Rect,
): Pair<Offset, Offset> {
    // Reversed directions share the same formula, because the direction is already carried by the
    // order of the animated values.
    return when (config.animation.direction) {
        Direction.LEFT_TO_RIGHT -> {
            // The end point is shifted by the full bounds width and height from the start point.
            // This makes the gradient run diagonally across the bounds.
            Pair(
                Offset(x = animatedValue, y = 0f),
                Offset(x = shimmerBounds.width + animatedValue, y = shimmerBounds.height),
            )
        }

        Direction.RIGHT_TO_LEFT -> {
            Pair(
                Offset(x = animatedValue, y = 0f),
                Offset(x = shimmerBounds.width + animatedValue, y = shimmerBounds.height),
            )
        }

        Direction.TOP_TO_BOTTOM -> {
            Pair(
                Offset(x = 0f, y = animatedValue),
                Offset(x = shimmerBounds.width, y = shimmerBounds.height + animatedValue),
            )
        }

        Direction.BOTTOM_TO_TOP -> {
            Pair(
                Offset(x = 0f, y = animatedValue),
                Offset(x = shimmerBounds.width, y = shimmerBounds.height + animatedValue),
            )
        }
    }
}

/**
 * Calculates shimmer animation values for radial shape.
 *
 * @param config Shimmer configuration containing animation parameters
 * @param shimmerBounds Bounds of the shimmer area used for calculation
 * @return Pair with start and end animation values
 */
internal fun calculateRadialAnimationValues(
    config: CanvasShimmerConfig,
    shimmerBounds: Rect,
): Pair<Float, Float> {
    val componentWidth = if (config.dimensions.fixedWidth > 0) {
        config.dimensions.fixedWidth.toFloat()
    } else {
        // When no fixed size is set, the ratio is applied to the bounds width, not to the
        // component width.
        config.dimensions.widthRatio * shimmerBounds.width
    }
    val componentHeight = if (config.dimensions.fixedHeight > 0) {
        config.dimensions.fixedHeight.toFloat()
    } else {
        config.dimensions.heightRatio * shimmerBounds.height
    }

    // Dividing the longer side by √2 gives the radius limit. For a width of 200 this is about
    // 141.4, and an intensity of 0.5 halves the end value to about 70.7.
    val maxRadius = (max(componentWidth, componentHeight) / kotlin.math.sqrt(2.0)).toFloat()

    val intensityFactor = config.behavior.intensity

    val start = 0f
    val end = maxRadius * intensityFactor
    return Pair(start, end)
}

/**
 * Calculates gradient offsets for radial shape.
 *
 * @param config Shimmer configuration containing animation parameters
 * @param animatedValue Current animation value from animateFloat
 * @param shimmerBounds Bounds of the shimmer area used for calculation
 * @return Pair with start and end gradient offsets
 */
internal fun calculateRadialOffsets(
    config: CanvasShimmerConfig,
    animatedValue: Float,
    shimmerBounds: Rect,
): Pair<Offset, Offset> {
    val centerX = shimmerBounds.width / 2
    val centerY = shimmerBounds.height / 2

    val startOutside: Offset
    val endOutside: Offset

    when (config.animation.direction) {
        Direction.LEFT_TO_RIGHT -> {
            startOutside = Offset(-shimmerBounds.width / 2f, centerY)
            endOutside = Offset(shimmerBounds.width * 1.5f, centerY)
        }
        Direction.RIGHT_TO_LEFT -> {
            startOutside = Offset(shimmerBounds.width * 1.5f, centerY)
            endOutside = Offset(-shimmerBounds.width / 2f, centerY)
        }
        Direction.TOP_TO_BOTTOM -> {
            startOutside = Offset(centerX, -shimmerBounds.height / 2f)
            endOutside = Offset(centerX, shimmerBounds.height * 1.5f)
        }
        Direction.BOTTOM_TO_TOP -> {
            startOutside = Offset(centerX, shimmerBounds.height * 1.5f)
            endOutside = Offset(centerX, -shimmerBounds.height / 2f)
        }
    }

    val maxDimension = max(shimmerBounds.width, shimmerBounds.height)
    // Progress is the animated radius divided by the longer side of the bounds. With 200x100
    // bounds, a ratio of 1 and an intensity of 1, the value runs up to 141.4, giving a progress of
    // 0.707. The center x then moves from -100 to about 183.
    val progress = animatedValue / maxDimension

    val center = Offset(
        x = startOutside.x + (endOutside.x - startOutside.x) * progress,
        y = startOutside.y + (endOutside.y - startOutside.y) * progress
    )

    // Both offsets are the same point, because the radial brush only reads the first one as its
    // center.
    return Pair(center, center)
}

/**
 * Calculates the appropriate bounds for shimmer effect animation.
 *
 * @param config Shimmer configuration containing dimensions and behavior
 * @param componentWidth Actual width of the component being shimmered
 * @param componentHeight Actual height of the component being shimmered
 * @return Rect with calculated bounds for animation
 */
internal fun calculateShimmerBounds(
    config: CanvasShimmerConfig,
    componentWidth: Float,
    componentHeight: Float,
): Rect {
    val longSide = max(componentWidth, componentHeight)

    // The angle is 90° minus the tilt, so its sine equals the cosine of the tilt. Taking tilt % 90
    // keeps the angle strictly between 0 and 180 degrees, so the sine never reaches zero.
    val angleInRadians =
        ((PI / 2f) - Math.toRadians((config.dimensions.tilt % 90f).toDouble()))

    val sine =
        sin(angleInRadians)

    // This is the extra length a band tilted by this angle needs to cross the long side. With a
    // long side of 100 and a tilt of 45, it is 100 / 0.707 - 100 ≈ 41.4. With a tilt of 0, it is
    // 0.
    val offset =
        ((longSide / sine) - longSide).toFloat()

    val extraPadding =
        (0.5f * longSide).roundToInt()

    // Half the offset is rounded and then tripled. Unclipped components get half the long side
    // added on top. For the tilt-45 example: round(20.7) * 3 = 63, plus 50 when clipToChildren is
    // false, gives 113.
    val finalOffset =
        ((offset / 2f)
            .roundToInt() * 3) + (if (config.behavior.clipToChildren) 0 else extraPadding)

    // The bounds grow by finalOffset on every side, so they extend past the component into
    // negative coordinates.
    return Rect(
        left = -finalOffset.toFloat(),
        top = -finalOffset.toFloat(),
        right = componentWidth + finalOffset,
        bottom = componentHeight + finalOffset,
    )
}

/**
 * Calcula los colores para el efecto shimmer según el tipo de forma configurado.
 *
 * @param config Configuración de shimmer que contiene todos los parámetros de colores,
 * dimensiones, animación y comportamiento.
 * @return Lista de colores para crear el gradiente del efecto shimmer.
 */
internal fun calculateShimmerColors(config: CanvasShimmerConfig): List<Color> {
    // With alphaShimmer off, both colors are fully opaque and the configured alphas are ignored.
    val baseAlpha = if (config.colors.alphaShimmer) config.colors.baseAlpha else 1f
    val highlightAlpha = if (config.colors.alphaShimmer) config.colors.highlightAlpha else 1f

    val baseColor = config.colors.baseColor.copy(alpha = baseAlpha)
    // The second copy replaces the first, so the final alpha is highlightAlpha * intensity. For
    // example, 0.8 * 0.5 = 0.4.
    val highlightColor = config.colors.highlightColor
        .copy(alpha = highlightAlpha)
        .copy(alpha = highlightAlpha * config.behavior.intensity)

    return when (config.dimensions.shape) {
        // The linear stops are symmetric: base, a 0.7 shoulder, the highlight, a 0.7 shoulder,
        // then base again.
        Shape.LINEAR -> listOf(
            baseColor,
            baseColor.copy(alpha = if (config.colors.alphaShimmer) 0.7f else 1f),
            highlightColor,
            baseColor.copy(alpha = if (config.colors.alphaShimmer) 0.7f else 1f),
            baseColor
        )
        // For radial, the highlight fills the inner half of the radius and the base color fills
        // the outer half.
        Shape.RADIAL -> listOf(
            highlightColor,
            highlightColor,
            baseColor,
            baseColor
        )
    }
}

/**
 * Crea una configuración básica de shimmer con parámetros comunes.
 *
 * Esta función permite configurar un shimmer con los parámetros más utilizados,
 * mientras se mantienen valores predeterminados para el resto de opciones.
 *
 * @param baseColor Color base del shimmer (fondo)
 * @param highlightColor Color de resaltado del shimmer (brillo)
 * @param duration Duración del efecto en milisegundos
 * @param repeatMode Modo de repetición del efecto
 * @return Configuración personalizada de shimmer
 */
fun createBasicShimmerConfig(
    baseColor: Color = Color(0xFFE0E0E0),
    highlightColor: Color = Color(0xFFCCCCCC),
    duration: Int = 1000,
    repeatMode: ShimmerRepeatMode = ShimmerRepeatMode.RESTART,
): CanvasShimmerConfig {
    return CanvasShimmerConfig(
        colors = ShimmerColors(
            baseColor = baseColor,
            highlightColor = highlightColor
        ),
        animation = ShimmerAnimation(
            duration = duration,
            repeatMode = repeatMode
        )
    )
}

/**
 * Crea una configuración de shimmer con dirección específica.
 *
 * Esta función permite personalizar la dirección de la animación del shimmer,
 * manteniendo el resto de parámetros con valores predeterminados.
 *
 * @param direction Dirección de la animación del shimmer
 * @param baseColor Color base del shimmer (fondo)
 * @param highlightColor Color de resaltado del shimmer (brillo)
 * @param duration Duración del efecto en milisegundos
 * @param repeatMode Modo de repetición del efecto
 * @return Configuración personalizada de shimmer con dirección específica
 */
fun createDirectionalShimmerConfig(
    direction: Direction,
    baseColor: Color = Color(0xFFE0E0E0),
    highlightColor: Color = Color(0xFFCCCCCC),
    duration: Int = 1000,
    repeatMode: ShimmerRepeatMode = ShimmerRepeatMode.RESTART,
): CanvasShimmerConfig {
    return CanvasShimmerConfig(
        colors = ShimmerColors(
            baseColor = baseColor,
            highlightColor = highlightColor
        ),
        animation = ShimmerAnimation(
            direction = direction,
            duration = duration,
            repeatMode = repeatMode
        )
    )
}

/**
 * Crea una configuración de shimmer con forma específica.
 *
 * Esta función permite personalizar la forma del efecto shimmer,
 * manteniendo el resto de parámetros con valores predeterminados.
 *
 * @param shape Forma del shimmer (lineal o radial)
 * @param baseColor Color base del shimmer (fondo)
 * @param highlightColor Color de resaltado del shimmer (brillo)
 * @param duration Duración del efecto en milisegundos
 * @return Configuración personalizada de shimmer con forma específica
 */
fun createShapeShimmerConfig(
    shape: Shape,
    baseColor: Color = Color(0xFFE0E0E0),
    highlightColor: Color = Color(0xFFCCCCCC),
    duration: Int = 1000,
): CanvasShimmerConfig {
    return CanvasShimmerConfig(
        colors = ShimmerColors(
            baseColor = baseColor,
            highlightColor = highlightColor
        ),
        dimensions = ShimmerDimensions(
            shape = shape
        ),
        animation = ShimmerAnimation(
            duration = duration
        )
    )
}
