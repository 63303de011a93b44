/*
 * Wraps on-demand resource requests, building a new request on every call. prefetchImage fetches a
 * named resource and passes the outcome to an OnPrefetchImageODR callback. setODRImage loads the
 * named resource straight into a SimpleDraweeView.
 */
package com.quanerex.android.cart.scp.utils

import com.facebook.drawee.view.SimpleDraweeView
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.on.demand.resources.core.support.ResourceRequestBuilder
import okio.BufferedSource

internal object OnDemandResourceManager {

    fun prefetchImage(imageId: String, callback: OnPrefetchImageODR) {
        val req: ResourceRequestBuilder = OnDemandResources.newRequest()
        req.withListener(object : ResourceListener {
            override fun onFailure(resourceName: String, cause: Throwable) {
                callback.error(resourceName, cause)
            }

            override fun onResourceFetch(resourceName: String, source: BufferedSource) {
                // Only the resource name is passed on; the fetched source is not read here.
                callback.success(resourceName)
            }
        })
        req.withName(imageId)
        // The listener and name are set first, so the request has them when the fetch starts.
        req.fetch()
    }

    fun setODRImage(icon: String, viewToSetImage: SimpleDraweeView) {
        val req = OnDemandResources.newRequest()
        req.withName(icon)
        // No listener is attached, so a failed load is not reported to the caller.
        req.into(viewToSetImage)
    }
}
