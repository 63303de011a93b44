package com.quanerex.android.andesui.thumbnail.type

/** What kind of asset a thumbnail is meant for: an icon, or an image cut to a circle or square. */
enum class AndesThumbnailType {
    ICON,
    IMAGE_CIRCLE,
    IMAGE_SQUARE;

    companion object {
        @JvmField val Icon: AndesThumbnailType = ICON
        @JvmField val Picture: AndesThumbnailType = IMAGE_CIRCLE
        @JvmField val Principal: AndesThumbnailType = ICON
        @JvmField val regular: AndesThumbnailType = ICON

        @JvmStatic
        fun fromString(value: String?): AndesThumbnailType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ICON

        @JvmStatic
        fun a(value: String?): AndesThumbnailType = fromString(value)
    }
}
