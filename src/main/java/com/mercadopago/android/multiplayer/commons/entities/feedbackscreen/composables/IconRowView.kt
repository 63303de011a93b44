/*
 * Builds a feedback-screen row from a round thumbnail and a column of up to three text lines. The
 * thumbnail shows the asset's value as text when its type is "initials". Otherwise it passes that
 * value as an image resource to CanvasAsyncImage. CanvasAsyncImage builds a canvas context keyed
 * by the resource and draws the image only when that build succeeds.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.base.ImageLoader
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAsset

@Composable
fun CanvasAsyncImage(modifier: Modifier = Modifier, resource: String, imageLoader: ImageLoader, contentDescription: String? = null, colorFilter: ColorFilter? = null) {
    // The semantics description is set only when one is given, so a null description adds nothing
    // to the box.
    Box(modifier = modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription }) {
        CanvasContext.Builder()
            .withContext(resource) // context id
            .withProject("moneytransfer_android") // project name on canvas
            .build()
            .also {
                // A successful build draws the image cropped to fill the box. On failure the
                // handler is empty, so the box stays blank.
                it
                    .onSuccess {
                        CanvasImage(
                            src = resource,
                            canvasContext = it,
                            contentDescription = contentDescription,
                            imageLoader = imageLoader,
                            contentScale = ContentScale.Crop,
                            colorFilter = colorFilter,
                        )
                    }
                    .onFailure { }
            }
    }
}

@Composable
fun IconRowView(asset: FeedbackScreenAsset? = null, title: String? = null, subtitle: String? = null, text: String? = null, imageLoader: ImageLoader) {
    // The row centers its children only when the title stands alone. For example, title "Ana" with
    // null subtitle and empty text gives CenterVertically, while any non-empty subtitle or text
    // gives Top.
    Row(verticalAlignment = if (subtitle.isNullOrEmpty() && text.isNullOrEmpty()) Alignment.CenterVertically else Alignment.Top) {
        AndesThumbnail(
            size = AndesThumbnailSize.medium()
        ) {
            // Any other type, including a null asset, falls through to the image branch. A missing
            // value there becomes an empty resource string.
            if (asset?.type == "initials") {
                AndesText(
                    text = asset.value ?: "",
                    style = AndesTheme.typography.titles.rowTitle.style
                )
            } else {
                CanvasAsyncImage(
                    resource = asset?.value ?: "",
                    imageLoader = imageLoader
                )
            }
        }

        // Keeps a fixed gap between the thumbnail and the text column.
        Spacer(modifier = Modifier.width(AndesTheme.spacing.scale.thumbnailGap))

        Column(verticalArrangement = Arrangement.Top) {
            title?.let {
                AndesText(text = title, style = AndesTheme.typography.titles.rowTitle.style)
            }

            // Only the subtitle gets a gap above it. Because this checks for null and not
            // emptiness, an empty subtitle still adds the gap.
            subtitle?.let {
                Spacer(modifier = Modifier.height(AndesTheme.spacing.scale.subtitleGap))
                AndesText(text = it, style = AndesTheme.typography.bodies.rowBody.style)
            }
            text?.let {
                AndesText(text = it, style = AndesTheme.typography.bodies.rowBody.style)
            }
        }
    }
}
