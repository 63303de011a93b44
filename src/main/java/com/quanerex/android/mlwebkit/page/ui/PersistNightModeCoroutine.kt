/*
 * Coroutine block that saves the given night mode through the fragment, using the supplied
 * context; the scope argument is ignored.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class PersistNightModeCoroutine(
    private val fragment: WebkitPageFragment,
    private val context: Context,
    private val nightMode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.saveNightMode(nightMode, context)
    }
}
