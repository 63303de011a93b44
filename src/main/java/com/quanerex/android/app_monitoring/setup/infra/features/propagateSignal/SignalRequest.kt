package com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal

import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName

/**
 * Asks a formatter for the given signals of one provider.
 */
data class SignalRequest(
    val provider: ProviderName,
    val signals: List<Signal>
)
