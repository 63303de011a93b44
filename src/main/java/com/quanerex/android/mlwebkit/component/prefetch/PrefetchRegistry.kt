/*
 * Holds prefetch state per url in one shared map, with reads, removals and updates locked on the
 * registry object.
 */
package com.quanerex.android.mlwebkit.component.prefetch

import com.quanerex.android.mlwebkit.component.prefetch.config.model.WebkitPrefetchModel

internal object PrefetchRegistry {
    val prefetchByUrl = mutableMapOf<String, WebkitPrefetchModel>()

    @Synchronized
    fun getPrefetch(url: String): WebkitPrefetchModel? {
        return prefetchByUrl[url]
    }

    @Synchronized
    fun removePrefetch(url: String) {
        // Removing an entry also resets its component view, if it has one.
        prefetchByUrl.remove(url)?.componentView?.reset()
    }

    @Synchronized
    fun updatePrefetch(url: String, onUpdate: (WebkitPrefetchModel) -> WebkitPrefetchModel) {
        getPrefetch(url)?.let { prefetchModel ->
            prefetchByUrl[url] = onUpdate.invoke(prefetchModel)
        }
    }
}
