/*
 * Process-wide setup point for in-app reports. It lazily creates the shared capture emitter and
 * protection helper. initialize first writes the current last active screen, fury app name and
 * session ID into repositories built from the application context. It then runs the protection
 * helper with a deeplink blacklist action.
 */
package com.quanerex.android.in_app_report.configure.launcher.mainfacade

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.ccapcommons.extensions.performDeeplinkBlackList
import com.quanerex.android.in_app_report.capture.emitter.CaptureEventEmitter
import com.quanerex.android.in_app_report.configure.protection.ProtectionHelper
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.infrastructure.services.FlowIdProvider
import com.quanerex.android.in_app_report.core.infrastructure.services.FlowNameProvider
import com.quanerex.android.in_app_report.core.infrastructure.services.FlowTagProvider

internal object ReportInitializer {
    /**
     * NewCaptureSubscriber unregisters itself from this same lazy instance, so one-shot listeners
     * need to be registered here.
     */
    val eventEmitter: CaptureEventEmitter by lazy {
        CaptureEventEmitter()
    }

    internal val reportConfigurator: ProtectionHelper by lazy {
        ProtectionHelper()
    }

    /**
     * Lazily yields the ReportDependencies object itself, not a new instance.
     */
    val reportDependencies by lazy {
        ReportDependencies
    }

    fun initialize(context: Context) {
        // Only initServices receives the application context; protect below gets the context that
        // was passed in.
        val applicationContext = context.applicationContext
        initServices(applicationContext)
        // Protection runs only after all three values have been saved.
        reportConfigurator.protect(context) { context.performDeeplinkBlackList() }
    }

    private fun initServices(context: Context) {
        val flowNameProvider = FlowNameProvider(
            repository = ReportDependencies.buildRepository(context)
        )

        // Read from AppMonitoring at call time, so it records the screen that is active when
        // initialize runs.
        val flowNameValue = FlowNameProvider.Params(AppMonitoring.getAppInfo().lastActiveScreen)

        flowNameProvider.repository.saveLastActiveScreen(
            name = flowNameValue
        )

        val flowIdProvider = FlowIdProvider(
            repository = ReportDependencies.buildRepository(context)
        )
        val flowIdValue = FlowIdProvider.Params(AppMonitoring.getAppInfo().furyAppName)

        flowIdProvider.repository.saveFuryAppName(
            name = flowIdValue
        )

        val flowTagProvider = FlowTagProvider(
            repository = ReportDependencies.buildRepository(
                context = context
            )
        )
        // A null session ID is stored as an empty string.
        val flowTagValue = FlowTagProvider.Params(AppMonitoring.getSessionId() ?: "")
        flowTagProvider.repository.saveSessionId(
            name = flowTagValue
        )
    }
}
