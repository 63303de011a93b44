/*
 * Draws a server-driven thumbnail badge: the class is tagged with the type key "thumbnail_badge"
 * and, given decoded ThumbnailBadgeParams, turns each field into FujiThumbnailProperties.Badge
 * before handing it to FujiThumbnail.Badge.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.sdui.components.badge.toFujiBadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("thumbnail_badge")
class ThumbnailBadgeComponent : FujiSDUIComponent<ThumbnailBadgeParams> {

    @Composable
    override fun Render(params: ThumbnailBadgeParams, modifier: Modifier) {
        // Content and style pass through their conversion extensions, size hands over the wrapped
        // FujiThumbnailBadgeSize, and the caller's modifier is forwarded unchanged.
        FujiThumbnail.Badge(
            properties = FujiThumbnailProperties.Badge(
                content = params.content.toFujiThumbnailContent(),
                size = params.size.value,
                style = params.badgeStyle.toFujiBadgeFeedbackStyle()
            ),
            modifier = modifier
        )
    }
}
