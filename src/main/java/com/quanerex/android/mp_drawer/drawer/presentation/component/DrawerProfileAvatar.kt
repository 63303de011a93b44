/*
 * Shows the drawer's profile avatar as a size-48 thumbnail, picking the kind by how many avatars
 * the MultipleAvatar holds. A single avatar becomes a MeliPlus or Simple thumbnail depending on
 * its hasMeliPlus flag. Any other count, zero included, becomes a Stacked thumbnail inside a
 * clipped, clickable Box. Each avatar is turned into content by the extension at the end, and the
 * whole body runs inside a FujiComposePerformance trace named DrawerProfileAvatar.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.meliplus.FujiThumbnailMeliPlusSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_drawer.drawer.domain.model.Avatar
import com.quanerex.android.mp_drawer.drawer.domain.model.MultipleAvatar

@Composable
fun DrawerProfileAvatar(
    multipleAvatar: MultipleAvatar,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace(
    "DrawerProfileAvatar",
    multipleAvatar,
) {
    // All three branches share this one hierarchy value, so the single and stacked forms get the
    // same styling.
    val hierarchy: FujiThumbnailSimpleHierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL
    // Only exactly one avatar takes this branch, which also ensures first() has an element; an
    // empty list or two or more go to the stacked branch.
    if (multipleAvatar.source.size == 1) {
        multipleAvatar.source.first().let { singleAvatar ->
            if (singleAvatar.hasMeliPlus) {
                // MeliPlus takes its size from its own enum, FujiThumbnailMeliPlusSize, rather
                // than FujiThumbnailSize.
                FujiThumbnail.MeliPlus(
                    properties = FujiThumbnailProperties.MeliPlus(
                        content = singleAvatar.toThumbnailContent(),
                        onClick = onClick,
                        hierarchy = hierarchy,
                        size = FujiThumbnailMeliPlusSize.SIZE_48,
                    ),
                    modifier = modifier,
                )
            } else {
                FujiThumbnail.Simple(
                    properties = FujiThumbnailProperties.Simple(
                        content = singleAvatar.toThumbnailContent(),
                        hierarchy = hierarchy,
                        size = FujiThumbnailSize.SIZE_48,
                        onClick = onClick,
                    ),
                    modifier = modifier,
                )
            }
        }
    } else {
        // Source order is kept, so the first avatar in the list is the first thumbnail in the
        // stack; an empty source gives an empty list.
        val listAvatarItem = multipleAvatar.source.map { it.toThumbnailContent() }
        // The Stacked properties take no click handler, so the Box carries onClick, and the clip
        // shapes the clickable area to rounded corners.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(size = FujiTheme.spacing.spacing400))
                .clickableWhenReady(onClick = { onClick() }),
        ) {
            FujiThumbnail.Stacked(
                properties = FujiThumbnailProperties.Stacked(
                    thumbnails = listAvatarItem,
                    hierarchy = hierarchy,
                    size = FujiThumbnailSize.SIZE_48,
                ),
            )
        }
    }
}

// Uses the remote image when a non-empty URL is present, otherwise falls back to the text.
fun Avatar.toThumbnailContent(): FujiThumbnailContent =
    icon?.takeIf { it.isNotEmpty() }?.let { url ->
        FujiThumbnailContent.Image(FujiImageSource.Remote(url))
    } ?: FujiThumbnailContent.Text(monogram)
