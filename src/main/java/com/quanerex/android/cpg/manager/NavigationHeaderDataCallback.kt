/*
 * Stores a possibly null navigation header on the NavigationManager, then passes it to the
 * listener, which must be a NavigationDiscovery or the cast throws.
 */
package com.quanerex.android.cpg.manager

import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.views.discovery.NavigationDiscovery
import kotlin.jvm.functions.Function1

internal class NavigationHeaderDataCallback(
    private val navigationManager: NavigationManager,
    private val listener: NavigationHeaderListener
) : Function1<NavigationHeaderDTO?, Unit> {
    override fun invoke(it: NavigationHeaderDTO?) {
        // Assigned first, so the manager already holds the new value, null included, when the
        // listener runs.
        navigationManager.navigationHeaderData = it
        (listener as NavigationDiscovery).onNavigationHeaderLoaded(it)
    }
}
