/*
 * When the propagated-signals flag is on, asks the given formatter to describe the SessionReplay
 * signal and copies the result into global RUM attributes under a "Propagated." prefix. The
 * formatted string goes under Propagated.signals. Then the formatter's extra attributes, a
 * debugging note and, when a session id is available, a dashboard link carrying that id are each
 * added under Propagated.<key>.
 */
package com.quanerex.android.app_monitoring.datadog_rum

import com.datadog.android.rum.GlobalRumMonitor
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalFormatter
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalPropagator
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalRequest

internal class DatadogPropagatedSignals(
    private val sessionManager: SessionState,
    private val propagatedSignalsEnabler: AMFlags = AMFlags.DATADOG_PROPAGATED_SIGNALS
): SignalPropagator {
    private val keyFormat: String = "%s.%s"

    override fun propagate(formatter: SignalFormatter) {
        // The flag is read on every call, so propagation can be switched on or off between calls.
        if (!propagatedSignalsEnabler.isEnabled()) return
        val signalRequest = SignalRequest(ProviderName.MercadoLibre, listOf(Signal.SessionReplay))

        //Add propagated signals to global attributes
        val result = formatter.format(signalRequest)
        val formattedKey = String.format(keyFormat, "Propagated", "signals")
        GlobalRumMonitor.get().addAttribute(formattedKey, result)

        //Add propagated signals and more useful data for debugging to global attributes
        val debugLog = "When opening a link to obtain more information about the propagated signals, " +
                       "pay attention to the time range you are filtering, as it often becomes necessary to extend it. " +
                       "To visualize data from WEB and Networking traces with context propagation, please use the grafana_beta dashboard."

        // toMutableMap copies the formatter's map, so adding the note and link here leaves the
        // formatter's map unchanged.
        val attributes = formatter.attributes(signalRequest).toMutableMap()
        attributes["attention"] = debugLog

        // When no session id comes back, the link entry is skipped and the remaining attributes
        // are still added.
        val sessionId = (sessionManager as SessionFeature).getSessionId(true)
        if(sessionId != null){
            val sessionIDGrafanaLink = "https://grafana-service.example/d/cdzh0w2bbjjeof/correlacion-frontend-session-id?orgId=1&var-fsid=$sessionId"
            attributes["grafana_beta"] = sessionIDGrafanaLink
        }

        // Each key is formatted as in "%s.%s", so a key "attention" becomes
        // "Propagated.attention"; a formatter key named "signals" would overwrite the value added
        // above.
        attributes.entries.forEach { (key, value) ->
            val formattedKey = String.format(keyFormat, "Propagated", key)
            GlobalRumMonitor.get().addAttribute(formattedKey, value)
        }
    }
}
