/*
 * Acts as a factory keyed by an integer selector and is passed to Kotlin's lazy, so each index
 * yields its object on first access. invoke builds a new instance on every call, and only the
 * enclosing Lazy caches it. Results are typed Any, so callers cast to the type their index
 * produces. A mismatched index surfaces as a ClassCastException at that cast.
 */
package com.quanerex.android.i18n.intl.configurator

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.in_app_report.configure.Settings
import com.quanerex.android.in_app_report.configure.launcher.LauncherConfig
import com.quanerex.android.in_app_report.configure.launcher.ShakeSensorManager
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportSuccessPublisher
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportDependencies
import com.quanerex.android.in_app_report.configure.protection.ProtectionHelper
import com.quanerex.android.in_app_report.capture.emitter.CaptureEventEmitter
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.domain.entities.DescriptionRequired
import com.quanerex.android.in_app_report.core.domain.entities.VideoRestrictions
import com.quanerex.android.in_app_report.core.infrastructure.ReportCoroutineScope
import com.quanerex.android.in_app_report.core.infrastructure.ReportInterceptor
import com.quanerex.android.in_app_report.core.infrastructure.services.api.ReportApi
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.ReportTrackerImpl
import com.quanerex.android.in_app_report.core.navigation.ReportNavigatorImpl
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.presentation.behaviours.ShieldInAppUpdatesBehaviour
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowTrackerHolder
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the dependency chosen by [selector]; used as a lazy initializer.
 */
class DependencyProvider(val selector: Int) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            // SupervisorJob keeps one failing child from cancelling its siblings; the scope runs
            // on the Default dispatcher and is not bound to any lifecycle.
            0 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            // Wraps the lifecycle scope of the whole process rather than that of any single
            // screen.
            1 -> ReportCoroutineScope(ProcessLifecycleOwner.get().lifecycleScope)
            2 -> ReportNavigatorImpl()
            // Builds its own navigator and emitter, so these are not the instances produced by
            // selectors 2 and 7; selector 9 builds an equal configuration the same way.
            3 -> LauncherConfig(ReportNavigatorImpl(), CaptureEventEmitter(), ReportDependencies.flagged)
            4 -> ShakeSensorManager()
            // Selectors mapped to Unit produce no dependency, and casting their result to any
            // other type fails.
            5 -> Unit
            6 -> Unit
            7 -> CaptureEventEmitter()
            8 -> {
                val managedCoroutineScope = ReportCoroutineScope(ProcessLifecycleOwner.get().lifecycleScope)
                ProtectionHelper(ReportDependencies.settings, managedCoroutineScope)
            }
            9 -> LauncherConfig(ReportNavigatorImpl(), CaptureEventEmitter(), ReportDependencies.flagged)
            // Returned as-is rather than constructed, so every call yields the same object;
            // selector 21 works the same way.
            10 -> DescriptionRequired
            11 -> Unit
            12 -> {
                val reportApiUrl =
                    when (ReportDependencies.settings.scope) {
                        Settings.Scope.BETA -> "https://api.marketplace.example/beta/in-app-reports/"
                        Settings.Scope.PROD -> "https://api.marketplace.example/in-app-reports/"
                    }

                val builder = RestClient.createBuilder(reportApiUrl)
                builder.addConverterFactory(GsonConverterFactory.create())
                val interceptor = ReportInterceptor()
                val clientBuilder = builder.toClientBuilder()
                clientBuilder.addInterceptor(interceptor)
                // The client carrying the interceptor is assigned back to the builder before
                // createService, so the created service uses it.
                builder.okHttpClient = clientBuilder.build()
                builder.createService(ReportApi::class.java)
            }
            13 -> ReportTrackerImpl()
            14 -> ReportSuccessPublisher()
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> ScheduledReportDependencies()
            21 -> VideoRestrictions
            22 -> ShieldInAppUpdatesBehaviour.createAppUpdateManager()
            23 -> Unit
            24 -> Unit
            25 -> InAppUpdateTracker()
            26 -> DependencyFactory.getFinishManager()
            27 -> GoogleFlowTrackerHolder(InAppUpdateTracker())
            28 -> intArrayOf(8293, 9000)
            else -> com.quanerex.android.instore.congrats.customcheckout.provider.CongratsModelProvider()
        }
}
