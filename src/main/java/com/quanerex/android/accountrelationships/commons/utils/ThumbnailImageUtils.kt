package com.quanerex.android.accountrelationships.commons.utils

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.compose.State
import com.quanerex.android.everest_canvas.compose.imageLoaderOf

/**
 * Utility composable for loading images from any supported source (HTTP URLs, content URIs,
 * file paths, and Android resource URIs) using Everest Canvas.
 *
 * [canvasContextValue] specifies the value the Canvas context is created from. If it cannot be
 * created, the failure is logged and [onError] is invoked.
 */
abstract class ThumbnailImageUtils {
    companion object {
        /**
         * Only these schemes are passed as a Uri. Every other value stays a String.
         */
        private val SUPPORTED_SCHEMES = setOf("content", "file", "android.resource")

        @JvmStatic
        @Composable
        fun ARAndesThumbnailImageComposable(
            modifier: Modifier = Modifier,
            photoUrl: String,
            canvasContextValue: String,
            canvasContextFactory: AccountRelationshipsUtils = DefaultCanvasContextFactory(),
            contentDescription: String? = null,
            onError: (() -> Unit)? = null
        ) {
            val context = LocalContext.current

            /**
             * Default image loader, rebuilt only when the context changes.
             */
            val imageLoader = remember(context) {
                context.imageLoaderOf().build()
            }

            // A failed creation is kept and handled below rather than thrown during composition.
            // It is rebuilt only when canvasContextValue changes.
            val canvasContextResult = remember(canvasContextValue) {
                canvasContextFactory.createCanvasContext(canvasContextValue)
            }

            /**
             * Parse photoUrl based on its scheme:
             * - http:// or https:// → pass String directly
             * - content://, file://, or android.resource:// → pass Uri
             */
            val parsedModel = remember(photoUrl) {
                val trimmed = photoUrl.trim()
                val uri = Uri.parse(trimmed)
                // A missing or unknown scheme, e.g. "/sdcard/a.jpg", falls through as the trimmed
                // String, the same as http.
                when (uri.scheme?.lowercase()) {
                    "http", "https" -> trimmed
                    in SUPPORTED_SCHEMES -> uri
                    else -> trimmed
                }
            }

            canvasContextResult
                .onSuccess { result ->
                    CanvasImage(
                        model = parsedModel,
                        modifier = modifier.fillMaxSize(),
                        canvasContext = result,
                        imageLoader = imageLoader,
                        contentDescription = contentDescription,
                        contentScale = ContentScale.Crop,
                        onError = remember(photoUrl, canvasContextValue, onError) {
                            { _: State.Error ->
                                reportARError("Account Relationships: could not load thumbnail photo $photoUrl in $canvasContextValue")
                                // The wrapper above is remembered on the three values it captures,
                                // so the log never names a stale URL. onError runs after logging.
                                onError?.invoke()
                            }
                        }
                    )
                }
                .onFailure { exception ->
                    reportARError("Account Relationships: Error creating CanvasContext for thumbnail photo $photoUrl in $canvasContextValue: ${exception.message}")
                    // On this path nothing is drawn, so onError is the caller's only signal.
                    onError?.invoke()
                }
        }
    }
}
