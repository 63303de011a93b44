/*
 * Keeps an in-memory history of visited screens, named by the last segment of the class name and
 * skipping a fixed set of names. Each visit is resolved through ModuleTracking to record its
 * initiative name.
 */
package com.quanerex.android.app_monitoring.setup.features.screenHolder

import com.quanerex.android.app_monitoring.core.services.trackingdata.ScreenVisit
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTracking
import java.util.concurrent.CopyOnWriteArrayList

internal object ScreenTracker {
    private val trackedScreens = lazy { CopyOnWriteArrayList<ScreenVisit>() }

    /** The last tracked screens, oldest first (at most 10). */
    val screens: List<ScreenVisit>
        get() = trackedScreens.value
    private val excludedScreens = lazy {
        setOf(
            "ExperimentActivity",
            "K",
        )
    }

    fun trackScreen(qualifiedName: String) {
        // "com.app.MainActivity" becomes "MainActivity"; a name without dots is kept whole.
        val screenName = qualifiedName.split(".").last()

        // Matches on the short name, so a class with an excluded name is skipped in any package.
        if (screenName in excludedScreens.value) return

        val screens = trackedScreens.value
        // Drops the oldest entry before adding, so the list stays at ten at most.
        if (screens.size >= 10) screens.removeFirstOrNull()

        val ref = ModuleTracking.resolveView(qualifiedName, rememberMatch = true)

        trackedScreens.value.add(ScreenVisit(screenName, ref.initiativeName))
    }
}
