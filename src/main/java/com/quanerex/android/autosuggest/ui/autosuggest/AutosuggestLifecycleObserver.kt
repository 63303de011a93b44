/*
 * Creates the shared autosuggest webkit view once the observed lifecycle reaches STARTED, and
 * stores it in AutosuggestWebkitHolder with its URL and load state. onStart checks the holder
 * before taking a lock on the holder and again inside it, so repeated or concurrent starts build
 * at most one view while the holder has one. The view loads the country-specific URL while hidden,
 * and its load callback reports to the holder. The other lifecycle events do nothing.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.autosuggest.commons.AutosuggestUrlBuilder
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestWebkitHolder.LoadState
import com.quanerex.android.autosuggest.utils.ZeroQueryStateLogger
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup

class AutosuggestLifecycleObserver(private val context: Context?) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Fast path without locking: if a view already exists, a start does nothing.
        if (AutosuggestWebkitHolder.webkitView != null) return

        // The country is null when no config or site id is found, and it is passed to the URL
        // builder as is.
        val country = CountryConfigManager.getCurrentCountryConfig(context)?.siteId?.name
        val appContext = context!!
        val url = AutosuggestUrlBuilder.buildUrl(country, false)

        synchronized(AutosuggestWebkitHolder) {
            // Second check under the lock, so a thread that waited here while another built the
            // view returns instead of building a second one; this return leaves onStart entirely.
            if (AutosuggestWebkitHolder.webkitView != null) return

            runCatching {
                // The holder is marked LOADING with the new URL before the view is created.
                AutosuggestWebkitHolder.loadState = LoadState.LOADING
                AutosuggestWebkitHolder.isLoaded = false
                AutosuggestWebkitHolder.loadedUrl = url

                // The view wraps the application context in a MutableContextWrapper, so it holds
                // no activity and its base context can be swapped later.
                val view = WebkitComponentView(
                    MutableContextWrapper(appContext.applicationContext)
                ).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    visibility = View.GONE
                    setup(WebkitLoadCallback(AutosuggestWebkitHolder, 0))
                    loadUrl(url)
                }
                AutosuggestWebkitHolder.webkitView = view
            }.onFailure { throwable ->
                AutosuggestWebkitHolder.webkitView = null
                AutosuggestWebkitHolder.loadedUrl = null
                ZeroQueryStateLogger.logError(throwable)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
