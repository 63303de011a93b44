/*
 * Icon-or-image choice for feedback screen art. format maps each constant to the matching
 * thumbnail badge type.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

enum class AndesFeedbackScreenImageType {
    ICON,
    IMAGE;

    val format: AndesThumbnailBadgeType
        get() = when (this) {
            ICON -> AndesThumbnailBadgeType.Icon
            IMAGE -> AndesThumbnailBadgeType.Image
        }

    companion object
}
