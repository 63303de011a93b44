/*
 * Shows a remote image by building a CanvasContext for the resource string and, when that build
 * succeeds, handing the resource, a shared image loader and the alt text to CanvasImage inside a
 * Box that carries the alt text as its semantics. Both functions follow this same path and differ
 * only in scaling: the first fixes ContentScale.Inside and accepts a color filter, while the
 * second takes the scale as a parameter, defaulting to FillBounds, and applies no filter.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.transfers_components.ui.commons.ImageLoaderHolder

@Composable
fun CanvasAsyncImage(
    modifier: Modifier = Modifier,
    resource: String,
    altText: String? = null,
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    // Remembered without keys, so the loader is fetched from ImageLoaderHolder once when this call
    // enters composition and reused on every recomposition, even if the context later changes.
    val imageLoader = remember {
        ImageLoaderHolder.getImageLoader(context)
    }
    // Keyed on altText so the lambda is rebuilt only when the text changes; with a null altText
    // the lambda sets nothing, and the Box gets no content description.
    val altTextSemantic: SemanticsPropertyReceiver.() -> Unit = remember(altText) {
        {
            if (altText != null) {
                contentDescription = altText
            }
        }
    }

    Box(
        modifier = modifier.semantics(mergeDescendants = false, properties = altTextSemantic)
    ) {
        // The image is composed only inside onSuccess, so when the context cannot be built the Box
        // still takes the modifier's space but shows nothing.
        CanvasContext.Builder()
            .withContext(resource)
            .withProject("transfers_components")
            .build()
            .onSuccess { canvasContext ->
                CanvasImage(
                    model = resource,
                    modifier = Modifier.fillMaxSize(),
                    canvasContext = canvasContext,
                    contentDescription = altText,
                    imageLoader = imageLoader,
                    contentScale = ContentScale.Inside,
                    colorFilter = colorFilter
                )
            }
    }
}

@Composable
fun NewCanvasAsyncImage(
    modifier: Modifier = Modifier,
    resource: String,
    altText: String? = null,
    scale: ContentScale = ContentScale.FillBounds,
) {
    val context = LocalContext.current
    val imageLoader = remember {
        ImageLoaderHolder.getImageLoader(context)
    }
    val altTextSemantic: SemanticsPropertyReceiver.() -> Unit = remember(altText) {
        {
            if (altText != null) {
                contentDescription = altText
            }
        }
    }

    Box(
        modifier = modifier.semantics(mergeDescendants = false, properties = altTextSemantic)
    ) {
        CanvasContext.Builder()
            .withContext(resource)
            .withProject("transfers_components")
            .build()
            .onSuccess { canvasContext ->
                CanvasImage(
                    model = resource,
                    modifier = Modifier.fillMaxSize(),
                    canvasContext = canvasContext,
                    contentDescription = altText,
                    imageLoader = imageLoader,
                    contentScale = scale
                )
            }
    }
}
