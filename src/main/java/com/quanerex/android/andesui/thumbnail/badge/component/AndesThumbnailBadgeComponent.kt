package com.quanerex.android.andesui.thumbnail.badge.component

import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgeDotSize
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgePillSize
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize

/**
 * The badge an AndesThumbnailBadge shows in its corner, with the size of the thumbnail under it:
 * a coloured dot, a round icon pill, or a pill with a text. The short factory names are the
 * kinds under the names compiled callers use (a = dot, c = icon pill, d = pill).
 */
sealed class AndesThumbnailBadgeComponent {

    /** Size of the thumbnail the badge sits on. */
    abstract val thumbnailSize: AndesThumbnailSize

    class Dot(val status: AndesBadgeIconType, val size: AndesThumbnailBadgeDotSize) : AndesThumbnailBadgeComponent() {
        override val thumbnailSize: AndesThumbnailSize get() = size.thumbnailSize
    }

    class IconPill(val type: AndesBadgeIconType, val size: AndesThumbnailBadgePillSize) : AndesThumbnailBadgeComponent() {
        override val thumbnailSize: AndesThumbnailSize get() = size.thumbnailSize
    }

    class Pill(val type: AndesBadgeIconType, val text: String?, val size: AndesThumbnailBadgePillSize) :
        AndesThumbnailBadgeComponent() {
        override val thumbnailSize: AndesThumbnailSize get() = size.thumbnailSize
    }

    companion object {
        @JvmStatic
        fun a(status: AndesBadgeIconType, size: AndesThumbnailBadgeDotSize): AndesThumbnailBadgeComponent = Dot(status, size)

        @JvmStatic
        fun c(type: AndesBadgeIconType, size: AndesThumbnailBadgePillSize): AndesThumbnailBadgeComponent = IconPill(type, size)

        @JvmStatic
        fun d(type: AndesBadgeIconType, text: String?, size: AndesThumbnailBadgePillSize): AndesThumbnailBadgeComponent =
            Pill(type, text, size)
    }
}
