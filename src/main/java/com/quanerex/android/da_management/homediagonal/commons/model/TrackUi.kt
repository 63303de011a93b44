/*
 * Sends an analytics event, view or app track through MeliDataTracker, with flow and journey ids
 * merged into the extra data. A TrackUi holds the track type, the path and a mutable map. The
 * track method merges trace parameters with ParamsMerger, writes the result back into that map and
 * then sends it. The withExtraData function copies the type and path onto a new map.
 */
package com.quanerex.android.da_management.homediagonal.commons.model

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.transfers_components.core.commons.ParamsMerger
import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

data class TrackUi(
    private val type: Type,
    private val path: String?,
    private val extraData: HashMap<String, Any>?,
) {
    enum class Type(override val value: String) : ValueProvider {
        EVENT("event"),
        VIEW("view"),
        APP("app"),
    }

    fun track(
        flowId: String? = "tabbar_pix_home",
        journeyId: String,
        fragmentData: String? = null,
    ) {
        // The flow id falls back to tabbar_pix_home even when the caller passes null explicitly.
        val tracesParams = hashMapOf(
            "flow_id" to (flowId ?: "tabbar_pix_home"),
            "journey_id" to journeyId,
        )

        val data = ParamsMerger.mergeParams(extraData, tracesParams)
        when (type) {
            Type.EVENT -> {
                // The putAll call changes this instance's own map, so later calls still carry
                // these keys; when extraData is null, the merged data is dropped and null is
                // passed to withData.
                extraData?.putAll(data)
                MeliDataTracker
                    .trackEvent(path)
                    .withData(extraData as Map<String, Any?>?)
                    .send()
            }

            Type.VIEW -> {
                extraData?.putAll(data)
                MeliDataTracker
                    .trackView(path)
                    .apply {
                        withData(extraData as Map<String, Any?>?)
                        // Fragment data is added only for views, and only when it is non-null.
                        fragmentData?.let {
                            withFragmentData(fragmentData)
                        }
                        send()
                    }
            }

            Type.APP -> {
                extraData?.putAll(data)
                MeliDataTracker
                    .trackApp(path)
                    .withData(extraData as Map<String, Any?>?)
                    .send()
            }
        }
    }

    companion object {
        /**
         * Keeps the source's type and path and replaces only the data map.
         */
        fun withExtraData(source: TrackUi, extraData: HashMap<String, Any>?) = TrackUi(
            type = source.type,
            path = source.path,
            extraData = extraData
        )
    }
}
