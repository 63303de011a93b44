/*
 * Looks up the Datadog and MercadoLibre entries among the context's providers and merges a
 * provider's signals into one list. Both lookups are lazy, so the provider list is read on first
 * access and the result is kept after that; enabling and listener handling come from BaseFeature
 * with the given enabler and integrators.
 */
package com.quanerex.android.app_monitoring.setup.infra.propagateSignal

import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesValues
import com.quanerex.android.app_monitoring.setup.features.session.SessionManager
import com.quanerex.android.app_monitoring.setup.infra.context.AppMonitoringContext
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderInfo
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.FeatureEnabler

/**
 * Feature that manages the signals propagated by the monitoring providers.
 */
internal class PropagatedSignalsFeature(
    enabler: FeatureEnabler,
    integrators: List<Integrator>,
    private val appMonitoringContext: AppMonitoringContext,
    private val sessionManager: SessionManager,
    private val attributesValues: AttributesValues
): BaseFeature<PropagateSignalListener>(enabler, integrators) {

    /**
     * First provider named Datadog, or null when none is configured.
     */
    private val datadogProvider: ProviderInfo? by lazy {
        appMonitoringContext.providers.firstOrNull {
            it.providerName == ProviderName.Datadog
        }
    }

    /**
     * Same lookup for MercadoLibre.
     */
    private val mercadoLibreProvider: ProviderInfo? by lazy {
        appMonitoringContext.providers.firstOrNull {
            it.providerName == ProviderName.MercadoLibre
        }
    }

    /**
     * A null provider or null signals give an empty list even if extraSignals has entries;
     * otherwise signals [a] and extras [b] give [a, b].
     */
    private fun getProviderSignals(providerInfo: ProviderInfo?): List<String> =
        providerInfo?.signals?.let { (it + providerInfo.extraSignals).toList() } ?: emptyList()
}
