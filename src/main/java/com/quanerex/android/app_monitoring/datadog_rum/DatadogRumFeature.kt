/*
 * Sets up Datadog RUM as one monitoring signal. setup builds a RUM configuration from the signal's
 * configuration and enables RUM, and the other overrides supply the service, session listener and
 * extra features that the signal framework uses. setup stores the RumSessionListener it registers
 * with RUM, and createService passes that stored listener to DatadogRumService. A service created
 * before setup, or after a setup that returned early, therefore gets null. The extra features are
 * the propagated-signals and feature-flag tracking components, built anew on each call.
 */
package com.quanerex.android.app_monitoring.datadog_rum

import android.content.Context
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.datadog_activator.DatadogSignal
import com.quanerex.android.app_monitoring.datadog_activator.signalConfiguration.RumSignalConfiguration
import com.quanerex.android.app_monitoring.datadog_rum.mappers.ActionEventMapper
import com.quanerex.android.app_monitoring.datadog_rum.mappers.ErrorEventMapper
import com.quanerex.android.app_monitoring.datadog_rum.mappers.LongTaskEventMapper
import com.quanerex.android.app_monitoring.datadog_rum.mappers.ResourceEventMapper
import com.quanerex.android.app_monitoring.datadog_rum.mappers.ViewEventMapper
import com.quanerex.android.app_monitoring.datadog_rum.predicates.ActionTrackingPredicate
import com.quanerex.android.app_monitoring.datadog_rum.predicates.ViewTrackingPredicate
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.Feature2

internal class DatadogRumFeature: DatadogSignal() {
    override val signal: Signal
        get() = Signal.Rum

    /**
     * Set only by setup once the configuration is a RumSignalConfiguration, and read by
     * createService.
     */
    private var rumTracker: RumSessionListener? = null

    override fun createService(sdkConfig: SdkConfiguration): MonitoringService = DatadogRumService(rumTracker)

    override fun sessionListener(sdkConfig: SdkConfiguration): SessionListener = DatadogSessionIdTracker()

    override fun setup(
        context: Context,
        sdkConfig: SdkConfiguration,
        signalConfiguration: SignalContract
    ) {
        val sessionListener = RumSessionListener()

        // Any other configuration type ends setup here, before the listener is stored and before
        // RUM is enabled.
        val configuration = signalConfiguration as? RumSignalConfiguration ?: return
        rumTracker = sessionListener

        // Long tasks are reported with a 100 ms threshold, background event tracking follows the
        // RUM_BACKGROUND_TRACKING flag as read at setup time, and each event type passes through
        // its own mapper before being sent.
        RumConfiguration.Builder(configuration.applicationId)
            .setSessionListener(sessionListener)
            .trackUserInteractions()
            .trackLongTasks(100L)
            .useViewTrackingStrategy(
                MixedViewTrackingStrategy(
                    true,
                    ViewTrackingPredicate(),
                    ActionTrackingPredicate()
                )
            ).trackBackgroundEvents(AMFlags.RUM_BACKGROUND_TRACKING.isEnabled())
            .setViewEventMapper(ViewEventMapper())
            .setActionEventMapper(ActionEventMapper())
            .setErrorEventMapper(ErrorEventMapper())
            .setResourceEventMapper(ResourceEventMapper())
            .setLongTaskEventMapper(LongTaskEventMapper())
            .build()
            .let { Rum.enable(it) }

        // Runs after Rum.enable so the attribute goes to the monitor that call registers, and is
        // skipped when globalMetadata is null.
        configuration.globalMetadata?.let {
            GlobalRumMonitor.get().addAttribute("global_metadata", it)
        }
    }

    override fun features(sdkConfig: SdkConfiguration): List<Feature2> = listOf(
        DatadogPropagatedSignals(sdkConfig.sessionManager),
        DatadogFeatureFlagTracking()
    )
}
