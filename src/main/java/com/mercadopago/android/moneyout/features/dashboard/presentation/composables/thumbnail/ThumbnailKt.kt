/*
 * Draws a circular avatar thumbnail with an optional pill badge on top. A non-empty image URL
 * shows a remote image; otherwise the thumbnail shows text initials. Thumbnail picks between these
 * two paths inside a centered Box. Both paths use the same shape, mute colors, border flag and
 * size. They differ only in content type, padding and test tag, and the test tag shows in tests
 * which path was taken.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgePill
import com.quanerex.android.andes.components.badge.AndesBadgeSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImage

@Composable
fun Thumbnail(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    initials: String? = null,
    hasBorder: Boolean = true,
    badgeText: String? = null,
    size: AndesThumbnailSize = AndesThumbnailSize.large(),
) =
    Box(modifier, contentAlignment = Alignment.Center) {
        // An empty string counts the same as null, so "" falls back to initials instead of trying
        // to load an empty URL.
        if (imageUrl.isNullOrEmpty()) {
            AndesThumbnail(
                modifier = Modifier.testTag("thumbnail_circle_initials"),
                hasBorder = hasBorder,
                shape = AndesThumbnailShape.SHAPE_ONE,
                contentType = AndesThumbnailContentType.Text,
                colors = AndesThumbnailHierarchy.mute(),
                size = size,
                paddingEnabled = true,
            ) {
                // When initials are null, the thumbnail still draws, but it is empty.
                initials?.let { AndesText(it) }
            }
        } else {
            ThumbnailWithImage(imageUrl, size, hasBorder)
        }

        // Only null hides the badge; an empty string still draws an empty pill.
        if (badgeText != null) {
            // This Box comes after the thumbnail in the parent Box, so it draws on top. The offset
            // moves it down from the bottom-center edge so it overlaps the thumbnail's lower rim.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = AndesTheme.spacing.b.b4),
            ) {
                AndesBadgePill(
                    hierarchy = AndesBadgeHierarchy.HIGH,
                    size = AndesBadgeSize.medium(),
                ) {
                    AndesText(
                        text = badgeText,
                        color = AndesTheme.colors.k.f,
                    )
                }
            }
        }
    }

@Composable
private fun ThumbnailWithImage(
    imageUrl: String,
    size: AndesThumbnailSize,
    hasBorder: Boolean,
) {
    // Padding is off here, unlike the initials path, so the image can fill the whole thumbnail
    // area.
    AndesThumbnail(
        modifier = Modifier.testTag("thumbnail_circular_image"),
        hasBorder = hasBorder,
        shape = AndesThumbnailShape.SHAPE_ONE,
        contentType = AndesThumbnailContentType.AvatarImage,
        colors = AndesThumbnailHierarchy.mute(),
        size = size,
        paddingEnabled = false,
    ) {
        // fillMaxSize with a CircleShape clip keeps the image inside the circle.
        // ContentScale.Inside shrinks a larger image to fit but never enlarges a smaller one.
        CanvasAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            url = imageUrl,
            contentScale = ContentScale.Inside,
        )
    }
}
