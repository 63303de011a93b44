/*
 * Each configure call registers one memory callback on the Application and one observer on the
 * process lifecycle, replacing any that an earlier call registered. The instances are kept in
 * companion fields so a repeated call can unregister the previous ones instead of stacking
 * duplicates.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.configuration.manager.Configurable

class AutosuggestZeroStateConfigurable : Configurable {

    override fun configure(context: Context) {
        val appContext = context.applicationContext
        (appContext as? Application)?.let { app ->
            memoryCallback?.let { app.unregisterComponentCallbacks(it) }
            memoryCallback = AutosuggestMemoryCallback().also {
                app.registerComponentCallbacks(it)
            }
        }

        // Lifecycle observers must be added on the main thread. An observer added while the
        // process is already started is brought up to the current state, so its onStart runs right
        // away.
        Handler(Looper.getMainLooper()).post {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycleObserver?.let { lifecycle.removeObserver(it) }
            lifecycleObserver = AutosuggestLifecycleObserver(appContext).also {
                lifecycle.addObserver(it)
            }
        }
    }

    companion object {
        private var memoryCallback: AutosuggestMemoryCallback? = null

        private var lifecycleObserver: AutosuggestLifecycleObserver? = null
    }
}
