/*
 * Hides a shimmer placeholder after an on-demand resource renders into its view; failures do
 * nothing, leaving the shimmer untouched.
 */
package com.quanerex.android.uicomponents.activities.ext

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import com.quanerex.android.uicomponents.activities.adapter.holder.EmptyShimmerLauncher
import okio.Source

class IconResourceListener(
    val holder: ShimmerLauncher?,
    val icon: String?
) : ResourceRenderListener {

    /**
     * Does nothing when holder is null; otherwise starts the delayed hide.
     */
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        (holder as EmptyShimmerLauncher?)?.hideShimmerAfterDelay()
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // Nothing to do when the icon fails to load.
    }
}
