/*
 * Connects the error-tracking signal to Bugsnag. It supplies the BugsnagErrorTracker service, four
 * extra features and a session listener, and during setup it changes the Bugsnag configuration
 * carried by the signal configuration. Setup registers one BeforeSendEventCallback on both the
 * error and send hooks. It then registers the constructor's send callbacks, followed by
 * DefaultOnSendCallback, and turns ANR and NDK crash reporting on or off from flags. Fragment
 * breadcrumb tracking is attached to the application's activity lifecycle only when its flag is
 * on.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import android.app.Application
import android.content.Context
import com.bugsnag.android.ErrorTypes
import com.bugsnag.android.OnSendCallback
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.beforeSendEvent.BeforeSendEventCallback
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.beforeSendEvent.DefaultOnSendCallback
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.featureFlag.FeatureFlagFeature
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.melidata.MelidataLogsFeature
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.melidata.MelidataMetricsFeature
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.propagate.PropagateFeature
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.fragment.FragmentLifecycleTracker
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.signalConfiguration.BugsnagSignalConfiguration
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.Feature2

class ErrorTrackingFeature(vararg onSendList: OnSendCallback) : BugsnagSignal() {
    private val extraOnSendCallbacks = onSendList
    override val signal = Signal.ErrorTracking

    /**
     * The tracker keeps its default reserved-tabs flag and takes its memory reader from the SDK
     * configuration.
     */
    override fun createService(sdkConfig: SdkConfiguration): MonitoringService = BugsnagErrorTracker(sdkConfig.featureManager, osInfo = sdkConfig.osInfo)

    override fun setup(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) {
        // With any other configuration type, setup does nothing, including the fragment tracking
        // below.
        if (signalConfiguration is BugsnagSignalConfiguration) {
            with(signalConfiguration.credential) {
                val defaultEventCallback = BeforeSendEventCallback(this.apiKey, this.clientToken, sdkConfig.appInfo)
                // plus returns a new list with DefaultOnSendCallback last, so it is registered
                // after every callback passed to the constructor.
                val defaultOnSendList = extraOnSendCallbacks.toMutableList().plus(DefaultOnSendCallback())

                with(signalConfiguration.configuration) {
                    autoTrackSessions = true
                    enabledErrorTypes = ErrorTypes().apply {
                        anrs = AMFlags.BUGSNAG_ANR_ERROR.isEnabled()
                        ndkCrashes = AMFlags.BUGSNAG_NDK_ERROR.isEnabled()
                    }

                    // The same object is registered as both the error callback and the send
                    // callback, so it sees events on both hooks.
                    addOnError(defaultEventCallback)
                    addOnSend(defaultEventCallback)

                    defaultOnSendList.forEach {
                        addOnSend(it)
                    }
                }
            }

            // allowTracking also requires the context to be an Application, so the cast below
            // cannot fail.
            if (allowTracking(context)) {
                val application = context as Application
                application.apply {
                    registerActivityLifecycleCallbacks(FragmentLifecycleTracker(sdkConfig.osInfo))
                }
            }
        }
    }

    override fun features(sdkConfig: SdkConfiguration): List<Feature2> = listOf(
        PropagateFeature(sdkConfig.propagationSource),
        FeatureFlagFeature(),
        MelidataLogsFeature(),
        MelidataMetricsFeature()
    )

    /**
     * Each call creates a new listener.
     */
    override fun sessionListener(sdkConfig: SdkConfiguration): SessionListener {
        return BugsnagSessionListener()
    }

    private fun allowTracking(context: Context) =
        AMFlags.BUGSNAG_FRAGMENT_BREADCRUMB_TRACKING.isEnabled() && context is Application
}
