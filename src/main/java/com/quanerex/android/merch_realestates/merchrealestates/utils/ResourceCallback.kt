/*
 * Passes image-load outcomes to a VisibilityListener. A failed resource calls onShow and then
 * builds a TrackableException holding the resource name and cause. A rendered resource calls
 * onHide.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils

import android.view.View
import com.quanerex.android.commons.crashtracking.TrackableException
import okio.Source

internal class ResourceCallback(private val callback: VisibilityListener) :
    com.quanerex.android.on.demand.resources.core.listener.b {
    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        callback.onShow()
        com.quanerex.android.commons.crashtracking.b.c(TrackableException("OnDemandResource: Resource Not Found: $resourceName", cause))
    }

    override fun onResourceRender(resourceName: String, view: View, source: Source) = callback.onHide()
}
