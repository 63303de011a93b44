package com.quanerex.android.app_monitoring.setup.features.signal

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.features.Feature2

/**
 * One kind of monitoring data ([signal]) as one SDK sends it: the SDK is set up for it, a service
 * sends it, and it may bring extra features and a listener of session changes.
 */
abstract class Signal2 {

    /** The kind of monitoring data this signal sends. */
    abstract val signal: Signal

    /** The service that sends this signal's data for the SDK that [sdkConfig] describes. */
    abstract fun createService(sdkConfig: SdkConfiguration): MonitoringService

    /** Sets the SDK up to send this signal, as [signalConfiguration] says. */
    abstract fun setup(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract)

    /** The features that come with this signal; a signal without any returns an empty list. */
    open fun features(sdkConfig: SdkConfiguration): List<Feature2> = emptyList()

    /** The listener of session changes that this signal needs, or null when it needs none. */
    open fun sessionListener(sdkConfig: SdkConfiguration): SessionListener? = null
}
