/*
 * On success, if b() on the LoadedImage returns a Drawable, it goes to setupThumbnail; any other
 * type, or null, is ignored.
 */
package com.quanerex.android.instore.framework.ui.extensions.andesmessage

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.tfs_commons.imageutils.model.b as LoadedImage

internal class SetupLazyThumbnailImage(private val andesMessage: AndesMessage) :
    (LoadedImage) -> Unit {
    override operator fun invoke(it: LoadedImage) {
        (it.b() as? Drawable)?.let{ andesMessage.setupThumbnail(it) }
    }
}
