/*
 * Carries badge values already resolved from brick data: a drawable, text, a thumbnail type and a
 * badge component. The launcher sets image and text only when non-null, while type and component
 * are required.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.badge

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.badge.component.AndesThumbnailBadgeComponent
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

data class AndesThumbnailBadgeConfiguration(
    val image: Drawable?,
    val text: String?,
    val thumbnailType: AndesThumbnailBadgeType,
    val badgeComponent: AndesThumbnailBadgeComponent
) {
    /**
     * Lists all four properties in the usual data class format.
     */
    override fun toString(): String {
        return "AndesThumbnailBadgeConfiguration(image=$image, text=$text, " +
            "thumbnailType=$thumbnailType, badgeComponent=$badgeComponent)"
    }
}
