/*
 * Adapts the on-demand-resources callbacks to an OdrErrorListener. Successful renders are ignored,
 * while failures are forwarded with their cause.
 */
package com.quanerex.android.cardshome.utils.odr

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

class OdrResourceListener(
    val usesODRAssets: OdrErrorListener,
    val iconName: String
) : ResourceListener {

    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        // A successful render needs no handling
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // Reports under the icon name given at construction, not the resourceName passed to this
        // callback.
        usesODRAssets.onError(iconName, cause)
    }
}
