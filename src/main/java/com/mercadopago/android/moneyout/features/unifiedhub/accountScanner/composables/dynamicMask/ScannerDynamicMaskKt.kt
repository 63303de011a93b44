/*
 * Draws a scanner frame over an image preview: a filled, bordered box 80% of the container width
 * and centred horizontally. Its vertical span starts as a centred band 20% of the height. When
 * maskSizes is given, the span widens to cover the reported top and bottom rows, which are mapped
 * from image pixels using cover-style scaling and the vertical crop. The span is clamped to the
 * middle half of the height, then its top and height are animated by springs. Only LoadingState
 * plays an animation inside the frame.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.andesui.compose.components.theme.colors.f
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerAnalyzer.ScannerMaskSizes

/**
 * Also serves as the "no value" marker: non-positive row inputs and mapped targets at or below
 * zero are ignored.
 */
private val NoPadding = 0.dp
private val ScannerMaskColor = Color(0xFFFBEB55)
private val SmallGap = 8.dp
private val MediumGap = 8.dp
private val BorderWidth = 2.dp
private val CornerRadius2 = 8.dp

@Composable
fun ScannerDynamicMask(
    state: ScannerDynamicMaskState,
    maskSizes: ScannerMaskSizes?,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize()
    ) {
        // Converts image pixel values to Dp, so image and container sizes share one unit before
        // the scale ratio is taken.
        val density = LocalDensity.current
        // Ancho base del marco (80% del disponible, en Dp)
        val baseWidth: Dp = maxWidth * 0.8f
        // Alto inicial del rect (20% de la altura)
        val baseHeight: Dp = maxHeight * 0.2f
        // Centrado horizontal
        val left: Dp = (maxWidth - baseWidth) / 2f
        // Top/bottom iniciales centrados verticalmente

        var effectiveTop: Dp = (maxHeight - baseHeight) / 2f
        // For a maxHeight of 800dp, the base band is 320..480dp. The code below only moves these
        // bounds outward, so maskSizes can enlarge the frame but never shrink it.
        var effectiveBottom: Dp = effectiveTop + baseHeight

        if (maskSizes != null) {
            // Tamaño de imagen en Dp
            val imgW: Dp = with(density) { maskSizes.imageWidth.toDp() }
            val imgH: Dp = with(density) { maskSizes.imageHeight.toDp() }
            // Ratios imagen y contenedor
            val imgRatio = if ((imgH.value) > 0f) (imgW.value / imgH.value) else 1f
            val containerRatio = maxWidth.value / maxHeight.value
            // Escala uniforme de la imagen para cubrir el contenedor
            val scale: Float
            val croppedVertical: Dp
            // A wider image fits the container height and overflows left and right, so there is no
            // vertical offset. Example: container 400x800 (ratio 0.5) and image 500x500dp (ratio
            // 1) give scale 800/500 = 1.6.
            if (imgRatio > containerRatio) {
                // Se recorta en eje horizontal
                scale = maxHeight.value / imgH.value
                croppedVertical = NoPadding
            } else {
                // Se recorta en eje vertical
                scale = maxWidth.value / imgW.value
                // Example: container 400x800 and image 300x900dp (ratio 0.33) give scale 400/300 ≈
                // 1.33. The scaled height is 1200dp, so (1200-800)/2 = 200dp is cut from the top.
                croppedVertical = (imgH * scale - maxHeight) / 2f
            }

            // Maps an image row to container space: pixels to Dp, times scale, minus the top crop.
            // With the numbers above, a row at 300dp lands at 300*1.33-200 = 200dp.
            fun toContainerTop(imageY: Int): Dp {
                val topDp = with(density) { imageY.toDp() }
                return topDp * scale - croppedVertical
            }

            fun toContainerBottom(imageY: Int): Dp {
                val bottomDp = with(density) { imageY.toDp() }
                return bottomDp * scale - croppedVertical
            }

            // Zero or negative rows count as not reported and keep the base band edge.
            val topTarget = if (maskSizes.top > 0) toContainerTop(maskSizes.top) else NoPadding
            val bottomTarget = if (maskSizes.bottom > 0) toContainerBottom(maskSizes.bottom) else NoPadding

            // minOf and maxOf keep the base band inside the result.
            if (topTarget > NoPadding) effectiveTop = minOf(topTarget, effectiveTop)
            if (bottomTarget > NoPadding) effectiveBottom = maxOf(bottomTarget, effectiveBottom)
        }

        // limitar el rectangulo a la mitad central de la altura
        val maxMaskHeight = maxHeight * 0.5f
        // For 800dp, the frame may span only 200..600dp.
        val minTopForRect = (maxHeight - maxMaskHeight) / 2f
        val maxBottomForRect = minTopForRect + maxMaskHeight

        val rectTopTarget = maxOf(effectiveTop, minTopForRect)
        // The base band 320..480 lies inside 200..600, so the top never exceeds 320 and the bottom
        // never drops below 480. The target height is therefore at least 160dp.
        val rectHeightTarget = minOf(effectiveBottom, maxBottomForRect) - rectTopTarget

        // A damping ratio of 1 is critical damping, so the frame settles on the new bounds without
        // overshooting.
        val rectTop by animateDpAsState(
            targetValue = rectTopTarget,
            animationSpec = spring(stiffness = 400f, dampingRatio = 1f),
            label = "rectTop"
        )
        val rectHeight by animateDpAsState(
            targetValue = rectHeightTarget,
            animationSpec = spring(stiffness = 400f, dampingRatio = 1f),
            label = "rectHeight"
        )

        // The fill is drawn behind the content and the border over it. The offset is measured from
        // the container's top-left corner.
        Box(
            modifier = Modifier
                .offset(x = left, y = rectTop)
                .size(width = baseWidth, height = rectHeight)
                .drawBehind { drawRect(color = ScannerMaskColor) }
                .border(BorderWidth, f.b, RoundedCornerShape(CornerRadius2))
                .clipToBounds()
        ) {

            // ShowState and HideState both fall to the empty branch and draw the frame alone.
            when (state) {
                is ScannerDynamicMaskState.LoadingState -> {
                    // A null icon becomes an empty string, so the animation is still created.
                    val maskResource = CanvasResource.Odr(state.maskIcon ?: "")
                    // Unbounded wrapping lets the animation measure larger than the frame, centred
                    // on it.
                    CanvasAnimation(
                        maskResource,
                        Modifier
                            .fillMaxSize()
                            .wrapContentSize(unbounded = true)
                            .graphicsLayer { clip = false },
                        true
                    )
                }

                else -> {}
            }
        }
    }
}
