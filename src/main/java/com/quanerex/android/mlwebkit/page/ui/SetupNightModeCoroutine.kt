/*
 * Flags a night mode change when no saved state exists and the persisted mode differs, then always
 * launches persisting the current mode in the shared night mode scope.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetupNightModeCoroutine(
    private val fragment: WebkitPageFragment,
    private val appContext: Context?,
    private val savedNightMode: Int,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null appContext throws here, before anything is read or saved.
        val context = appContext!!
        // Without a saved state, compare against the last persisted night mode
        if (savedNightMode == -1) {
            val storedNightMode = context.getSharedPreferences("webkit_page_prefs", Context.MODE_PRIVATE)
                .getInt("night_mode", -1)
            // A stored -1 means nothing was persisted yet, so only a differing earlier value, such
            // as 2 against mode 1, sets the flag.
            if (storedNightMode != -1 && storedNightMode != mode) {
                fragment.nightModeChanged.set(true)
            }
        }
        WebkitPageFragment.nightModeScope.launch(block = PersistNightModeCoroutine(fragment, context, mode))
    }
}
