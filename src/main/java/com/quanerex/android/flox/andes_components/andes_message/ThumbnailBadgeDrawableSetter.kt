/*
 * Adapts an AndesMessage into a nullable-drawable callback: each call passes the drawable, null
 * included, to its thumbnail badge.
 */
package com.quanerex.android.flox.andes_components.andes_message

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.message.AndesMessage

internal class ThumbnailBadgeDrawableSetter(private val message: AndesMessage) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        message.setThumbnailBadgeDrawable(drawable)
    }
}
