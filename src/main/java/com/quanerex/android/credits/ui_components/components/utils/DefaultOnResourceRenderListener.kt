package com.quanerex.android.credits.ui_components.components.utils

import android.view.View
import androidx.annotation.Keep
import com.quanerex.android.on.demand.resources.core.listener.OnResourceRenderListener
import okio.Source

/**
 * Shows the target view once its resource renders, and hides it if loading fails.
 */
@Keep
object DefaultOnResourceRenderListener : OnResourceRenderListener {

    /**
     * Overrides set view visible.
     *
     * @param resourceName represents a resource name
     * @param view represents a view for render
     * @param source represents a [Source]
     */
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        view.visibility = View.VISIBLE
    }

    /**
     * Overrides set view invisible.
     *
     * @param resourceName represents a resource name
     * @param view represents a view for render
     * @param cause represents a [Throwable]
     */
    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // This uses INVISIBLE rather than GONE, so the view keeps its layout space after a failed
        // load.
        view.visibility = View.INVISIBLE
    }
}
