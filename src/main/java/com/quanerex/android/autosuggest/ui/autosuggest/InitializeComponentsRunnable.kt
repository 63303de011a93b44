/*
 * Sets up the toolbar synchronously, then runs initializeComponentsAsync in the activity's
 * lifecycleScope, so that work is cancelled when the activity is destroyed.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class InitializeComponentsRunnable(private val activity: AutosuggestActivity): Runnable {
    override fun run() {
        activity.setupToolbar(activity, activity.behaviourCollection)
        activity.lifecycleScope.launch {
            initializeComponentsAsync(activity)
        }
    }

}
