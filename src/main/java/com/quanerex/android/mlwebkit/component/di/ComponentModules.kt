package com.quanerex.android.mlwebkit.component.di

import android.content.Context
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.errors.ErrorDispatcher
import com.quanerex.android.mlwebkit.component.interceptors.error.ComponentDNSErrorInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.error.ComponentLogErrorInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.multi.ComponentInterceptorsLogger
import com.quanerex.android.mlwebkit.component.listener.ComponentLogListeners
import com.quanerex.android.mlwebkit.component.listener.LogCommandExecuteListener
import com.quanerex.android.mlwebkit.component.listener.LogCommandFailedListener
import com.quanerex.android.mlwebkit.component.listener.LogCommandResultListener
import com.quanerex.android.mlwebkit.component.startup.ComponentConfigurator
import com.quanerex.android.mlwebkit.component.startup.ComponentInterceptorConfig
import com.quanerex.android.mlwebkit.component.tracker.melidata.listeners.MeliDataExecuteListener
import com.quanerex.android.mlwebkit.core.config.webview.FileChooserLauncher
import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.component.util.ComponentContextValidator
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.di.FactoryModule
import com.quanerex.android.mlwebkit.utils.tracker.identifier.TrackIdentifier
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi
import com.quanerex.android.mlwebkit.utils.network.monitor.WebkitNetworkMonitor
import com.quanerex.android.mlwebkit.utils.network.monitor.WebkitNetworkMonitorNativeApiImpl
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The DI modules of a WebkitComponentView. Each view builds its own DI from the three, so every
 * singleton here is one per component. The view binds its Context, WebKitView, itself, its
 * CoroutineScope, its config and the app config before the first get. Not registered yet (no
 * constructible source in this tree): ComponentInterceptorConfig and FileChooserLauncher, which
 * the configurator takes.
 */

/** The webkit version the component's tracks report (the same as the core's web app info). */
private const val WEBKIT_VERSION = "16.2.0"

@JvmField
val componentModule: FactoryModule = DI.getModule {
    addSingleton(LoggerConfig::class.java) { LoggerConfig() }
    addSingleton(ErrorDispatcher::class.java) {
        ErrorDispatcher(get(WebkitComponentConfig::class.java), get(CoroutineScope::class.java))
    }
    addSingleton(WebViewPackageInfo::class.java) { WebViewPackageInfo(get(Context::class.java)) }
    // The component watches the network while it is shown; the states are collected in the
    // view's scope.
    addSingleton(WebkitNetworkMonitor::class.java) { WebkitNetworkMonitor(get(Context::class.java)) }
    addSingleton(NetworkMonitorNativeApi::class.java) {
        WebkitNetworkMonitorNativeApiImpl(
            get(WebkitNetworkMonitor::class.java),
            get(CoroutineScope::class.java),
        )
    }
    addSingleton(ComponentContextValidator::class.java) {
        ComponentContextValidator(get(WebkitComponentConfig::class.java))
    }
    // The component's native actions run on this API; the activity and the result provider are
    // absent when the view is not hosted by a FragmentActivity.
    addSingleton(WebKitNativeApi::class.java) {
        WebKitComponentNativeActionApi(
            activity = getOrNull(FragmentActivity::class.java),
            context = get(Context::class.java),
            webKitView = getOrNull(WebKitView::class.java),
            activityResultProvider = getOrNull(ActivityResultProvider::class.java),
        )
    }
    addSingleton(ComponentLogListeners::class.java) {
        val loggerConfig = get(LoggerConfig::class.java)
        ComponentLogListeners(
            LogCommandExecuteListener(loggerConfig),
            LogCommandResultListener(loggerConfig),
            LogCommandFailedListener(loggerConfig),
        )
    }
    addSingleton(MeliDataExecuteListener::class.java) {
        val view = get(WebkitComponentView::class.java)
        MeliDataExecuteListener(
            get(ComponentMeliDataTracker::class.java),
            get(WebkitComponentConfig::class.java),
        ) { view.getCurrentUri().toString() }
    }
    addSingleton(ComponentConfigurator::class.java) {
        ComponentConfigurator(
            getOrNull(WebKitView::class.java),
            get(WebkitComponentConfig::class.java),
            get(WebkitComponentAppConfig::class.java),
            get(ComponentInterceptorConfig::class.java),
            get(WebKitNativeApi::class.java),
            get(ComponentLogListeners::class.java),
            get(MeliDataExecuteListener::class.java),
            get(FileChooserLauncher::class.java),
        )
    }
}

@JvmField
val interceptorsModule: FactoryModule = DI.getModule {
    addSingleton(ComponentDNSErrorInterceptor::class.java) { ComponentDNSErrorInterceptor() }
    addSingleton(ComponentLogErrorInterceptor::class.java) {
        ComponentLogErrorInterceptor(get(LoggerConfig::class.java))
    }
    addSingleton(ComponentInterceptorsLogger::class.java) { ComponentInterceptorsLogger() }
}

@JvmField
val trackerModule: FactoryModule = DI.getModule {
    addSingleton(MeliDataTrackerWrapper::class.java) { MeliDataTrackerWrapper(MeliDataTracker.INSTANCE) }
    addSingleton(ComponentMeliDataTracker::class.java) {
        // A new track id per component, so the tracks of one component can be told from another's.
        ComponentMeliDataTracker(
            TrackIdentifier().trackId,
            WEBKIT_VERSION,
            get(MeliDataTrackerWrapper::class.java),
        )
    }
}
