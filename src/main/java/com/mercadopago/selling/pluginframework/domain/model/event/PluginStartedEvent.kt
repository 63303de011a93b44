/*
 * Builds the app-level analytics event for a plugin start, carrying the plugin id and type plus a
 * nested device_data map with the point-of-interaction fields from the optional model.
 */
package com.mercadopago.selling.pluginframework.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal class PluginStartedEvent(
    private val pluginId: String,
    private val pluginType: String,
    private val poiModel: AnalyticsModel?
) : AnalyticsEvent {

    override val type = TrackType.APP
    override val name = AUTOMATIC_PRINT_PATH

    /**
     * The map is built once at construction. If poiModel is null, or either of its fields is, that
     * field falls back to an empty string, so device_data always holds both keys.
     */
    override val attributes = mapOf(
        ATTR_PLUGIN_ID to pluginId,
        ATTR_PLUGIN_TYPE to pluginType,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        )
    )

    private companion object {
        const val AUTOMATIC_PRINT_PATH = "/instore_selling_flow/start_plugin"

        const val ATTR_PLUGIN_ID = "plugin_id"
        const val ATTR_PLUGIN_TYPE = "plugin_type"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
    }
}
