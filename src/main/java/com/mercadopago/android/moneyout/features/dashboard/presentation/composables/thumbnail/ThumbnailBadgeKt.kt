/*
 * Draws a circular thumbnail carrying a caller-supplied badge addon, showing either a remote image
 * or initials text. A centered Box holds one AndesThumbnailAddon. Both branches pass the same size
 * and badge content. They differ only in test tag, content type, external-border flag and inner
 * content.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.d
import com.quanerex.android.andes.components.thumbnail.addon.b
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImage

@Composable
fun ThumbnailBadge(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    initials: String?,
    size: b = b.large(),
    badge: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Null and empty URLs both take the initials branch, so imageUrl = "" shows initials
        // rather than an empty image.
        if (!imageUrl.isNullOrEmpty()) {
            AndesThumbnailAddon(
                modifier = Modifier.testTag("thumbnail_circular_image"),
                contentType = d.e,
                thumbnailSize = size,
                hasExternalBorder = false,
                addonContent = badge,
            ) {
                // matchParentSize with a CircleShape clip and Crop scaling fills the thumbnail
                // bounds and trims the image to a circle.
                CanvasAsyncImage(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .matchParentSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            // Only this initials branch asks for an external border.
            AndesThumbnailAddon(
                modifier = Modifier.testTag("thumbnail_circle_initials"),
                contentType = d.d,
                thumbnailSize = size,
                hasExternalBorder = true,
                addonContent = badge,
            ) {
                // When initials is also null, the thumbnail has no inner content, though the badge
                // addon is still passed.
                initials?.let { AndesText(it) }
            }
        }
    }
}
