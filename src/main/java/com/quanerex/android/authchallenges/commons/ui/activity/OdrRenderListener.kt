/*
 * Reports ODR render failures to crash tracking with the resource name and cause; a successful
 * render triggers no action.
 */
package com.quanerex.android.authchallenges.commons.ui.activity

import android.view.View
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

class OdrRenderListener : ResourceRenderListener {
    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        CrashReporter.report(TrackableException("AuthChallenges: Could not render ODR image. Resource name: $resourceName",
            cause))
    }

    /**
     * A successful render needs no handling here.
     */
    override fun onResourceRender(resourceName: String, view: View, source: Source) {}
}
