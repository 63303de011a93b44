/*
 * Looks up a WebKitView through the dependency getter and suspends until the view reports a
 * non-null original user agent. It returns an empty string when no view is registered.
 */
package com.quanerex.android.mlwebkit.component.di

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.utils.di.DependencyGetter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

internal class OriginalUserAgentLookup(private val dependencyGetter: DependencyGetter) {
    suspend operator fun invoke(): String {
        val webkitView = dependencyGetter.getOrNull(WebKitView::class.java) ?: return ""
        // Skips null emissions and takes the first real value. If the flow completes without one,
        // the empty string is used instead.
        val value = webkitView.originalUserAgentState.filterNotNull().firstOrNull() ?: ""
        return value
    }
}
