package com.quanerex.android.app_monitoring.meli_tracking_data

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.core.services.trackingdata.NoopTrackingData
import com.quanerex.android.app_monitoring.meli_activator.ActivatorModule
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration

/**
 * The tracking data module of the in-house monitoring SDK. The tracking data SDK itself is not
 * part of the app, so the module serves the no-op tracking data, which answers fixed "noop" values.
 */
class TrackingDataActivator : ActivatorModule() {

    override val signal: Signal = Signal.TrackingData

    override fun createService(sdkConfig: SdkConfiguration): MonitoringService = NoopTrackingData()

    /** The no-op tracking data needs no setup. */
    override fun setup(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) = Unit
}
