/*
 * Bridges ResourceRenderListener events to an optional OdrListener: a successful render calls
 * onComplete and a failure calls onError. When the callback is null, both events are dropped.
 */
package com.quanerex.android.cardscomponents.components.activities.ext

import android.view.View
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

class RenderCallbackAdapter(
    private val callback: OdrListener?,
    private val icon: String
) : ResourceRenderListener {
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        callback?.onComplete()
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // The error reports the icon given at construction, not resourceName.
        callback?.onError(icon, cause)
    }
}
