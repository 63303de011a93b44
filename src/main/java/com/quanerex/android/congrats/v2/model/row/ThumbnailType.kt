package com.quanerex.android.congrats.v2.model.row

/**
 * How a detail row's thumbnail value is read: an image URL, a custom icon name, or literal text.
 */
enum class ThumbnailType {
    IMAGE,
    ICON,
    TEXT
}
