/*
 * Shows a waiting-screen image, a named vector animation, or both, one after the other in the
 * caller's layout. Both use one canvas context built from a fixed context and project. Each part
 * is skipped when its input is null or empty.
 */
package com.quanerex.android.instore.presentation.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.instore.framework.ui.utils.canvasanimation.CanvasResourceFactory
import com.mercadopago.android.px.DrawableResources

@Composable
fun CanvasAnimationContainer(
    imageUrl: String?,
    animationName: String?
) {
    // Nothing is drawn when the canvas context cannot be built.
    val context = remember {
        // This is remembered with no keys, so it is built once and not rebuilt on recomposition;
        // getOrNull turns a failed build into null.
        CanvasContext.Builder()
            .withContext("WaitingScreen")
            .withProject("instore")
            .build()
            .getOrNull()
    } ?: return

    if (!imageUrl.isNullOrEmpty()) {
        // If the URL fails to load, the card-shape drawable is painted in its place.
        CanvasImage(
            url = imageUrl,
            modifier = Modifier.fillMaxWidth(),
            context = context,
            contentDescription = "Waiting screen image",
            widthDp = 200.dp,
            heightDp = 200.dp,
            contentScale = ContentScale.FillWidth,
            errorPainter = painterResource(DrawableResources.px_card_shape_layer)
        )
    }

    if (!animationName.isNullOrEmpty()) {
        val resource = CanvasResourceFactory.createResource(animationName)
        // The factory can return null for a name, and then no animation is drawn.
        if (resource != null) {
            CanvasAnimation(
                canvasAnimationResource = resource,
                modifier = Modifier.fillMaxWidth(),
                justVectors = true
            )
        }
    }
}
