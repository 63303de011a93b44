/*
 * Sets the badge image first, then lets the builder apply its remaining settings to the same
 * badge.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge

internal fun setBadgeImage(thumbnailBadge: AndesThumbnailBadge, drawable: Drawable, viewDetails: AndesThumbnailBadgeBuilder) {
    thumbnailBadge.setImage(drawable)
    viewDetails.build(thumbnailBadge)
}
