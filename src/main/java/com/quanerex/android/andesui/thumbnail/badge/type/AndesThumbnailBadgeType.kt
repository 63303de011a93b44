package com.quanerex.android.andesui.thumbnail.badge.type

/**
 * The badge a thumbnail may carry in its corner: a small icon pill, an image, or a feedback badge.
 * The letter objects are the kinds under the names compiled callers use: c is the icon and f the
 * image (callers map "icon" -> c and "image" -> f), g the text thumbnail (a text such as "A").
 */
sealed class AndesThumbnailBadgeType(@JvmField val key: String) {
    override fun equals(other: Any?): Boolean = other is AndesThumbnailBadgeType && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object FeedbackBadge : AndesThumbnailBadgeType("FeedbackBadge")
    object Icon : AndesThumbnailBadgeType("Icon")
    object Image : AndesThumbnailBadgeType("Image")
    object c : AndesThumbnailBadgeType("Icon") { @JvmField val b: AndesThumbnailBadgeType = this }
    object f : AndesThumbnailBadgeType("Image") { @JvmField val b: AndesThumbnailBadgeType = this }
    object g : AndesThumbnailBadgeType("Text") { @JvmField val b: AndesThumbnailBadgeType = this }

    companion object {
        @JvmField val YOUTUBE: AndesThumbnailBadgeType = Image
    }
}
