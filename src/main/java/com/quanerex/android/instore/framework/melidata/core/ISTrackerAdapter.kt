/*
 * Turns a TrackData2 into a MeliDataTracker call. track copies the extra data, then
 * addContextAndMask adds session and journey fields and masks the listed keys, and buildAndSend
 * fills a builder chosen by track type. Context is added before masking, so a masked key can also
 * name an added field such as session_id.
 */
package com.quanerex.android.instore.framework.melidata.core

import com.quanerex.android.instore.commons.mask.MaskRuleSet
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.framework.model.ISTrackType
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

class ISTrackerAdapter(private val sessionInfo: SessionInfo?,
  private val maskHelper      : MaskRuleSet,
  private val additionalInfo  : TrackAdditionalInfo?
) : TrackSender {

    /**
     * Each lambda makes a new builder per call. A track type missing from this map yields null,
     * and then nothing is sent.
     */
    private val trackerBuilderMap = mapOf<ISTrackType,()-> TrackBuilder?>(
      ISTrackType.VIEW to {MeliDataTracker.trackView(null)},
      ISTrackType.EVENT to {MeliDataTracker.trackEvent(null)},
      ISTrackType.APP  to {MeliDataTracker.trackApp(null)}
    )

    private fun addContextAndMask(trackDataMap  : MutableMap<String, Any>,
                                  includeSession: Boolean,
                                  includeAdditionalInfo: Boolean,
                                  maskedKeys : List<String>){

        if(includeSession) {
            sessionInfo?.let {
                trackDataMap[USER_SESSION_KEY] = it.getSessionId()
                // new_session is written only when true, so an ongoing session leaves the key
                // absent rather than false.
                if (it.isNewSession())
                    trackDataMap[IS_NEW_SESSION] = it.isNewSession()
            }
        }

        if(includeAdditionalInfo) {
            additionalInfo?.let {
                // Both ids are added only when shouldTrack is set, even if includeAdditionalInfo
                // was requested.
                if (it.shouldTrack) {
                    trackDataMap[CHECKOUT_SUB_FLOW_ID] = it.checkoutSubFlowId
                    trackDataMap[ITEMS_JOURNEY_ID] = it.journeyId
                }
            }
        }

        if(maskedKeys.isNotEmpty()) {
            // extractExtraInfo puts its copy back under extra_info, so masking that copy changes
            // the data that is sent. It returns null when extra_info is missing or is not a map.
            val extraInfo = extractExtraInfo(trackDataMap)
            // Only String values are masked. When mask returns null, the original value stays. The
            // same key is masked at the top level and inside extra_info.
            maskedKeys.forEach { key ->
                (trackDataMap[key] as? String)?.let {
                    maskHelper.mask(it)?.let { maskedValue ->
                        trackDataMap[key] = maskedValue
                    }
                }

                if (extraInfo != null && extraInfo.isNotEmpty()) {
                    (extraInfo[key] as? String)?.let {
                        maskHelper.mask(it)?.let { maskedValue ->
                            extraInfo[key] = maskedValue
                        }
                    }
                }
            }
        }
    }

    private fun buildAndSend(builderData: TrackData2, fragmentData: String?, dataMap:Map<String,Any>) : TrackBuilder?{
        // A null builder skips setup and sending, and the null is returned to track.
        val builder = trackerBuilderMap[builderData.getTrackType()] ?.invoke()
        if(builder != null) {
            builder.setPath(builderData.path)
            builder.withData(dataMap)
            builder.withFragmentData(fragmentData)
            builder.send()
        }
        return builder
    }

    override fun track(trackData: TrackData2, fragmentData: String?) {
        // toMutableMap returns a new map, so the caller's extra data is not altered by the
        // additions and masking.
        val trackDataMap = trackData.getExtraData().toMutableMap()
        addContextAndMask(trackDataMap,trackData.includeSession,trackData.includeAdditionalInfo,trackData.getMaskedKeys())
        val builder = buildAndSend(trackData,fragmentData, trackDataMap)
        builder?.send()
    }

    companion object {
        private const val USER_SESSION_KEY = "session_id"
        private const val IS_NEW_SESSION = "new_session"
        private const val CHECKOUT_SUB_FLOW_ID = "checkout_sub_flow_id"
        private const val ITEMS_JOURNEY_ID = "journey_id"
        private const val EXTRA_INFO_DATA = "extra_info"

        // Replaces the "extra_info" map with a mutable copy holding only its String keys.
        private fun extractExtraInfo(dataMap : MutableMap<String, Any>) : MutableMap<String, Any?>? {
            val extraMap = (dataMap[EXTRA_INFO_DATA] as? Map<*, *>)?: return null
            val extraInfo: MutableMap<String, Any?> = mutableMapOf()
            extraMap.forEach {
                if (it.key is String) {
                    extraInfo[it.key as String] = it.value
                }
            }
            dataMap[EXTRA_INFO_DATA] = extraInfo
            return extraInfo
        }
    }


}
