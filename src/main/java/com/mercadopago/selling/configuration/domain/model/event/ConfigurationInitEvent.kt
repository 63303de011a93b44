/*
 * Analytics event marking the start of the configuration process, an app-type track whose name is
 * a fixed path.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

internal class ConfigurationInitEvent : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_INIT_PATH = "/instore_selling_flow/configuration_process/init"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_INIT_PATH

    /**
     * No attributes are sent with this event.
     */
    override val attributes: Map<String, Any> = emptyMap()
}
