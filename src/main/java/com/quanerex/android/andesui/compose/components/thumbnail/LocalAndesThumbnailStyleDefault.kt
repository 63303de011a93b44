/*
 * Zero-argument factory that returns ThumbnailItem.Default on every call.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

internal object LocalAndesThumbnailStyleDefault : () -> ThumbnailItem {
    override fun invoke(): ThumbnailItem = ThumbnailItem.Default
}
