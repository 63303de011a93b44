/*
 * Defines the analytics events of the dynamic currency conversion screen. A sealed base fixes each
 * event's track type, its name, which is the path, and its device-data attributes. Four data
 * subclasses each pick one path and type. The attributes are built once from the point-of-sale
 * model at construction.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

sealed class SelectCurrencyAnalyticsEvent(
    poiModel: PoiModel?,
    override val type: TrackType,
    private val path: String
) : AnalyticsEvent {

    companion object {
        /**
         * Base path: the view event uses it unchanged, and the confirm, deny and contextual-help
         * paths each append a suffix to it.
         */
        private const val PATH = "/instore_selling_flow/dynamic_currency_conversion"
        private const val CONFIRM_PATH = "$PATH/confirm"
        private const val DENY_PATH = "$PATH/deny"
        private const val CONTEXTUAL_HELP_PATH = "$PATH/contextual_help"

        private const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_POI = "poi"
        private const val ATTR_POI_TYPE = "poi_type"
    }

    override val name: String get() = path

    /**
     * Computed in the constructor; orEmpty fills the poi and poi_type entries when poiModel or its
     * fields are null, so the nested device_data map always has both keys.
     */
    override val attributes: Map<String, Any>? = mapOf(
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel?.poi.orEmpty(),
            ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
        )
    )

    data class ViewEvent(
        val poiModel: PoiModel?
    ) : SelectCurrencyAnalyticsEvent(
        poiModel = poiModel,
        type = TrackType.VIEW,
        path = PATH
    ) {
        override fun toString(): String = "View(poiModel=$poiModel)"
    }

    /**
     * Example: ConfirmEvent(null) has type EVENT, the name
     * /instore_selling_flow/dynamic_currency_conversion/confirm, and device_data with both entries
     * filled by orEmpty.
     */
    data class ConfirmEvent(
        val poiModel: PoiModel?
    ) : SelectCurrencyAnalyticsEvent(
        poiModel = poiModel,
        type = TrackType.EVENT,
        path = CONFIRM_PATH
    ) {
        override fun toString(): String = "Confirm(poiModel=$poiModel)"
    }

    data class DenyEvent(
        val poiModel: PoiModel?
    ) : SelectCurrencyAnalyticsEvent(
        poiModel = poiModel,
        type = TrackType.EVENT,
        path = DENY_PATH
    ) {
        override fun toString(): String = "Deny(poiModel=$poiModel)"
    }

    data class ContextualHelpEvent(
        val poiModel: PoiModel?
    ) : SelectCurrencyAnalyticsEvent(
        poiModel = poiModel,
        type = TrackType.EVENT,
        path = CONTEXTUAL_HELP_PATH
    ) {
        override fun toString(): String = "ContextualHelp(poiModel=$poiModel)"
    }
}
