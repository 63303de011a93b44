/*
 * Lists four thumbnail sizes; their ordinals run from SMALL up to EXTRA_LARGE.
 */
package com.quanerex.android.pricing_ui.model.thumbnail

enum class ThumbnailSize {
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
