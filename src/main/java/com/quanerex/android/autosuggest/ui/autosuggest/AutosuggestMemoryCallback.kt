/*
 * Frees the shared autosuggest webkit view under severe memory pressure by disposing it and
 * resetting every field of AutosuggestWebkitHolder to its unloaded values. Because webkitView ends
 * up null, the next AutosuggestLifecycleObserver.onStart builds and loads a fresh view.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestWebkitHolder.LoadState

class AutosuggestMemoryCallback : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {
        releaseHolder()
    }

    override fun onTrimMemory(level: Int) {
        // Only RUNNING_CRITICAL (15), COMPLETE (80) or any higher level release the view;
        // UI_HIDDEN (20), BACKGROUND (40) or MODERATE (60) keep it.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
            level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE
        ) {
            releaseHolder()
        }
    }

    private fun releaseHolder() {
        AutosuggestWebkitHolder.earlyLoadCallback = null
        AutosuggestWebkitHolder.eventDispatcher = null
        AutosuggestWebkitHolder.webkitView?.dispose()
        AutosuggestWebkitHolder.webkitView = null
        AutosuggestWebkitHolder.loadedUrl = null
        AutosuggestWebkitHolder.loadState = LoadState.LOADING
        AutosuggestWebkitHolder.isLoaded = false
    }
}
