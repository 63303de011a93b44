package com.quanerex.android.mlwebkit.declarative.component

import com.quanerex.android.mlwebkit.component.lifecycle.WebkitLoadingState

/**
 * Told of the loading state of a WebKit component: each time a load finishes, with the page title,
 * the url to retry and the error, if any.
 */
fun interface ComponentStateUpdateListener {
    fun onStateUpdated(state: WebkitLoadingState)
}
