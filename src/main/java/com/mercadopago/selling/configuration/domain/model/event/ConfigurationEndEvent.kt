/*
 * Analytics event marking the end of the configuration process, an app-type track whose name is a
 * fixed path.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

internal class ConfigurationEndEvent : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_END_PATH = "/instore_selling_flow/configuration_process/end"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_END_PATH

    /**
     * No attributes are sent with this event.
     */
    override val attributes: Map<String, Any> = emptyMap()
}
