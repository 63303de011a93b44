/*
 * Wraps the stacking mode as an Int. The value 0, which the style uses as its default, means
 * unset.
 */
package com.quanerex.android.andes.components.thumbnail.stacked

@JvmInline
value class AndesThumbnailStacking(val value: Int) {
    companion object {
        val Spread = AndesThumbnailStacking(2)
        val Overlapped = AndesThumbnailStacking(1)
    }
}
