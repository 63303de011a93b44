package com.quanerex.android.home.core.utils.odr

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

/**
 * Singleton class in charge of loading icons from On Demand Resources into an [ImageView].
 */
internal object OdrIconLoader {

    private var loaderHolder: OdrPlaceholder? = null

    // This [OdrIconLoader] acts as a Singleton and only provides a
    // single way to load an Icon: [loadIcon] Method
    fun loadIcon(icon: String, callback: OdrViewCallback?, iconView: ImageView) {

        // The placeholder is created on the first call and kept for the life of the process, so
        // the block below always runs.
        if (loaderHolder == null) {
            loaderHolder = OdrPlaceholder()
        }

        loaderHolder?.let {
            ImageLoaderProvider.create().run {
                load(icon)
                // Fetch and render listeners are attached only when a callback is given; with a
                // null callback the icon still loads into the view.
                callback?.let { modelCallback ->
                    setFetchListener(FetchListener(modelCallback, iconView))
                    setRenderListener(RenderListener(modelCallback))
                }
                into(iconView)
            }
        }
    }
}
