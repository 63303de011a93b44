package com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.propagate

import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalFormatter
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalPropagator
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalRequest

/**
 * Puts the session replay signal of the in-house SDK on Bugsnag reports, under the "Propagated"
 * metadata section, so an error can be followed to its replay. Nothing is added while
 * [propagationSource] holds no link of the in-house SDK.
 */
class PropagateFeature(
    private val propagationSource: ContextRegistry,
) : SignalPropagator {
    override fun propagate(signalFormatter: SignalFormatter) {
        val hasLink = propagationSource.entries.any { (it as? PropagationLink)?.provider == ProviderName.MercadoLibre }
        if (!hasLink) return
        val request = SignalRequest(ProviderName.MercadoLibre, listOf(Signal.SessionReplay))
        Bugsnag.addMetadata(SECTION, "signals", signalFormatter.format(request))
        signalFormatter.attributes(request).forEach { (key, value) ->
            Bugsnag.addMetadata(SECTION, key, value)
        }
    }

    private companion object {
        const val SECTION = "Propagated"
    }
}
