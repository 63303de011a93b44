package com.quanerex.android.home.core.utils.odr

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

// Callback class in charge of managing the Icon render process state, of ODR.

internal class RenderListener(private val callback: OdrViewCallback) : ResourceRenderListener {

    // There is a possible render failure for example when the icon fails to be rendered into the
    // specified target view; the callback is notified
    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // The view supplied by the loader is forwarded, not a stored one, so the callback gets the
        // actual target; the cause is dropped.
        callback.onRenderFailure(view)
    }

    // This means that the image has been successfully rendered into the specified target view
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        // Only the view is forwarded; the rendered source is not read.
        callback.onRenderSuccess(view)
    }
}
