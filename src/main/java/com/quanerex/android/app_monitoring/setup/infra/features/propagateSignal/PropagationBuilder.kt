package com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal

import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink

/**
 * Hands the SDKs' propagation links to the registered propagators: each propagator asks a
 * formatter for the signals of one provider, and the formatter answers from that provider's links.
 */
class PropagationBuilder(
    private val registry: ContextRegistry,
    private val links: List<PropagationLink>
) {
    /** The propagators that take part in [propagate]; add them before calling it. */
    val integrators: MutableList<SignalPropagator> = ArrayList()

    private val formatter = object : SignalFormatter {
        // The first link of the provider that has a URL wins; null when none has one.
        override fun format(request: SignalRequest): String? =
            linksOf(request).firstNotNullOfOrNull { link ->
                (link.sourceUrl ?: link.url ?: link.trackingUrl ?: link.redirectUrl)?.toString()
            }

        override fun attributes(request: SignalRequest): Map<String, Any> {
            val attributes = LinkedHashMap<String, Any>()
            attributes["provider"] = request.provider.name
            attributes["signals"] = request.signals.joinToString(",") { it.name }
            linksOf(request).forEach { link ->
                link.sourceUrl?.let { attributes["source_url"] = it.toString() }
                link.trackingUrl?.let { attributes["tracking_url"] = it.toString() }
                link.redirectUrl?.let { attributes["redirect_url"] = it.toString() }
            }
            return attributes
        }
    }

    private fun linksOf(request: SignalRequest): List<PropagationLink> =
        links.filter { it.provider == request.provider }

    /** Records the links in the registry, then lets every propagator propagate with them. */
    @Suppress("UNCHECKED_CAST")
    fun propagate() {
        (registry.entries as MutableList<Any?>).addAll(links)
        integrators.forEach { it.propagate(formatter) }
    }
}
