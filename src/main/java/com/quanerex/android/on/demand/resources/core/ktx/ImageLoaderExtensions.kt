package com.quanerex.android.on.demand.resources.core.ktx

import android.view.View
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import okio.Source

/**
 * Shows the on-demand resource [resourceName] in this view. [configure] gets the loader before the
 * load starts, to attach its listeners. A null name loads nothing.
 */
fun ImageView.setOnDemandImage(resourceName: String?, configure: (ImageLoader) -> Unit = {}) {
    if (resourceName == null) return
    val loader = ImageLoaderProvider.create().load(resourceName)
    configure(loader)
    loader.into(this)
}

/** Tells [onResult] how fetching the resource ended, as a [ResourceResult]. */
fun ImageLoader.onFetch(onResult: (ResourceResult) -> Unit): ImageLoader =
    setFetchListener(object : ResourceListener {
        override fun onSuccess(resourceName: String, source: Source) {
            onResult(ResourceResult.Success(source))
        }

        override fun onFailure(resourceName: String, cause: Throwable) {
            onResult(ResourceResult.Failure(cause))
        }
    })

/** Tells [onResult] how rendering the resource into its view ended, as a [ResourceRenderResult]. */
fun ImageLoader.onRender(onResult: (ResourceRenderResult) -> Unit): ImageLoader =
    setRenderListener(object : ResourceRenderListener {
        override fun onResourceRender(resourceName: String, view: View, source: Source) {
            onResult(ResourceRenderResult.Success(view))
        }

        override fun onFailure(resourceName: String, view: View, cause: Throwable) {
            onResult(ResourceRenderResult.Failure(view, cause))
        }
    })
