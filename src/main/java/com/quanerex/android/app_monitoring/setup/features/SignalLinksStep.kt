package com.quanerex.android.app_monitoring.setup.features

import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.features.Feature2
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.PropagationBuilder
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalPropagator
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink

/**
 * Configures the signal links: the propagation links of the SDKs go to a [PropagationBuilder]
 * together with the integrators that are signal propagators.
 */
class SignalLinksStep(
    private val sdks: List<SdkActivator>,
    private val contextRegistry: ContextRegistry,
    private val integrators: List<Feature2>
) : () -> Unit {

    override fun invoke() {
        // Activators whose features give no propagation link are skipped.
        val links = ArrayList<PropagationLink>()
        for (sdkActivator in sdks) {
            sdkActivator.signalActivator.linkProvider?.let { links.add(it) }
        }
        val propagationBuilder = PropagationBuilder(contextRegistry, links)
        // Integrators must be added before propagate() for them to take part in it.
        propagationBuilder.integrators.addAll(integrators.filterIsInstance<SignalPropagator>())
        propagationBuilder.propagate()
    }
}
