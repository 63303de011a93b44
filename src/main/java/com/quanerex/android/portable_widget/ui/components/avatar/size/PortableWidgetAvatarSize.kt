/*
 * Defines the eight avatar sizes a widget can request and turns each one into the two values the
 * avatar views need: a dimension resource id for image views and the thumbnail size with the same
 * name.
 */
package com.quanerex.android.portable_widget.ui.components.avatar.size

import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens

/**
 * Avatar sizes mapping to image dimensions and thumbnail sizes.
 */
enum class PortableWidgetAvatarSize {

    /**
     * Declaration order matters because DoubleAvatarView reads the avatarSize XML attribute as an
     * ordinal, so 0 picks SIZE_24 and 7 picks SIZE_80.
     */
    SIZE_24,

    SIZE_32,

    SIZE_40,

    SIZE_48,

    SIZE_56,

    SIZE_64,

    SIZE_72,

    SIZE_80;

    /**
     * Returns a dimension resource id, not pixels; DoubleAvatarView converts it with
     * getDimensionPixelSize.
     */
    internal fun getImageSize(): Int {
        return when (this) {
            SIZE_24 -> PortableWidgetDimens.ui_3m
            SIZE_32 -> PortableWidgetDimens.ui_4m
            SIZE_40 -> PortableWidgetDimens.ui_5m
            SIZE_48 -> PortableWidgetDimens.ui_6m
            SIZE_56 -> PortableWidgetDimens.ui_7m
            SIZE_64 -> PortableWidgetDimens.ui_8m
            SIZE_72 -> PortableWidgetDimens.ui_9m
            SIZE_80 -> PortableWidgetDimens.ui_10m
        }
    }

    /**
     * Maps one to one onto the thumbnail size of the same name, so both views in a slot match.
     */
    internal fun getThumbnailSize(): AndesThumbnailSize {
        return when (this) {
            SIZE_24 -> AndesThumbnailSize.SIZE_24
            SIZE_32 -> AndesThumbnailSize.SIZE_32
            SIZE_40 -> AndesThumbnailSize.SIZE_40
            SIZE_48 -> AndesThumbnailSize.SIZE_48
            SIZE_56 -> AndesThumbnailSize.SIZE_56
            SIZE_64 -> AndesThumbnailSize.SIZE_64
            SIZE_72 -> AndesThumbnailSize.SIZE_72
            SIZE_80 -> AndesThumbnailSize.SIZE_80
        }
    }
}
