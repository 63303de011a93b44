package com.quanerex.android.mlwebkit.component.prefetch.config.model

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchProcessState

/**
 * Model that contains information about prefetch processes
 * @param url the URL of the webmodule to prefetch.
 * @param seconds the seconds value stored along with the prefetch entry.
 * @param componentView the view associated with the prefetch, if any.
 * @param prefetchModelState the current state of the prefetch.
 */
data class WebkitPrefetchModel(
    val url: String,
    val seconds: Long,
    val componentView: WebkitComponentView? = null,
    val prefetchModelState: PrefetchProcessState = PrefetchProcessState.NOT_STARTED
) {
    /**
     * [current] (the registry's entry for this url) once this prefetch starts loading: it takes
     * this model's view and is in process.
     */
    fun onLoading(current: WebkitPrefetchModel): WebkitPrefetchModel =
        current.copy(componentView = componentView, prefetchModelState = PrefetchProcessState.IN_PROCESS)
}
