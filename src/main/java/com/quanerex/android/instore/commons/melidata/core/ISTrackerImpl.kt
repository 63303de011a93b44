/*
 * Builds and sends analytics tracks. Each call copies the caller's map and adds what the TrackData
 * flags ask for: the session id, the checkout and journey ids, and masked field values. It then
 * picks a builder by track type, sets the path and data, and sends. trackExtended repeats the
 * enrichment inside the "extra_info" map and always adds the session id there. Adding the session
 * id changes shared session state, so the order of calls decides which map gets the new-session
 * flag.
 */
package com.quanerex.android.instore.commons.melidata.core

import com.quanerex.android.instore.commons.melidata.additionalinfo.AdditionalInfoManager
import com.quanerex.android.instore.commons.models.melidata.ISTrackType
import com.quanerex.android.instore.commons.utils.mask.MaskHelper
import com.quanerex.android.instore.commons.utils.session.SessionManager2
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

class ISTrackerImpl(
    private val sessionManager: SessionManager2,
    private val maskHelper: MaskHelper,
    private val additionalInfoManager: AdditionalInfoManager
) : Tracker2 {

    companion object {
        const val ZERO = 0

        /**
         * Replaces the "extra_info" entry with a copy that keeps only the String keys.
         * Returns null when there is no "extra_info" map.
         */
        fun normalizeExtraInfo(data: MutableMap<String, Any?>): MutableMap<String, Any?>? {
            val extraInfo = data["extra_info"]
            if (extraInfo !is Map<*, *>) return null

            // Entries with non-String keys are dropped, so {"a" to 1, 2 to "b"} becomes {"a" to
            // 1}.
            val mutableMap = extraInfo.mapNotNull { entry ->
                val key = entry.key as? String ?: return@mapNotNull null
                key to entry.value
            }.toMap().toMutableMap()

            data["extra_info"] = mutableMap
            return mutableMap
        }
    }

    /**
     * Only VIEW, EVENT and APP have builders; any other type yields null and the track is never
     * sent.
     */
    private val trackerBuilderMap: Map<ISTrackType, () -> TrackBuilder?> =
        mapOf(
            ISTrackType.VIEW to ({ MeliDataTracker.trackView() }),
            ISTrackType.EVENT to ({ MeliDataTracker.trackEvent() }),
            ISTrackType.APP to ({ MeliDataTracker.trackApp() })
        )

    override fun track(trackData: TrackData) {
        val data = trackData.data.toMutableMap()
        val maskedFields = trackData.maskedFields
        enrichData(data, trackData.addSessionId, trackData.addAdditionalInfo, maskedFields)
        createTrackBuilder(trackData, data)?.send()
    }

    override fun trackExtended(trackData: ExtendedTrackData) {
        val baseData = trackData.data.toMutableMap()
        val maskedFields = trackData.maskedFields
        val addSessionId = trackData.addSessionId
        val addAdditionalData = trackData.addAdditionalInfo

        enrichData(baseData, addSessionId, addAdditionalData, maskedFields)

        // A second copy whose "extra_info" is replaced below with its own enriched map.
        val enrichedData = baseData.toMutableMap()

        // The nested map always gets a session id, but it gets new_session=true only if the top
        // level did not already take that flag.
        normalizeExtraInfo(enrichedData)?.let { extra ->
            enrichData(
                data = extra,
                addSessionId = true,
                addAdditionalInfo = addAdditionalData,
                maskedFields = trackData.maskedFields
            )
            enrichedData["extra_info"] = extra
        }

        createTrackBuilder(trackData, enrichedData)?.send()
    }

    private fun enrichData(
        data: MutableMap<String, Any?>,
        addSessionId: Boolean,
        addAdditionalInfo: Boolean,
        maskedFields: List<String>
    ): MutableMap<String, Any?> {
        if (addSessionId) enrichDataWithSessionId(data)
        if (addAdditionalInfo) enrichDataWithAdditionalInfo(data)
        if (maskedFields.isNotEmpty()) enrichDataWithMaskedFields(data, maskedFields)
        return data
    }

    private fun enrichDataWithSessionId(data: MutableMap<String, Any?>) {
        data["session_id"] = sessionManager.currentSession().sessionId

        // The new session flag is reported only once
        if (sessionManager.isNewSession) {
            // Clearing the flag means only the first enriched map after a session starts carries
            // new_session=true.
            sessionManager.isNewSession = false
            data["new_session"] = true
        }
    }

    private fun enrichDataWithAdditionalInfo(data: MutableMap<String, Any?>) {
        val additionalInfo = additionalInfoManager.trackingInfo

        // When info is inactive, neither key is written, so earlier values in the map stay.
        if (additionalInfo.isActive) {
            data["checkout_sub_flow_id"] = additionalInfo.checkoutSubFlowId
            data["journey_id"] = additionalInfo.journeyId
        }
    }

    private fun enrichDataWithMaskedFields(
        data: MutableMap<String, Any?>,
        maskedFields: List<String>
    ) {
        // Normalizing first makes the nested writes below go into a mutable copy, not the caller's
        // map.
        val extraInfo = normalizeExtraInfo(data)

        maskedFields.forEach { maskField ->
            val correctField = data[maskField] as? String
            correctField?.let { field ->
                maskHelper.mask(field)?.let { data[maskField] = it }
            }

            // A field with the same name inside "extra_info" is masked too.
            extraInfo?.let { extra ->
                if (extra.isNotEmpty()) {
                    val maskExtraField = extra[maskField] as? String
                    maskExtraField?.let { field ->
                        maskHelper.mask(field)?.let { extra[maskField] = it }
                    }
                }
            }
        }
    }

    private fun createTrackBuilder(trackData: TrackData, enrichedData: Map<String, Any?>): TrackBuilder? {
        return trackerBuilderMap[trackData.type]?.invoke()?.apply {
            setPath(trackData.path)
            withData(enrichedData)
            // The builder gets no fragment data; only the map set above is sent.
            withFragmentData(null)
        }
    }
}
