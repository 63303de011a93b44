/*
 * Loads a picture into an AndesThumbnail through the shared Canvas loader, with a callback that
 * sets the icon or image as loading progresses.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.extension

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface

internal fun AndesThumbnail.loadPicture(picture: String) {
    // A new callback for each call ties updates to this thumbnail.
    val itemImageCallback = ThumbnailImageCallback(this)
    CanvasCoreModule.manager.getLoader<CanvasManagerLoaderInterface>()
        .withCanvasImageLoadCallback(itemImageCallback)
        .load(context, picture)
}
