/*
 * A factory object that assembles a ScreenCaptureLauncher from a navigator, a dispatcher-backed
 * capture emitter and the screen-capture setting read from DependencyContainer.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import com.quanerex.android.in_app_report.capture.emitter.DispatcherCaptureEmitter
import com.quanerex.android.in_app_report.configure.launcher.ScreenCaptureLauncher
import com.quanerex.android.in_app_report.core.di.DependencyContainer
import com.quanerex.android.in_app_report.core.navigation.ReportNavigator

internal object InAppReportManagerScreenCaptureLauncher : () -> ScreenCaptureLauncher {
    /**
     * Every call creates a new navigator and a new emitter, so separate launchers share neither.
     */
    override fun invoke(): ScreenCaptureLauncher {
        return ScreenCaptureLauncher(
            ReportNavigator(),
            DispatcherCaptureEmitter(),
            DependencyContainer.screenCaptureEnabled
        )
    }
}
