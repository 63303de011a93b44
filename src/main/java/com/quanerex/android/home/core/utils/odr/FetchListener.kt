package com.quanerex.android.home.core.utils.odr

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.ResourceFetchListener
import okio.Source

// Callback class in charge of managing the Icon resources return state, of ODR.

internal class FetchListener(private val callback: OdrViewCallback, private val view: View) : ResourceFetchListener {

    // There is a possible fetch failure for example a network problem; the callback is notified
    override fun onFetchFailure(resourceName: String, cause: Throwable) {
        // Only the view is passed on; the resource name and cause are dropped, so the callback
        // cannot tell why the fetch failed.
        callback.onFetchFailure(view)
    }

    // This means that the fetch has been successful
    override fun onFetchSuccess(resourceName: String, source: Source) {
        // The fetched source is not read here; the render outcome reaches the callback separately
        // through RenderListener.
        callback.onFetchSuccess(view)
    }
}
