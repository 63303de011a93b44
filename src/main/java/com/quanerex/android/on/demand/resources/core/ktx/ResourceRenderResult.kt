package com.quanerex.android.on.demand.resources.core.ktx

import android.view.View

/**
 * Outcome of rendering one resource into a view.
 */
sealed class ResourceRenderResult {
    class Success(val view: View) : ResourceRenderResult()

    class Failure(val view: View, val cause: Throwable) : ResourceRenderResult()
}
