/*
 * Function object that applies a loaded value to an AndesMessage, with mode choosing how the value
 * is cast and where it goes.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.nfcpayments.flows.util.ResourceResult

/** Updates the thumbnail of an [AndesMessage]; [mode] selects which update is applied to the received value. */
internal class ThumbnailUpdater(
    private val message: AndesMessage,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Mode 0 ignores null, mode 1 passes null on to the badge setter and mode 2 throws on
        // null. Any other mode expects a ResourceResult and shows the thumbnail view only on
        // Success, leaving it unchanged otherwise.
        when (mode) {
            0 -> {
                val retrievedDrawable = value as Drawable?
                retrievedDrawable?.let(message::setupThumbnail)
            }
            1 -> {
                val retrievedDrawable = value as Drawable?
                message.setThumbnailBadgeDrawable(retrievedDrawable)
            }
            2 -> {
                val retrievedDrawable = value as Drawable
                message.setupThumbnail(retrievedDrawable)
            }
            else -> {
                val drawableResult = value as ResourceResult<Drawable?>
                if (drawableResult is ResourceResult.Success) {
                    message.thumbnailImageView.visibility = View.VISIBLE
                }
            }
        }
    }
}
