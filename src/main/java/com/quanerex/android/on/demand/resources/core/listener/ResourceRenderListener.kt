package com.quanerex.android.on.demand.resources.core.listener

import android.view.View
import okio.Source

/**
 * Told the outcome of rendering one resource into a view.
 */
interface ResourceRenderListener {
    fun onResourceRender(resourceName: String, view: View, source: Source)

    fun onFailure(resourceName: String, view: View, cause: Throwable)
}
