package com.quanerex.android.app_monitoring.datadog_activator.signalConfiguration

import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract

/**
 * What the Datadog signals are set up with: the RUM application id, the client token and the
 * global metadata added to every RUM event (null when none is configured).
 */
class RumSignalConfiguration(
    val applicationId: String,
    val clientToken: String,
    val globalMetadata: Map<String, Any>?,
) : SignalContract
