package com.quanerex.android.in_app_report.configure.launcher

import com.quanerex.android.in_app_report.capture.emitter.EmitterMarker
import com.quanerex.android.in_app_report.core.navigation.ReportNavigator

/**
 * Configuration class for initializing the In-App Report system.
 *
 * @property navController The [ReportNavigator] used for in app report navigation.
 * @property eventEmitter The [EmitterMarker] responsible for capturing user interactions and emitting events.
 * @property navigateWhenDone Whether to automatically navigate to the in app report flow after the screen
 * capture is completed or cancelled. Defaults to false.
 */
class LauncherConfig(
    val navController: ReportNavigator,
    val eventEmitter: EmitterMarker,
    val navigateWhenDone: Boolean = false,
)
