package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext

/**
 * Composable that displays an async image using Everest Canvas Image Loader.
 *
 * This composable wraps [CanvasImage] and handles the creation of [CanvasContext] and the image loader
 * internally.
 *
 * @param modifier The modifier to be applied to the image container
 * @param resource The resource identifier (URL, type, path, etc.) that defines the context for the image
 * @param description Optional content description for accessibility
 * @param scale The content scale for the image, defaults to [ContentScale.Inside]
 */
@Composable
fun CanvasAsyncImage(
    modifier: Modifier = Modifier,
    resource: String,
    description: String? = null,
    scale: ContentScale = ContentScale.Inside,
) {
    val context = LocalContext.current
    val isInspection = LocalInspectionMode.current
    // Robolectric is detected by whether its class is on the classpath. The lookup is remembered,
    // so it runs once per composition entry.
    val isRobolectric = remember {
        try {
            Class.forName("org.robolectric.Robolectric")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    // Any exception while building the loader yields null, so the image is not drawn instead of
    // crashing. Under Robolectric no loader is requested.
    val imageLoader = remember(context) {
        if (!isRobolectric) {
            try {
                CanvasImageLoaderHolder.getOrCreateImageLoader(context)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    // Nothing is built in preview or inspection mode or without a loader. getOrNull turns a failed
    // build into null.
    val canvasContext = remember(resource, isInspection) {
        if (!isInspection && !isRobolectric && imageLoader != null) {
            try {
                CanvasContext.Builder()
                    .withContext(resource)
                    .withProject("money-out")
                    .build()
                    .getOrNull()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    Box(
        modifier = modifier.semantics {
            // A null description is exposed as an empty content description, not omitted.
            contentDescription = description ?: ""
        },
        contentAlignment = Alignment.Center
    ) {
        // When anything is missing, only the empty Box is composed, keeping the caller's modifier,
        // size and semantics.
        if (canvasContext != null && imageLoader != null && !isRobolectric) {
            CanvasImage(
                source = resource,
                modifier = Modifier.fillMaxSize(),
                contentDescription = description,
                imageLoader = imageLoader,
                contentScale = scale
            )
        }
    }
}
