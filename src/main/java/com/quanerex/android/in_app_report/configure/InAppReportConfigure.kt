/*
 * Wires the report feature into the app. Construction stores the settings in ReportDependencies
 * before any lazy dependency reads them. configure then installs a shared CrashReporter as the
 * default uncaught exception handler. When the context is an Application, it also registers screen
 * capture callbacks (if the feature flag allows) and the shake detector (in SHAKE mode). It always
 * subscribes a ConfigureEventListener to "check_unhandled".
 */
package com.quanerex.android.in_app_report.configure

import android.app.Application
import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.in_app_report.capture.behaviour.ScreenCaptureBehaviour
import com.quanerex.android.in_app_report.configure.launcher.ScreenCaptureLauncher
import com.quanerex.android.in_app_report.configure.launcher.ScreenCaptureSubscriber
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.infrastructure.ReportCoroutineScope
import com.quanerex.android.in_app_report.core.infrastructure.services.CrashReporter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Configures exception handling, screen capture and shake reporting in the app.
 * Calling [configure] makes [UncaughtHandlerHolder] obtain a [CrashReporter] and
 * assign it to the uncaught exception handler of the jvm
 */
internal class InAppReportConfigure (
    private val settings: Settings,
    private val coroutineScopeFactory: () -> ReportCoroutineScope = { ReportCoroutineScope }
) : Configurable {

    // Runs before any lazy below is read, so the dependencies they pull from ReportDependencies
    // can see these settings.
    init {
        ReportDependencies.settings = settings
        ReportDependencies.reportConfig = settings.reportConfig
    }

    override fun configure(context: Context) {
        // configure uncaught exception handler
        val holder = UncaughtHandlerHolder.defaultInstance
        // The lock on the shared holder lets concurrent configure calls build only one
        // CrashReporter. The first one captures the handler that was the default before it.
        val crashReporter = synchronized(holder) {
            // Reusing the cached reporter means a later call does not build a new reporter with
            // the first one passed in as its previous handler.
            holder.cachedHandler ?: CrashReporter(
                context,
                ReportDependencies.reportRepository(context),
                Thread.getDefaultUncaughtExceptionHandler()
            ).also { holder.cachedHandler = it }
        }
        // Skips the set when the reporter is already the default, for example on a repeat
        // configure call.
        if (Thread.getDefaultUncaughtExceptionHandler() != crashReporter) {
            Thread.setDefaultUncaughtExceptionHandler(crashReporter)
        }

        // start screen capture listeners
        val launcher = launcherLazy.value
        // The flag default comes from the launcher. Both the flag and an Application context are
        // needed, because registering lifecycle callbacks requires an Application.
        if (FeatureFlagChecker.isFeatureEnabled(context, "is_screen_capture_enable", launcher.defaultScreenCaptureEnabled) &&
            context is Application
        ) {
            val subscriber = ScreenCaptureSubscriber(launcher, context)
            EventBus.register("new_capture", subscriber)
            context.registerActivityLifecycleCallbacks(ScreenCaptureBehaviour())
        }

        // setup shake detector if necessary
        if (context is Application && settings.launchMode == Settings.LaunchMode.SHAKE) {
            context.registerActivityLifecycleCallbacks(
                OnShakeBehaviour()
            )
        }

        // Check for an unhandled trace report when requested
        val configureEventListener = ConfigureEventListener(this, context)
        EventBus.register("check_unhandled", configureEventListener)
    }

    // Public so that ConfigureEventListener can reach it. It is built on first use from the scope
    // factory, the ReportDependencies items and the ProtectionService constructor reference.
    val protectionHelperLazy = lazy {
        ProtectionHelperImpl(
            coroutineScopeFactory,
            ReportDependencies.encryptedItems,
            ReportDependencies.reportAnalytics,
            ::ProtectionService
        )
    }

    private val defaultsLazy = lazy {
        DefaultsFactory.createScreenCaptureDefaultExecutor(
            ReportDependencies.filesService,
            ReportDependencies.resourceProvider,
            ReportDependencies.reportAnalytics
        )
    }

    // Built on first configure; the launcher supplies the flag default and backs the screen
    // capture subscriber.
    private val launcherLazy = lazy {
        ScreenCaptureLauncher(ReportDependencies.screenCaptureEventEmitter)
    }

    companion object
}
