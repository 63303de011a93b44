/*
 * Loads a named icon into an ImageView through a new on-demand-resources image loader. Any load
 * failure is routed, with the icon name, to the given error listener.
 */
package com.quanerex.android.cardshome.utils.odr

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

object OdrImageLoader {
    fun loadIcon(icon: String, usesODRAssets: OdrErrorListener, iconView: ImageView) {
        val loader: ImageLoader = ImageLoaderProvider.create()
        loader.load(icon)
        // The listener is registered before into() starts loading into the view.
        loader.listener(OdrResourceListener(usesODRAssets, icon))
        loader.into(iconView)
    }
}
