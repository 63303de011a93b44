package com.quanerex.android.navigation_manager.tabbar.util.odr

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

/**
 * Loads a tab icon, named by its on-demand resource name, into an image view through the
 * on-demand resources loader. A missing name leaves the view as it is; a resource that can't be
 * loaded leaves it too and is logged.
 */
internal object OdrImageLoader {

    fun loadUrlIntoImageView(context: Context, resourceName: String?, imageView: ImageView) {
        if (resourceName.isNullOrBlank()) return
        ImageLoaderProvider.create()
            .load(resourceName)
            .withErrorListener { error ->
                AppMonitoring.logs.e("Tab bar icon $resourceName not loaded: ${error.message}")
            }
            .into(imageView)
    }

    fun load(context: Context, resourceName: String?, imageView: ImageView) {
        loadUrlIntoImageView(context, resourceName, imageView)
    }
}
